/*
 * Holds ad statistics that fastjson fills and writes, mapping each public field to the JSON key
 * named in its @JSONField annotation, and renders all seven values as one debug string.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdStatsData {
    @JSONField(name = "dataTime")
    public long dataTime;

    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms;

    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;

    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount;

    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount;

    @JSONField(name = "splashShowCount")
    public long splashShowCount;

    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm;

    @Override
    public String toString() {
        // Joins decoded label pieces with the field values in a fixed order. A quote follows
        // realtimeAllArpu, firstRewardVideoEcpm and lastRewardVideoEcpms, and the string ends with
        // '}'. lastRewardVideoEcpms is declared second but printed last.
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + dataTime +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + realtimeAllArpu + '\'' +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + rewardVideoFinishCount +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + todayRewardVideoFinishCount +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + splashShowCount +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + firstRewardVideoEcpm + '\'' +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + lastRewardVideoEcpms + '\'' +
                '}';
    }
}
