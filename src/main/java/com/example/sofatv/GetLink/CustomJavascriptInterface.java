/*
 * Bridges a page script's two reports to a JsCallback: the script calls onStreamReady with a code
 * and onResultReady when it is done. Each call is passed straight through.
 */
package com.example.sofatv.GetLink;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * The page's script reaches this object as "android": it reports a stream code, and that its
 * result is ready. WebView calls these methods off the main thread; the callback reposts its work.
 */
public class CustomJavascriptInterface {

    private final JsCallback callback;

    public CustomJavascriptInterface(Context context, JsCallback callback) {
        this.callback = callback;
    }

    /**
     * This annotation is what exposes the method to the page script; without it the script cannot
     * call it.
     */
    @JavascriptInterface
    public void onStreamReady(String code) {
        callback.onStreamReady(code);
    }

    @JavascriptInterface
    public void onResultReady() {
        callback.onResultReady();
    }

    public interface JsCallback {
        void onStreamReady(String code);

        void onResultReady();
    }
}
