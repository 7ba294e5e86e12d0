/*
 * Stand-in for the ad SDK com.adsmogo, an ad service that is not rebuilt here: the platform enum
 * that AdsMogoInterstitialListener names. No custom platform is served.
 */
package com.adsmogo.adapters;

public enum AdsMogoCustomEventPlatformEnum {
}
