package com.talratra.guang.content.base.info;

import java.util.List;

/** Stand-in for the content SDK's info listener (the content SDK is not served): a channel's list loaded, or why not. */
public interface InfoListener {
    void onLoaded(InfoLoader infoLoader, List<String> list);

    void onLoadFailed(String message);
}
