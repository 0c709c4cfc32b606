/*
 * Stand-in for the ads SDK's listener, which no registry here serves; no ad is shown, so none is
 * closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
