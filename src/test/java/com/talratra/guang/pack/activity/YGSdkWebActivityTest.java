/*
 * Starts YGSdkWebActivity with a URL extra and checks that it loads that URL into a BaseWebView
 * with JavaScript on, keeps links inside the page, and sets up the web cache. It also checks that
 * a command string that is not complete JSON is refused and starts no activity.
 */
package com.talratra.guang.pack.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.syvetor.web.view.BaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.HandlerChainHolder;
import unnamed.WebClientDelegate;

@RunWith(RobolectricTestRunner.class)
public class YGSdkWebActivityTest {

    @Test
    public void loadsTheUrlThatItIsGivenIntoTheAppsWebView() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, YGSdkWebActivity.class).putExtra(YGSdkWebActivity.EXTRA_URL, "http://127.0.0.1:9/page.html");
        ActivityController<YGSdkWebActivity> controller = Robolectric.buildActivity(YGSdkWebActivity.class, intent).setup();
        // The activity's WebView is the first child of the content frame.
        WebView view = (WebView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(view instanceof BaseWebView);
        assertEquals("http://127.0.0.1:9/page.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());

        // links stay in the page, whose requests go through the web cache
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1:9/next.html"));
        // The cache directory is only there once WebClientDelegate has its request cache.
        assertNotNull(WebClientDelegate.getInstance().getCacheDir());
        controller.destroy();
    }

    @Test
    public void aMalformedCommandOpensNoPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The JSON ends after "open":, so it cannot be read as a command.
        assertFalse(HandlerChainHolder.isSupported(app, "{\"open\":"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
