/*
 * Stand-in for the ad SDK com.adsmogo, an ad service that is not rebuilt here: it takes the app
 * key and the listener, and shows no ad.
 */
package com.adsmogo.interstitial;

import android.app.Activity;

public class AdsMogoInterstitial {
    private final String appKey;
    private final AdsMogoInterstitialListener listener;

    /**
     * Ignores activity and never calls listener, unlike the real SDK.
     */
    public AdsMogoInterstitial(Activity activity, String appKey, AdsMogoInterstitialListener listener) {
        this.appKey = appKey;
        this.listener = listener;
    }
}
