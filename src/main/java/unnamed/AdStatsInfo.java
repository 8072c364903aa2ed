/*
 * Data holder that fastjson fills from the recentTimes and beyondPercent keys, with a toString
 * that prints both values.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdStatsInfo {

    @JSONField(name = "recentTimes")
    public int recentTimes;

    @JSONField(name = "beyondPercent")
    public String beyondPercent;

    @Override
    public String toString() {
        return SimpleString.decode(new byte[]{}, new byte[]{}) + recentTimes + SimpleString.decode(new byte[]{}, new byte[]{}) + beyondPercent + "'}";
    }
}
