/*
 * Decides whether today counts as a reward day for this device. checkInToday reads four cached
 * values from the ad preferences (two day counters, a start date and a JSON list of LaunchRecord
 * rules), picks the rule whose lastLetter equals the last character of the device OAID, and works
 * out how many days have passed since the start date. When force is true it also updates and
 * persists the counters. The chosen rule's firstDay and firstTime, together with the counters, go
 * to matchesRewardRule, which turns them into a yes or no. Any missing value, failed lookup or
 * exception gives false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;

/**
 * 签到奖励
 */
public class CheckInUtil {

    public static final String sharedLabel = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * 检查今日签到
     */
    public static boolean checkInToday(boolean force) {
        // 先从缓存中读取searchDay和retainDay等参数
        SharedPrefsHelper sharedPrefs = SharedPrefsHelper.getAdPrefs(AppHelper.getApplication());
        // 应用缓存的第一次启动日期，以此来计算某次启动距离首次启动已经过去了几天
        int searchDay = sharedPrefs.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
        // A default of -1 marks the counter as never stored; retainDay counts forced calls that
        // land on the same day index held in searchDay.
        int retainDay = sharedPrefs.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
        String startDate = sharedPrefs.getString(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
        String opportunityStr = sharedPrefs.getString(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
        ByteStrings.decode(new byte[]{}, new byte[]{});
        String paramsLabel = ByteStrings.decode(new byte[]{}, new byte[]{}) + searchDay
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + retainDay
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + startDate;
        ByteStrings.decode(new byte[]{}, new byte[]{});
        String opportunityLabel = ByteStrings.decode(new byte[]{}, new byte[]{}) + opportunityStr;
        // All four cached values must be present; -1 and the empty string are the defaults passed
        // above, so any absent key returns false before any parsing.
        if (TextUtils.isEmpty(startDate) || searchDay == -1 || retainDay == -1 || TextUtils.isEmpty(opportunityStr)) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return false;
        }
        try {
            // Malformed JSON makes fastjson throw, which the catch below turns into false.
            List<LaunchRecord> opportunityList = JSON.parseArray(opportunityStr, LaunchRecord.class);
            if (opportunityList == null) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                ByteStrings.decode(new byte[]{}, new byte[]{});
                return false;
            }
            // 获取oaid的最后一位字符
            String oaid = DeviceInfoHelper.getOaidWithFallback(AppHelper.getApplication());
            if (TextUtils.isEmpty(oaid)) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                ByteStrings.decode(new byte[]{}, new byte[]{});
                return false;
            }
            // The emptiness check above guarantees length() - 1 is at least 0, so this takes the
            // final character as a one-letter string.
            String last = oaid.substring(oaid.length() - 1);
            // 在opportunity列表中查找与最后一位字符匹配的奖励策略
            Integer rewardDay = null;
            Integer rewardItem = null;
            // The break means the first record with a matching lastLetter wins, and any later
            // duplicates are ignored.
            for (LaunchRecord obj : opportunityList) {
                if (last.equals(obj.lastLetter)) {
                    rewardDay = obj.firstDay;
                    rewardItem = obj.firstTime;
                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    String matchLabel = ByteStrings.decode(new byte[]{}, new byte[]{}) + obj.lastLetter
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + rewardDay
                            + ByteStrings.decode(new byte[]{}, new byte[]{}) + rewardItem;
                    break;
                }
            }
            // This covers both no matching record and a record whose firstDay or firstTime is
            // null, and it avoids a NullPointerException when these Integers are unboxed into
            // matchesRewardRule's int parameters.
            if (rewardDay == null || rewardItem == null) {
                return false;
            }
            // 取当天日期，然后计算距离应用缓存记录的第一次启动有多少天
            String current = DateUtils2.formatDateOnly(new Date());
            // Despite its name, lastLetter holds the day difference between today and the cached
            // start date; -1 is treated as a failed calculation.
            int lastLetter = DateUtils2.daysBetweenStrings(current, startDate);
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String dateLabel = ByteStrings.decode(new byte[]{}, new byte[]{}) + current
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + startDate
                    + ByteStrings.decode(new byte[]{}, new byte[]{}) + lastLetter;
            if (lastLetter == -1) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                ByteStrings.decode(new byte[]{}, new byte[]{});
                return false;
            }
            // Only this branch writes to the preferences; without force the cached searchDay and
            // retainDay are used as read, so the check has no side effects.
            if (force) {
                lastLetter++; // 第一天为1
                // 同一天则累加retainDay，否则记录新的searchDay并将retainDay重置为1
                if (searchDay == lastLetter) {
                    retainDay++;
                } else {
                    sharedPrefs.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), lastLetter);
                    searchDay = lastLetter;
                    retainDay = 1;
                }
                // retainDay is written in both branches, and commit2 persists it together with any
                // new searchDay.
                sharedPrefs.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), retainDay);
                sharedPrefs.commit2();
                ByteStrings.decode(new byte[]{}, new byte[]{});
                String retainLabel = ByteStrings.decode(new byte[]{}, new byte[]{}) + retainDay
                        + ByteStrings.decode(new byte[]{}, new byte[]{}) + searchDay;
            }
            // 输入参数：奖励天数，奖励件数，searchDay，retainDay
            // 返回结果供判断今日是否签到
            boolean result = matchesRewardRule(rewardDay, rewardItem, searchDay, retainDay);
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String resultLabel = ByteStrings.decode(new byte[]{}, new byte[]{}) + result;
            return result;
        } catch (Exception e) {
            // Any exception from parsing, date handling or the preferences is printed and falls
            // through to the false below.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * rewardDay sets the day condition (0: after the first day, 1: first day only, 2: any day) and
     * rewardItem sets the count condition (0: retainDay above 1, 1: retainDay exactly 1, 2: any).
     * The caller passes searchDay as lastLetter. Example: rewardDay 1, rewardItem 0, lastLetter 1,
     * retainDay 2 returns true.
     */
    public static boolean matchesRewardRule(int rewardDay, int rewardItem, int lastLetter, int retainDay) {
        if (rewardDay == 0 && rewardItem == 0) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return lastLetter > 1 && retainDay > 1;
        } else if (rewardDay == 0 && rewardItem == 1) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return lastLetter > 1 && retainDay == 1;
        } else if (rewardDay == 0 && rewardItem == 2) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return lastLetter > 1;
        } else if (rewardDay == 1 && rewardItem == 0) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return lastLetter == 1 && retainDay > 1;
        } else if (rewardDay == 1 && rewardItem == 1) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return lastLetter == 1 && retainDay == 1;
        } else if (rewardDay == 1 && rewardItem == 2) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return lastLetter == 1;
        }
        if (rewardDay == 2 && rewardItem == 0) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return retainDay > 1;
        } else if (rewardDay == 2 && rewardItem == 1) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return retainDay == 1;
        } else if (rewardDay == 2 && rewardItem == 2) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            return true;
        }
        // Any rewardDay or rewardItem outside 0 to 2 ends up here.
        return false;
    }
}
