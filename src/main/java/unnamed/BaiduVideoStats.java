/*
 * A fastjson-mapped record of start and end video counts and an ecpm string, with toString joining
 * them between decoded label strings.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class BaiduVideoStats {
        @JSONField(name = "startVideoTimes")
        public long startVideoTimes;
        @JSONField(name = "endVideoTimes")
        public long endVideoTimes;
        @JSONField(name = "ecpm")
        public String ecpm;

        @Override
        public String toString() {
            // The closing quote and brace are appended after ecpm, which prints as "null" when
            // unset.
            return ByteStrings.decode(
                    new byte[]{}, new byte[]{}) + startVideoTimes + ByteStrings.decode(
                    new byte[]{}, new byte[]{}) + endVideoTimes + ByteStrings.decode(
                    new byte[]{}, new byte[]{}) + ecpm + '\'' +
                    '}';
        }
    }
