/*
 * Opens MMKV stores whose IDs are prefixed with a per-process value, so the same store name can
 * map to separate storage in different processes. getMmkv works out the prefix once through
 * initProcessName and caches it in a static field. It then opens the store under the prefix plus
 * the name.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvStore {

    /**
     * null means the prefix has not been computed yet. An empty string is a valid computed prefix,
     * which is why the check is against null.
     */
    private static String processName;

    public static MMKV getMmkv(String name) {
        long start = System.currentTimeMillis();


        initProcessName();

        MMKV mmkv = MMKV.mmkvWithID(processName + name);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083502l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }

    private  static void initProcessName() {
        long start = System.currentTimeMillis();

        if (processName != null) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1713164083502l) {
                System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String name = ProcessUtils.getCurrentProcessName();
        // Processes whose name lacks the decoded marker get an empty prefix, so they use the bare
        // store name.
        if (!name.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            processName = "";
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1713164083502l) {
                System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // replaceAll treats its first argument as a regular expression; the rewritten process name
        // plus a suffix becomes the prefix.
        processName = name.replaceAll(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}))
                + ByteStrings.decode(new byte[]{}, new byte[]{});
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1713164083502l) {
            System.out.println(duration + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
