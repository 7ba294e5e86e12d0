/*
 * Stand-in for the ad SDK com.adsmogo, an ad service that is not rebuilt here: the listener of
 * interstitial ads, with the methods the app implements.
 */
package com.adsmogo.interstitial;

import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

public interface AdsMogoInterstitialListener {
    Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platform);

    void onInitFinish();

    void onInterstitialClickAd(String s);

    boolean onInterstitialClickCloseButton();

    void onInterstitialCloseAd(boolean closed);

    View onInterstitialGetView();

    void onInterstitialRealClickAd(String s);

    boolean onInterstitialStaleDated(String s);

    void onShowInterstitialScreen(String s);

    void onVideoReward(String s, double d);
}
