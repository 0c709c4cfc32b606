/*
 * Lets a screen react to page loads without subclassing WebViewClient: both events go straight to
 * the PageCallback with their arguments unchanged.
 */
package com.example.sofatv.GetLink;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands the start and the finish of each page load on to its PageCallback.
 */
public class webviewclient extends WebViewClient {

    private final PageCallback callback;

    public webviewclient(PageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        callback.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        callback.onPageFinished(view, url);
    }

    /**
     * Implemented by the caller, which gets the WebView, URL and favicon exactly as WebView
     * reported them.
     */
    public interface PageCallback {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);
    }
}
