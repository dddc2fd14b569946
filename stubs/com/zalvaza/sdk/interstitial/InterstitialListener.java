package com.zalvaza.sdk.interstitial;

import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;

/**
 * Stand-in for the ad network's interstitial events.
 */
public interface InterstitialListener {

    void onAdLoaded();

    void onAdLoadFailed(AdError error);

    void onAdClose(AdInfo info);

    void onAdShow(AdInfo info);

    void onAdClick(AdInfo info);

    void onVideoStart(AdInfo info);

    void onVideoError(AdError error);

    void onVideoEnd(AdInfo info);
}
