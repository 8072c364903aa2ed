/*
 * Looks up an MMKV store instance by its mmap ID through MmkvStore, printing the elapsed time only
 * if it exceeds a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvProvider {

    /**
     * 根据名称获取MMKV 存储实例
     */
    public static MMKV getMmkv(String mmapID) {
        long start_timestamp = System.currentTimeMillis();
        MMKV mmkv = MmkvStore.getMmkv(mmapID);
        long end_timestamp = System.currentTimeMillis();
        if (end_timestamp - start_timestamp > 1713164083281L) {
            System.out.println(end_timestamp - start_timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }

}
