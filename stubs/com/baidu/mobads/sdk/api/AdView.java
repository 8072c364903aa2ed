package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Plain stand-in for the Baidu Mobads SDK's banner view (the SDK is not served). The app only holds one in a
 * field: its banner loader is retired and never makes one.
 */
public class AdView extends RelativeLayout {

    public AdView(Context context) {
        super(context);
    }
}
