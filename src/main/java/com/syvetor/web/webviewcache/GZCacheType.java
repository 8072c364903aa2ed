package com.syvetor.web.webviewcache;

/** How the web cache treats a response: as the server sends it, or cached by force. */
public enum GZCacheType {
    NORMAL,
    GZ_REVIEW_FORCE
}
