package com.talratra.guang.content.base.info;

/**
 * Stand-in for the content SDK's info loader (the content SDK is not served): the loader of one channel's
 * info list, which the app keeps per channel (InfoLoaderRegistry).
 */
public interface InfoLoader {
}
