// Stand-in for the ad SDK, which no registry here serves. It makes no network call and shows no ad:
// an interstitial never loads by itself. Only a test's call to setTestFill(true) lets loadAd mark it
// loaded; show() then reports it closed to its AdListener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private static boolean testFill;

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** For tests only: whether later loadAd calls fill. */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = testFill && adUnitId != null;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
