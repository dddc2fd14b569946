/*
 * Callbacks that every kind of ad shares; the banner, interstitial, native, rewarded and splash
 * listeners extend it.
 */
package com.zalvaza.ad.sdk;

/**
 * Events that every ad hands to the caller.
 */
public interface ZUAdListener {

    void onAdLoaded();

    // The ad is on screen and its eCPM is known
    void onAdReady();

    // The ad could not be loaded
    void onAdError(int code, String msg);

    // The ad failed while it was shown
    void onAdFailure(int code, String msg);

    void onAdClose(boolean rewarded);
}
