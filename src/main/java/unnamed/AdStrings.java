/*
 * Holds groups of string constants, each produced at run time by passing a pair of byte arrays to
 * a decode method, plus four plain int codes. Every field of an interface is implicitly public
 * static final, so callers read values as AdStrings.Group.Sub.entryN. The strings come from method
 * calls rather than literals, so each interface decodes all of its own fields once, the first time
 * code reads any of them, and every caller then shares those results. The groups from the top
 * through Banner use StringDecoder.decode, while LogMessages, ErrorMessages and TagNames use
 * ByteStrings.decode.
 */
package unnamed;

/**
 * 统一管理 App 中需要使用的常量。
 * 字符串以 byte[] 编码存储，并通过 ByteStrings.decode 动态还原。
 */
public interface AdStrings {

    /**
     * These three top-level entries are decoded when AdStrings itself is initialized. Reading a
     * field of a nested interface does not trigger that, because each nested interface is
     * initialized on its own.
     */
    String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Extra and its nested ExtraValues are initialized independently. Reading Extra.entry1 decodes
     * only that field, and the eight ExtraValues entries are decoded together on the first read of
     * any one of them.
     */
    interface Extra {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Names such as entry1 recur in many groups without clashing, because each interface is
         * its own scope. A bare entry1 is therefore ambiguous, and callers have to qualify it with
         * its full interface path.
         */
        interface ExtraValues {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry4 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry5 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry6 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry7 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * If a decode call throws while an interface is being initialized, the JVM wraps the exception
     * in ExceptionInInitializerError. Every later read of any field in that same interface then
     * fails with NoClassDefFoundError, so one failing entry disables its whole group.
     */
    interface Splash {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The JVM runs interface initialization under a lock. Threads that race on the first read
         * of SplashTimeout.entry1 wait for a single decode and then see the same result.
         */
        interface SplashTimeout {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Reward {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * RewardTracking holds 54 entries, the largest group. All 54 decode calls run together the
         * first time any one of them is read, so that first read carries the cost of the whole
         * group.
         */
        interface RewardTracking {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry4 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry5 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry6 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry7 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry8 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry9 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry10 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry11 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry12 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry13 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry14 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry15 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry16 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry17 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry18 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry19 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry20 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry21 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry22 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry23 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry24 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry25 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry26 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry27 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry28 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry29 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry30 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry31 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry32 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry33 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry34 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry35 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry36 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry37 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry38 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry39 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry40 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry41 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry42 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry43 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry44 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry45 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry46 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry47 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry48 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry49 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry50 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry51 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry52 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry53 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry54 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * These values are results of method calls, not constant expressions. Neither they nor any
     * other decoded field here can serve as a switch case label or as an annotation element value.
     */
    interface Consent {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface ConsentPolicy {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Errors is a separate group from ErrorMessages further down. The two share no fields and go
     * through different decode methods.
     */
    interface Errors {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reading a field of Assets decodes only the three Assets entries. Native.entry1 and the
     * top-level AdStrings entries stay undecoded until they are read themselves.
     */
    interface Native {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface Assets {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Interstitial {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * VideoAsset is nested inside Interstitial, so its entries are reached as
         * AdStrings.Interstitial.VideoAsset.entryN. Renumbering an entry changes the name that
         * every caller uses.
         */
        interface VideoAsset {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Banner {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The two BannerMetrics entries are decoded together, separately from Banner.entry1.
         */
        interface BannerMetrics {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


	/** 日志 */
	interface LogMessages {
		/**
		 * From here on, fields are decoded through ByteStrings.decode instead of
		 * StringDecoder.decode. Adding an entry to this group means calling the same method. All
		 * 25 LOG_MESSAGE fields are decoded on the first read of any one of them.
		 */
		String LOG_MESSAGE_01 = ByteStrings.decode(new byte[]{}, new byte[]{});
		String LOG_MESSAGE_02 = ByteStrings.decode(new byte[]{}, new byte[]{});
		String LOG_MESSAGE_03 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_04 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_05 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_06 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_07 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_08 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_09 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_10 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_11 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_12 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_13 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_14 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_15 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_16 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_17 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_18 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_19 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_20 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_21 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_22 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_23 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_24 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String LOG_MESSAGE_25 = ByteStrings.decode(new byte[]{},
				new byte[]{});
	}

	/** 错误 */
	interface ErrorMessages {
		/**
		 * The ten ERROR_MESSAGE fields are initialized as one unit. A decode failure in any one of
		 * them makes all ten unreadable, as described for the groups above.
		 */
		String ERROR_MESSAGE_01 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String ERROR_MESSAGE_02 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String ERROR_MESSAGE_03 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String ERROR_MESSAGE_04 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String ERROR_MESSAGE_05 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String ERROR_MESSAGE_06 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String ERROR_MESSAGE_07 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String ERROR_MESSAGE_08 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String ERROR_MESSAGE_09 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String ERROR_MESSAGE_10 = ByteStrings.decode(new byte[]{},
				new byte[]{});
	}

	/** 源代码 */
	interface SourceCode {
		/**
		 * Unlike every other field here, these ints are compile-time constants. The compiler
		 * copies their values into calling code, so changing one requires recompiling the callers.
		 * Reading them never initializes SourceCode or runs any decode call, and they can be used
		 * as switch case labels.
		 */
		int CODE_1 = 1;
		int CODE_2 = 2;
		int CODE_3 = 3;
		int CODE_4 = 4;
	}

	/** 标签 */
	interface TagNames {
		/**
		 * TAG_01 through TAG_03 are decoded together when TagNames is first read, using the same
		 * ByteStrings.decode path as LogMessages and ErrorMessages.
		 */
		String TAG_01 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String TAG_02 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String TAG_03 = ByteStrings.decode(new byte[]{},
				new byte[]{});
	}
}
