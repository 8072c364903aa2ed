package unnamed;

/**
 * 统一管理 App 中需要使用的常量。
 * 字符串以 byte[] 编码存储，并通过 ByteStrings.decode 动态还原。
 */
public interface AdStrings {

	/** 日志 */
	interface LogMessages {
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
		int CODE_1 = 1;
		int CODE_2 = 2;
		int CODE_3 = 3;
		int CODE_4 = 4;
	}

	/** 标签 */
	interface TagNames {
		String TAG_01 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String TAG_02 = ByteStrings.decode(new byte[]{},
				new byte[]{});
		String TAG_03 = ByteStrings.decode(new byte[]{},
				new byte[]{});
	}

}
