package com.anythink.nativead.api;

import com.zalvaza.sdk.y.AdInfo;

/**
 * Stand-in for the ad network's native dislike event.
 */
public interface d {

    // The user closed the ad with its dislike control
    void a(ATNativeAdView view, AdInfo info);
}
