/*
 * Models eCPM records that fastjson parses from JSON, with the JSON keys taken from the @JSONField
 * names. It keeps two lists, one of per-ad-type entries and one of per-platform-and-code entries.
 * Each entry type defines a natural order, so a list can be sorted directly: entries are grouped
 * by their key fields, with the newest execTime first in each group. compareTo casts its argument
 * to its own type, so the two kinds must not be mixed in one sorted collection.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmData {
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpms;

    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpm> adIdEcpms;

    public static class SeriesEcpm implements Comparable {
        @JSONField(name = "adType")
        public int adType; // 广告位

        @JSONField(name = "execTime")
        public long execTime; // 时间
        @JSONField(name = "ecpm")
        public String ecpm;

        /**
         * A null argument or an object of another type throws NullPointerException or
         * ClassCastException. Otherwise the result is that of compareDetails.
         */
        @Override
        public int compareTo(Object o) {
            long executionTime = System.currentTimeMillis();
            int result = this.compareDetails((SeriesEcpm) o);
            long elapsed = System.currentTimeMillis() - executionTime;
            if (elapsed > 1713164083096L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Orders by ascending adType, then by descending execTime. For example, with equal adType,
         * execTime 100 against 200 gives Long.compare(200, 100) = 1, so the older entry sorts
         * after. ecpm is never compared, so entries equal in adType and execTime compare as 0.
         */
        public int compareDetails(SeriesEcpm other) {
            long executionTime = System.currentTimeMillis();
            if (this == other) {
                long elapsed = System.currentTimeMillis() - executionTime;
                if (elapsed > 1713164083096L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            } else if (this.adType != other.adType) {
                long elapsed = System.currentTimeMillis() - executionTime;
                if (elapsed > 1713164083096L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                return Integer.compare(this.adType, other.adType);
            } else {
                // The arguments are swapped to put newer times first.
                int result = Long.compare(other.execTime, this.execTime);
                long elapsed = System.currentTimeMillis() - executionTime;
                if (elapsed > 1713164083096L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            }
        }
    }

    public static class AdIdEcpm implements Comparable {
        @JSONField(name = "adPlatform")
        public String adPlatform; // 平台
        @JSONField(name = "codeId")
        public String codeId; // 广告位

        @JSONField(name = "execTime")
        public long execTime; // 时间
        @JSONField(name = "ecpm")
        public String ecpm;

        @Override
        public int compareTo(Object o) {
            long executionTime = System.currentTimeMillis();
            int result = this.compareDetails((AdIdEcpm) o);
            long elapsed = System.currentTimeMillis() - executionTime;
            if (elapsed > 1713164083095L) {
                System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Orders by adPlatform, then codeId, both lexicographically, then by newer execTime first.
         * Once reached, a null adPlatform on either side throws NullPointerException, and likewise
         * a null codeId once the platforms match.
         */
        public int compareDetails(AdIdEcpm other) {
            long executionTime = System.currentTimeMillis();
            if (this == other) {
                long elapsed = System.currentTimeMillis() - executionTime;
                if (elapsed > 1713164083095L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                return 0;
            } else if (!this.adPlatform.equals(other.adPlatform)) {
                long elapsed = System.currentTimeMillis() - executionTime;
                if (elapsed > 1713164083095L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                return this.adPlatform.compareTo(other.adPlatform);
            } else if (!this.codeId.equals(other.codeId)) {
                long elapsed = System.currentTimeMillis() - executionTime;
                if (elapsed > 1713164083095L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                return this.codeId.compareTo(other.codeId);
            } else {
                int result = Long.compare(other.execTime, this.execTime);
                long elapsed = System.currentTimeMillis() - executionTime;
                if (elapsed > 1713164083095L) {
                    System.out.println(elapsed + ByteStrings.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            }
        }
    }
}
