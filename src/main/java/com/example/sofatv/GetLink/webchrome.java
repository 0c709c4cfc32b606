package com.example.sofatv.GetLink;

import android.webkit.WebChromeClient;

/**
 * The plain WebChromeClient of the embed page's WebView, so that its script's dialogs and
 * progress are handled.
 */
public class webchrome extends WebChromeClient {
}
