/*
 * Caches the privacy text for one category. After two early exits on the caller's thread, a task
 * on TaskExecutor3's shared executor reads a JSON asset, parses it into PrivacyConfigBean entries,
 * and writes a formatted text for the first entry whose categoryIn equals the argument into MMKV.
 * Nothing is returned, and the result exists only as that MMKV entry.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

public class PrivacyConfigLoader {

    public static void cachePrivacyText(String subCategoryOut) {
        long start = System.currentTimeMillis();
        // No caching happens while a logout is pending.
        if (PrivacyPolicyManager.getInstance().isLogoutPending()) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1713164083361L){
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Returning on a null or empty category also guarantees that the equals call inside the
        // task has a non-null receiver.
        if (TextUtils.isEmpty(subCategoryOut)) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1713164083361L){
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TaskExecutor3.executeShared(() -> {
            long taskStart = System.currentTimeMillis();
            String privacyStr = ResourceUtils.readAssets2String(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // When the asset read yields null, the task only records its timing.
            if (privacyStr != null) {
                // Any exception from parsing or iterating is caught below and only printed, so
                // nothing is cached in that case.
                try {
                    List<PrivacyConfigBean> configList = JSON.parseArray(privacyStr, PrivacyConfigBean.class);
                    for (PrivacyConfigBean bean : configList) {
                        if (bean == null) {
                            continue;
                        }
                        // Calling equals on the argument means a null categoryIn simply fails to
                        // match; if several entries match, break keeps only the first.
                        if (subCategoryOut.equals(bean.categoryIn)) {
                            // 缓存第一个匹配分类的隐私文案
                            String privacyText = String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), bean.categoryOut, bean.content);
                            MmkvProvider.getMmkv(ByteStrings.decode(new byte[]{}, new byte[]{}))
                                    .encode(ByteStrings.decode(new byte[]{}, new byte[]{}), privacyText);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if(taskElapsed > 1713164083361L){
                System.out.println(taskElapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1713164083361L){
            System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
