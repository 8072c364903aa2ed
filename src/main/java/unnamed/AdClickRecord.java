/*
 * Holds one ad click for Gson to read and write: the clicked app's package name, the click time in
 * epoch milliseconds, and an ad id. isExpired tells whether the click is at least three days old.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AdClickRecord {
    @SerializedName("adAppPackageName")
    private String adAppPackageName;
    @SerializedName("clickTime")
    private long clickTime;
    private String adId;

    // 判断是否过期（3天）
    public boolean isExpired() {
        // Three days is 259,200,000 ms, which fits in an int. A click exactly that old already
        // counts as expired, and an unset clickTime of 0 is always expired.
        return System.currentTimeMillis() - clickTime >= 3 * 24 * 60 * 60 * 1000;
    }

    // Getters and Setters
    public String getAdAppPackageName() {
        return adAppPackageName;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }

    public long getClickTime() {
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public String toString() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + adAppPackageName + "'" +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + clickTime +
                "}";
    }
}
