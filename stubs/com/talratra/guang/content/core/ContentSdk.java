package com.talratra.guang.content.core;

import android.content.Context;

import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the content SDK (not served; it serves a content platform's news lists): a load answers its
 * listener with one page of plain items built from the request (channel, sub-channel and index), and with the
 * loader of that channel; a request without a channel fails.
 */
public final class ContentSdk {
    private static final Api API = new Api();

    private ContentSdk() {
    }

    public static Api api() {
        return API;
    }

    public static final class Api {
        public void load(Context context, InfoParams params) {
            if (params.listener == null) {
                return;
            }
            if (params.channelId == null || params.channelId.isEmpty()) {
                params.listener.onLoadFailed("no channel");
                return;
            }
            List<String> items = new ArrayList<>();
            for (int i = 0; i < params.pageSize; i++) {
                items.add(params.channelId + "/" + params.baiduSubChannelId + "/" + i);
            }
            params.listener.onLoaded(new ChannelLoader(params.channelId), items);
        }
    }

    /** The loader of one channel. */
    private static final class ChannelLoader implements InfoLoader {
        final String channelId;

        ChannelLoader(String channelId) {
            this.channelId = channelId;
        }
    }
}
