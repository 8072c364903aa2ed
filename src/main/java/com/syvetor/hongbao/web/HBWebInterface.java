/*
 * Implements the JsInterface lifecycle for a DWebView: onCreate keeps the web view and the
 * injected JsContainer in fields, and onDestroy does nothing.
 */
package com.syvetor.hongbao.web;

import androidx.annotation.Keep;

import unnamed.JsContainer;
import unnamed.JsInterface;

import wendu.dsbridge.DWebView;

@Keep
public class HBWebInterface implements JsInterface {
    private DWebView dWebView;
    private JsContainer injectJSContainer;

    @Override
    public void onCreate(DWebView dWebView, JsContainer injectJSContainer) {
        this.dWebView = dWebView;
        this.injectJSContainer = injectJSContainer;
    }

    @Override
    public void onDestroy(DWebView dWebView) {
    }
}
