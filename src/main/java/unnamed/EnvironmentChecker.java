/*
 * Classifies the running app by comparing three inputs against fixed strings that
 * ByteStrings.decode produces: the channel string from ChannelUtils2.getChannel, the static
 * ConfigKeys4.channelCode and Build.MANUFACTURER. Each public method is a static predicate or
 * lookup with no state of its own beyond the constants and list built when the class loads.
 * isRiskyDevice ORs a list lookup with five channel groups, while isHighRisk ANDs the code check,
 * a flag from SettingsStore, group C and the manufacturer check. getDeviceVariant and
 * getFallbackVariant turn the code into a label, and getChannelList pairs that label with
 * primaryChannel.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentChecker {

    /**
     * Decoded once when the class initialises. isPrimaryChannel matches the channel against this
     * value, and getChannelList puts it in the second slot.
     */
    public static final String primaryChannel = ByteStrings.decode(new byte[] {  }, new byte[] {  });
    public static final String secondaryChannel = ByteStrings.decode(new byte[] {  }, new byte[] {  });
    /**
     * Only isTertiaryChannel reads this value, and secondaryChannel above is read only by
     * isSecondaryChannel.
     */
    public static final String tertiaryChannel = ByteStrings.decode(new byte[] {  }, new byte[] {  });
    /**
     * isRiskyDevice matches these entries against the channel string, not against installed
     * packages. The static block fills the list once. ArrayList.contains scans it linearly with
     * equals, so duplicate entries change nothing and a null channel is simply not found.
     */
    private static final List<String> suspiciousPackages = new ArrayList<>();
    static {
        // Twelve entries are added here. Their order does not affect the contains lookup.
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
        suspiciousPackages.add(ByteStrings.decode(new byte[] {  }, new byte[] {  }));
    }

    /**
     * equals is called on the constant, so a null channel returns false instead of throwing.
     */
    public static boolean isTertiaryChannel(Context context) {
        String channel = ChannelUtils2.getChannel(context);
        return tertiaryChannel.equals(channel);
    }

    /**
     * This is an exact, case-sensitive match on Build.MANUFACTURER. A device that reports the same
     * vendor in other letter case gives false.
     */
    public static boolean isSpecialManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        String targetVendor = ByteStrings.decode(new byte[] {  }, new byte[] {  });
        return targetVendor.equals(manufacturer);
    }

    /**
     * This reads the static ConfigKeys4.channelCode, not a device property, despite the local
     * name. It tries four decoded candidates in order and returns at the first match. A null code
     * gives false because equals is called on each candidate.
     */
    public static boolean hasSuspiciousBrand() {
        String brand = ConfigKeys4.channelCode;
        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return true;
        }
        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return true;
        }
        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return true;
        }
        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return true;
        }
        return false;
    }

    /**
     * channel.equals is called on the returned channel, so a null channel throws
     * NullPointerException here. The eight alternatives short-circuit, so the candidates after the
     * first match are not decoded.
     */
    public static boolean isRiskSignatureA(Context context) {
        String channel = ChannelUtils2.getChannel(context);

        if (channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))) {
            ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String logTag = ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String message = logTag + channel;
            return true;
        }
        return false;
    }

    /**
     * Same shape as group A with its own eight candidates. isRiskyDevice only asks whether any
     * group matches, so a value listed in two groups changes nothing there.
     */
    public static boolean isRiskSignatureB(Context context) {
        String channel = ChannelUtils2.getChannel(context);

        if (channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))) {
            ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String logTag = ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String message = logTag + channel;
            return true;
        }
        return false;
    }

    /**
     * Group C counts in two places. It is one of the groups in isRiskyDevice and one of the four
     * required terms in isHighRisk.
     */
    public static boolean isRiskSignatureC(Context context) {
        String channel = ChannelUtils2.getChannel(context);

        if (channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))) {
            ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String logTag = ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String message = logTag + channel;
            return true;
        }
        return false;
    }

    /**
     * The code is compared against seven decoded candidates in order, and the first match picks
     * the returned label. Any other code, including null, falls through to the decoded default at
     * the end.
     */
    public static String getDeviceVariant(Context context) {
        String brand = ConfigKeys4.channelCode;

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        // This default covers every code that matched none of the seven candidates above.
        return ByteStrings.decode(new byte[] {  }, new byte[] {  });
    }

    /**
     * Null-tolerant for the same reason as isTertiaryChannel: equals is called on the constant.
     */
    public static boolean isSecondaryChannel(Context context) {
        String channel = ChannelUtils2.getChannel(context);
        return secondaryChannel.equals(channel);
    }

    /**
     * The pending flag is read from the SettingsStore singleton once and reused. Building the
     * message string runs hasSuspiciousBrand, isRiskSignatureC and isSpecialManufacturer
     * unconditionally, so a null channel throws even when the later code check would be false, and
     * getChannel runs twice in one call.
     */
    public static boolean isHighRisk(Context context) {
        boolean flag = SettingsStore.getInstance().hasPendingFlag();
        ByteStrings.decode(new byte[] {  }, new byte[] {  });
        String name = ByteStrings.decode(new byte[] {  }, new byte[] {  });
        String message = name + hasSuspiciousBrand()
                + ByteStrings.decode(new byte[] {  }, new byte[] {  }) + flag
                + ByteStrings.decode(new byte[] {  }, new byte[] {  })
                + isRiskSignatureC(context)
                + ByteStrings.decode(new byte[] {  }, new byte[] {  })
                + isSpecialManufacturer();

        // True only when all four conditions hold. && stops at the first false term. For example,
        // when hasSuspiciousBrand is false, neither the flag nor group C nor the manufacturer
        // decides the result.
        return hasSuspiciousBrand()
                && flag
                && isRiskSignatureC(context)
                && isSpecialManufacturer();
    }

    /**
     * Unlike the secondary and tertiary checks, equals is called on the channel, so a null channel
     * throws NullPointerException.
     */
    public static boolean isPrimaryChannel(Context context) {
        String channel = ChannelUtils2.getChannel(context);
        return channel.equals(primaryChannel);
    }

    /**
     * Each call builds a new two-element list. Slot zero is the variant label for the application
     * returned by AppHelper.getApplication, and slot one is primaryChannel.
     */
    public static List<String> getChannelList() {
        List<String> channelList = new ArrayList<>();
        channelList.add(getDeviceVariant(AppHelper.getApplication()));
        channelList.add(primaryChannel);
        return channelList;
    }

    /**
     * Checks run in this fixed order: the list lookup, then groups D, C, B, A and E, and the
     * method returns at the first hit. A null channel passes the contains step but throws in group
     * D. Each step calls getChannel again.
     */
    public static boolean isRiskyDevice(Context context) {
        if (suspiciousPackages.contains(ChannelUtils2.getChannel(context))) {
            return true;
        }
        if (isRiskSignatureD(context)) {
            return true;
        }
        if (isRiskSignatureC(context)) {
            return true;
        }
        if (isRiskSignatureB(context)) {
            return true;
        }
        if (isRiskSignatureA(context)) {
            return true;
        }
        if (isRiskSignatureE(context)) {
            return true;
        }
        return false;
    }

    /**
     * Group E is checked last by isRiskyDevice, so it only decides the result when every earlier
     * step failed.
     */
    public static boolean isRiskSignatureE(Context context) {
        String channel = ChannelUtils2.getChannel(context);

        if (channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))) {
            ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String logTag = ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String message = logTag + channel;
            return true;
        }
        return false;
    }

    /**
     * Same seven-step ladder as getDeviceVariant, keyed on ConfigKeys4.channelCode. It takes no
     * Context, and it returns its own decoded default when nothing matches.
     */
    public static String getFallbackVariant() {
        String brand = ConfigKeys4.channelCode;

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        if (ByteStrings.decode(new byte[] {  }, new byte[] {  })
                .equals(brand)) {
            return ByteStrings.decode(new byte[] {  }, new byte[] {  });
        }

        return ByteStrings.decode(new byte[] {  }, new byte[] {  });
    }

    /**
     * Group D is the first channel group isRiskyDevice tries after the list lookup. Like the other
     * groups, it throws on a null channel.
     */
    public static boolean isRiskSignatureD(Context context) {
        String channel = ChannelUtils2.getChannel(context);

        if (channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))
                || channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))) {
            ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String logTag = ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String message = logTag + channel;
            return true;
        }
        return false;
    }

    /**
     * Asks the provider held by the ComponentManager singleton, reached through the Kotlin
     * companion, whether it is ready. The result depends entirely on that provider.
     */
    public static boolean isComponentReady() {
        return ComponentManager.Companion.getInstance().getProvider().isReady();
    }

    /**
     * This matches against a single decoded value, with no list or ladder. equals is called on the
     * channel, so a null channel throws NullPointerException.
     */
    public static boolean isSpecialVariant(Context context) {
        String channel = ChannelUtils2.getChannel(context);
        if (channel.equals(ByteStrings.decode(new byte[] {  }, new byte[] {  }))) {
            ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String logTag = ByteStrings.decode(new byte[] {  }, new byte[] {  });
            String message = logTag + channel;
            return true;
        }
        return false;
    }
}
