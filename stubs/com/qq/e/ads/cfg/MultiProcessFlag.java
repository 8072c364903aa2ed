package com.qq.e.ads.cfg;

/** Plain stand-in for the GDT (YLH) SDK's multi-process switch: it keeps the flag; the stand-in runs in one process. */
public final class MultiProcessFlag {

    static boolean multiProcess;

    private MultiProcessFlag() {
    }

    public static void setMultiProcess(boolean flag) {
        multiProcess = flag;
    }
}
