/*
 * Ties a ProgressDialog to page loading: the dialog is shown when a load starts and dismissed when
 * it finishes.
 */
package com.example.sofatv.GetLink;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows its dialog while a page loads in the WebView.
 */
public class webclient extends WebViewClient {

    private final ProgressDialog dialog;

    /**
     * The caller builds and owns the dialog; this class only shows and hides it.
     */
    public webclient(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        dialog.show();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        dialog.dismiss();
    }
}
