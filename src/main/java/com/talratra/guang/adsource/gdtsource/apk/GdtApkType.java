package com.talratra.guang.adsource.gdtsource.apk;

/** The kinds of app-download ad action that the GDT app dialogs report: open, install, or no app yet. */
public final class GdtApkType {

    public enum Type {
        NO_APP, INSTALL, OPEN
    }

    private GdtApkType() {
    }
}
