/*
 * Callback pair called when an APK type starts and when it ends.
 */
package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

public interface ApkTypeListener {

    void onTypeStart(GdtApkType.Type type);

    void onTypeEnd(GdtApkType.Type type);
}
