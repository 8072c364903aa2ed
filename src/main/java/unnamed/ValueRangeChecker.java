/*
 * Decides whether an ecpm string passes either of two tests against reward-video data read from
 * RecordProvider. The first test uses a per-tier floor chosen by how many reward videos have
 * finished. The second compares against a percentage of the average of recent stored ecpms. The
 * first test that passes returns true; otherwise the result is false. The debug-only branches just
 * build strings that are then discarded.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class ValueRangeChecker {

    private static final String TAG = ByteStrings.decode(new byte[]{},
            new byte[]{});

    /**
     * Returns false when no settings are stored or when neither test passes. A parse error inside
     * either try block is swallowed, and that test then simply fails.
     */
    public static boolean isValueAllowed(List<BaiduVideoStats> bavs, AdStatsInfo statsInfo,
                                         String ecpm) {
        boolean inRange = false;
        if (AppConfig5.isDebugMode()) {
            ByteStrings.decode(new byte[]{},
                    new byte[]{});
            if (bavs != null) {
                bavs.toString();
            }
            if (statsInfo != null) {
                statsInfo.toString();
            }
        }
        AdStatsData localData = RecordProvider.getSettings();
        if (localData != null) {
            String settingsText = ByteStrings.decode(new byte[]{},
                    new byte[]{}) + localData.toString();
            if (bavs != null) {
                // 多少次激励视频完成
                long finish = localData.rewardVideoFinishCount;
                for (BaiduVideoStats bav : bavs) {
                    // Takes the first tier whose inclusive range holds the finish count; for
                    // example, a finish count of 3 matches a tier spanning 1 to 5.
                    if (bav.startVideoTimes <= finish && finish <= bav.endVideoTimes) {
                        if (AppConfig5.isDebugMode()) {
                            String statsText = ByteStrings.decode(new byte[]{}, new byte[]{})
                                    + bav.toString();
                        }
                        try {
                            // BigDecimal.compareTo ignores scale, so "1.50" and "1.5" count as
                            // equal.
                            if (new BigDecimal(ecpm).compareTo(new BigDecimal(bav.ecpm)) >= 0) {
                                inRange = true;
                                if (AppConfig5.isDebugMode()) {
                                    ByteStrings.decode(new byte[]{},
                                            new byte[]{});
                                }
                                return inRange;
                            }
                        } catch (Exception e) {
                        }
                        // Only the first matching tier is tried. If its floor is not met, the loop
                        // stops and control falls through to the average test.
                        break;
                    }
                }
            }
            if (AppConfig5.isDebugMode()) {
                ByteStrings.decode(new byte[]{},
                        new byte[]{});
            }
            // The second test needs both statsInfo and a stored ecpm history string, which is
            // split on a decoded separator.
            if (statsInfo != null && localData.lastRewardVideoEcpms != null) {
                String ecpms = localData.lastRewardVideoEcpms;
                List<String> arr = Arrays.asList(ecpms.split(ByteStrings.decode(new byte[]{},
                        new byte[]{})));
                int recentTimes = statsInfo.recentTimes;
                if (AppConfig5.isDebugMode()) {
                    String sizeText = ByteStrings.decode(new byte[]{},
                            new byte[]{}) + arr.size();
                }
                // Requires at least recentTimes stored values and keeps only the last recentTimes
                // of them; for example, 7 values with recentTimes 5 keeps indices 2 to 6. If
                // recentTimes is 0, the kept list is empty and the division below throws, which
                // the catch swallows.
                if (arr.size() >= recentTimes) {
                    if (AppConfig5.isDebugMode()) {
                        ByteStrings.decode(new byte[]{},
                                new byte[]{});
                    }
                    int size = arr.size();
                    if (size > recentTimes) {
                        arr = arr.subList(size - recentTimes, arr.size());
                    }
                    BigDecimal avg = new BigDecimal(0);
                    for (String s : arr) {
                        BigDecimal b = new BigDecimal(s);
                        avg = avg.add(b);
                    }
                    try {
                        // Divides at the sum's scale with HALF_UP, so 10, 20 and 25 average to 18
                        // rather than 18.33. The average is then scaled by beyondPercent times a
                        // decoded factor.
                        avg = avg.divide(new BigDecimal(arr.size()), RoundingMode.HALF_UP)
                                .multiply(new BigDecimal(statsInfo.beyondPercent)
                                        .multiply(new BigDecimal(ByteStrings.decode(new byte[]{},
                                                new byte[]{}))));
                        if (AppConfig5.isDebugMode()) {
                            String avgText = ByteStrings.decode(new byte[]{},
                                    new byte[]{}) + avg.toString();
                        }

                        // Passes when ecpm is at least the scaled average.
                        if (new BigDecimal(ecpm).compareTo(avg) >= 0) {
                            inRange = true;
                            if (AppConfig5.isDebugMode()) {
                                ByteStrings.decode(new byte[]{},
                                        new byte[]{});
                            }
                            return inRange;
                        }
                    } catch (Exception e) {
                    }

                }
            }
        }
        if (AppConfig5.isDebugMode()) {
            ByteStrings.decode(new byte[]{},
                    new byte[]{});
        }
        // Reached when neither test passed, so inRange is still false.
        return inRange;
    }

}
