// Stand-in for Google Mobile Ads, which can't be had here: with no ad network every load fails.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** The failure reported for every load: no network reaches an ad server. */
    private static final int NETWORK_ERROR = 2;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(NETWORK_ERROR);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
