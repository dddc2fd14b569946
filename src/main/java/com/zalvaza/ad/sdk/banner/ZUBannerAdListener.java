/*
 * Adds the banner's click and size events to the shared ad callbacks.
 */
package com.zalvaza.ad.sdk.banner;

import com.zalvaza.ad.sdk.ZUAdListener;

public interface ZUBannerAdListener extends ZUAdListener {

    void onAdClick();

    // The banner's size in pixels once it is shown
    void onAdSize(int width, int height);
}
