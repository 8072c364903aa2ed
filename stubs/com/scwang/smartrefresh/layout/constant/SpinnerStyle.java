package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout's SpinnerStyle (refused here): how a refresh header moves with the
 * content (RefreshHeaderWrapper.getSpinnerStyle). No style is named by the app's code yet.
 */
public enum SpinnerStyle {
}
