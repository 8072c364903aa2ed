package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout's RefreshState (refused here): the refresh states that the app's
 * refresh listeners are told of. No state is named by the app's code yet.
 */
public enum RefreshState {
}
