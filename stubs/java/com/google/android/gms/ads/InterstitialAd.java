/*
 * Stand-in for the ads SDK's interstitial, which no registry here serves: it takes the unit id,
 * the request and the listener, and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * The SDK keeps this listener and calls it back; this stub drops it.
     */
    public void setAdListener(AdListener listener) {
    }
}
