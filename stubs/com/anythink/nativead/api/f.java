package com.anythink.nativead.api;

import com.zalvaza.sdk.y.AdInfo;

/**
 * Stand-in for the ad network's native ad events.
 */
public interface f {

    // Clicked
    void a(ATNativeAdView view, AdInfo info);

    // Impression
    void b(ATNativeAdView view, AdInfo info);

    // Video started
    void a(ATNativeAdView view);

    // Video progress (the stand-in does not report it)
    void a(ATNativeAdView view, int progress);

    // Video ended
    void b(ATNativeAdView view);
}
