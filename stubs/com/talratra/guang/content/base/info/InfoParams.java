package com.talratra.guang.content.base.info;

/**
 * Stand-in for the content SDK's info request (the content SDK is not served): a channel, its Baidu sub-channel,
 * the page size and timeout, and the listener that hears the result.
 */
public class InfoParams {
    public final String channelId;
    public final String baiduSubChannelId;
    public final int requestTimeout;
    public final int pageSize;
    public final InfoListener listener;

    private InfoParams(Builder builder) {
        channelId = builder.channelId;
        baiduSubChannelId = builder.baiduSubChannelId;
        requestTimeout = builder.requestTimeout;
        pageSize = builder.pageSize;
        listener = builder.listener;
    }

    public static Builder newBuilder(String channelId) {
        return new Builder(channelId);
    }

    public static class Builder {
        private final String channelId;
        private String baiduSubChannelId;
        private int requestTimeout;
        private int pageSize;
        private InfoListener listener;

        Builder(String channelId) {
            this.channelId = channelId;
        }

        public Builder baiduSubChannelId(String id) {
            baiduSubChannelId = id;
            return this;
        }

        public Builder requestTimeout(int millis) {
            requestTimeout = millis;
            return this;
        }

        public Builder pageSize(int size) {
            pageSize = size;
            return this;
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            return this;
        }

        public InfoParams build() {
            return new InfoParams(this);
        }
    }
}
