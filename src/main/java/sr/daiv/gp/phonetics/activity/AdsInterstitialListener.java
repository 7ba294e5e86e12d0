/*
 * Supplies a MainActivity-bound listener for interstitial ad events in which every callback is
 * empty or returns a fixed value, so ad events cause no work in the app.
 */
package sr.daiv.gp.phonetics.activity;

import android.view.View;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.interstitial.AdsMogoInterstitialListener;

 class AdsInterstitialListener implements AdsMogoInterstitialListener {
     final MainActivity mainActivity;

    AdsInterstitialListener(MainActivity activity)
    {
        super();
        mainActivity = activity;
    }

    /**
     * Returns null, so no custom platform adapter class is supplied.
     */
    public Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platform)
    {
        return null;
    }

    public void onInitFinish()
    {
    }

    public void onInterstitialClickAd(String s)
    {
    }

    /**
     * Always returns true without consulting the activity.
     */
    public boolean onInterstitialClickCloseButton()
    {
        return true;
    }

    public void onInterstitialCloseAd(boolean closed)
    {
    }

    /**
     * Returns null, so no custom view is provided for the interstitial.
     */
    public View onInterstitialGetView()
    {
        return null;
    }

    public void onInterstitialRealClickAd(String s)
    {
    }

    public boolean onInterstitialStaleDated(String s)
    {
        return false;
    }

    public void onShowInterstitialScreen(String s)
    {
    }

    public void onVideoReward(String s, double d)
    {
    }
}
