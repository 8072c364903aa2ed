package com.syvetor.basis.crashreport;

/**
 * How the user is told of a crash report (CrashReportConfig asks for NOTIFICATION).
 */
public enum ReportingInteractionMode {
    NOTIFICATION
}
