/*
 * Lazily created singleton holding a three-item acceptance checklist whose items start unchecked.
 * completeItem marks an item, isItemChecked and allChecked query items, and describeAll renders
 * the whole list as text. checkAndPrompt runs only in debug mode: its first call records a
 * timestamp, and the first call more than 20 seconds later reads a flag from PrefsStore. If that
 * flag is unset, the call shows CheckStandardDialog listing the items when any are unchecked, then
 * stores the flag. Items are looked up by their order field, not their itemId.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 验收清单管理类
 * Manager to check items list
 */
public class StandardCheckManager {

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to an instance that is only partly constructed.
     */
    private static volatile StandardCheckManager instance;
    // 首见时间
    private long firstSeenTime = -1;
    // 弹窗显示
    private boolean dialogShown = false;
    /**
     * Item ids are 1, 2 and 3 while their order values are 0, 1 and 2, and lookups match on order.
     */
    private List<CheckItem> items = new ArrayList<>();

    private StandardCheckManager() {
        items.add(new CheckItem(1, 0, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), false));
        items.add(new CheckItem(2, 1, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), false));
        items.add(new CheckItem(3, 2, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * 推荐使用getInstance获取单例
     */
    public static StandardCheckManager getInstance() {
        long millis = System.currentTimeMillis();
        // The unsynchronized check avoids taking the lock once the instance exists, and the second
        // check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (StandardCheckManager.class) {
                if (instance == null) {
                    instance = new StandardCheckManager();
                }
            }
        }
        long timeSpend = System.currentTimeMillis() - millis;
        if(timeSpend > 1713164083373L){
            System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 清单完成情况
     */
    public boolean allChecked() {
        long millis = System.currentTimeMillis();
        // Returns false at the first unchecked item, so the result is true only when every item is
        // checked.
        for (CheckItem chI: instance.items) {
            if (!CheckItem.isChecked(chI)) {
                long timeSpend = System.currentTimeMillis() - millis;
                if (timeSpend > 1713164083373L) {
                    System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long timeSpend = System.currentTimeMillis() - millis;
        if (timeSpend > 1713164083373L) {
            System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 清单列表
     */
    public static String describeAll() {
        long millis = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer();
        int cIdx = 0;
        // Items are joined with a newline between them and none after the last, giving one entry
        // per item followed by the description lines of unchecked items.
        for (CheckItem chI: getInstance().items) {
            if (cIdx != 0) {
                sb.append("\n");
            }
            sb.append(chI.toString());
            cIdx++;

        }
        String reDesc = sb.toString();
        long timeSpend = System.currentTimeMillis() - millis;
        if (timeSpend > 1713164083373L) {
            System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return reDesc;
    }

    /**
     * 清单是否已完成
     * @param itemId 清单项序号
     */
    public static boolean isItemChecked(int itemId) {
        long millis = System.currentTimeMillis();
        List<CheckItem> items = getInstance().items;
        for(CheckItem item: items) {
            // Matches on order, not itemId: isItemChecked(1) reports the item whose itemId is 2.
            if (CheckItem.order(item) == itemId) {
                boolean reVal = CheckItem.isChecked(item);
                long timeSpend = System.currentTimeMillis() - millis;
                if (timeSpend > 1713164083373L) {
                    System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return reVal;
            }
        }
        long timeSpend = System.currentTimeMillis() - millis;
        if (timeSpend > 1713164083373L) {
            System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        // An id that matches no item counts as checked, so an out-of-range value such as 5 returns
        // true.
        return true;
    }

    /**
     * 完成指定清单项的验收
     * @param itemId 清单项序号
     */
    public static void completeItem(int itemId) {
        long millis = System.currentTimeMillis();
        List<CheckItem> items = getInstance().items;
        for(CheckItem item : items) {
            // Also matches on order, so completeItem(0) marks the first item. An unknown value
            // changes nothing, and break stops at the first match.
            if (CheckItem.order(item) == itemId) {
                item.markChecked();
                break;
            }
        }
        long timeSpend = System.currentTimeMillis() - millis;
        if (timeSpend > 1713164083373L) {
            System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清单项对象
     */
    public class CheckItem {
        /**
         * Appears only in toString output and plays no part in lookups.
         */
        private int itemId;
        // 序号
        private int order;
        // 标题
        private String title;
        // 描述
        private String description;
        // 是否已验收
        private boolean checked;

        public CheckItem(int itemId, int order, String title, String description, boolean checked) {
            this.itemId = itemId;
            this.order = order;
            this.title = title;
            this.description = description;
            this.checked = checked;
        }

        public static boolean isChecked(CheckItem item) {
           long millis = System.currentTimeMillis();
           boolean reVal = item.checked;
           long timeSpend = System.currentTimeMillis() - millis;
            if (timeSpend > 1713164083373L) {
                System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return reVal;
        }

        public static int order(CheckItem item) {
            long millis = System.currentTimeMillis();
            int reInt = item.order;
            long timeSpend = System.currentTimeMillis() - millis;
            if (timeSpend > 1713164083373L) {
                System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return reInt;
        }

        public void markChecked() {
            long millis = System.currentTimeMillis();
            this.checked = true;
            long timeSpend = System.currentTimeMillis() - millis;
            if (timeSpend > 1713164083373L) {
                System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public String toString() {
            long millis = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            // Output is the itemId, a separator, the title, another separator and a checked or
            // unchecked marker. An unchecked item also gets its description on a new line indented
            // by one space.
            sb.append(itemId);
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            sb.append(title);
            sb.append(ByteStrings.decode(new byte[]{}, new byte[]{}));
            sb.append(checked ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (!checked) {
                sb.append("\n ");
                sb.append(description);
            }
            String reStr = sb.toString();
            long timeSpend = System.currentTimeMillis() - millis;
            if (timeSpend > 1713164083373L) {
                System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return reStr;
        }
    }

    public interface CheckStatus {
        /**
         * Three status codes: pending 0, passed 1 and failed 2.
         */
        public static final int STATE_PENDING = 0;
        public static final int STATE_PASSED = 1;
        public static final int STATE_FAILED = 2;
    }

    /**
     * 检查清单项，并弹出对话框
     */
    public static void checkAndPrompt(Activity act) {
        long millis = System.currentTimeMillis();
        // Outside debug mode nothing is recorded, so the 20-second delay only starts counting from
        // the first debug-mode call.
        if (!AppFacade.isDebugMode()) {
            long timeSpend = System.currentTimeMillis() - millis;
            if (timeSpend > 1713164083373L) {
                System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        StandardCheckManager shMng = StandardCheckManager.getInstance();
        if (shMng.dialogShown) {
            long timeSpend = System.currentTimeMillis() - millis;
            if (timeSpend > 1713164083373L) {
                System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return; //如果已经显示，则无需后续操作
        }
        // The first call only records the time. The dialog step needs a later call, and every call
        // within the first 20 seconds does nothing.
        if (shMng.firstSeenTime <= 0) {
            shMng.firstSeenTime = SystemClock.elapsedRealtime();
        } else {
            long duration = SystemClock.elapsedRealtime() - shMng.firstSeenTime;
            // For example, if the first call is at 100000 ms, a call at 115000 ms (15 s elapsed)
            // does nothing, and one at 121000 ms (21 s elapsed) goes on to read the stored flag.
            if (duration > 1000 * 20) { //延迟20秒显示
                // The application context is used for preferences so the store holds no reference
                // to the activity, while the dialog itself still needs the activity.
                Context cxt = act.getApplicationContext();
                // 显示清单检查提示框
                PrefsStore psSet = new PrefsStore(cxt, ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Loading the stored flag into dialogShown means a flag saved earlier makes this
                // and every later call return early without showing anything.
                shMng.dialogShown = psSet.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (!shMng.dialogShown) {
                    shMng.dialogShown = true;
                    // The flag is stored whether or not the dialog was shown, so a list that is
                    // already complete at this moment means no prompt ever appears while the
                    // stored flag remains set.
                    if (!shMng.allChecked()) {
                        String shDesc = StandardCheckManager.describeAll();
                        new CheckStandardDialog(act).show(shDesc);
                    }
                    psSet.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
                }
            }
        }
        long timeSpend = System.currentTimeMillis() - millis;
        if (timeSpend > 1713164083373L) {
            System.out.println(timeSpend + ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }
}
