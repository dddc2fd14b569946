package com.zalvaza.sdk.splash;

import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;

/**
 * Stand-in for the ad network's splash events.
 */
public interface SplashListener {

    void onAdLoadFailed(AdError error);

    void onAdShow(AdInfo info);

    void onAdLoaded();

    void onAdClick(AdInfo info);

    void onAdDismiss(AdInfo info, SplashFailure splashFailure);
}
