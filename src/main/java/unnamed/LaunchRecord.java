/*
 * Plain data holder; fastjson maps its three public fields to same-named JSON keys.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class LaunchRecord {

    @JSONField(name = "firstDay")
    public Integer firstDay;
    @JSONField(name = "lastLetter")
    public String lastLetter;
    @JSONField(name = "firstTime")
    public Integer firstTime;

}
