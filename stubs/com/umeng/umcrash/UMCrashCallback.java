package com.umeng.umcrash;

/** Stand-in for Umeng crash's callback (Umeng is refused here): the extra text put into a crash report. */
public interface UMCrashCallback {
    String onCallback();
}
