/*
 * Stores one string under a fixed key in a PrefsStore opened from the application context.
 * getValue reads that key and setValue overwrites it, so a read after a write returns the last
 * value written. Both print elapsed time only above a fixed threshold.
 */
package unnamed;

/**
 * 封装APP运行过程中本地持久化存储的一些信息
 * 包含读写、修改
 */
public class PreferenceWrapper {

	/* 处理本地持久化信息的类 */
	private final PrefsStore prefsMgr = new PrefsStore(AppFacade.getAppContext(),
			ByteStrings.decode(new byte[]{}, new byte[]{}));

	/**
	 * 读取本地持久化信息中的数据
	 * @return
	 */
	public String getValue() {
		long startTime = System.currentTimeMillis();
		String string = prefsMgr.getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
		long endTime = System.currentTimeMillis();
		long costTime = endTime - startTime;
		if (costTime > 1713164083370L) {
			System.out.println(costTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
		return string;
	}

	/**
	 * 将value存入本地持久化信息的key-value中
	 * @param value
	 */
	public void setValue(String value) {
		long startTime = System.currentTimeMillis();
		prefsMgr.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), value);
		long endTime = System.currentTimeMillis();
		long costTime = endTime - startTime;
		if (costTime > 1713164083370L) {
			System.out.println(costTime + ByteStrings.decode(new byte[]{}, new byte[]{}));
		}
	}
}
