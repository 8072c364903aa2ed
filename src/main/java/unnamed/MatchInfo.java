/*
 * Plain data holder bound to JSON by fastjson, whose JSONField names map isMatch, testName and
 * owner onto the fields.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class MatchInfo {
    @JSONField(name = "isMatch")
    public int match;
    @JSONField(name = "testName")
    public String testName;
    @JSONField(name = "owner")
    public String owner;

    /**
     * Joins StringCipher pieces with the match value, owner and test name, quoting both strings
     * and ending with a brace.
     */
    @Override
    public String toString() {
        return StringCipher.decode(new byte[]{}, new byte[]{}) +
                match +
                StringCipher.decode(new byte[]{}, new byte[]{}) + owner + '\'' +
                StringCipher.decode(new byte[]{}, new byte[]{}) + testName + '\'' +
                '}';
    }
}
