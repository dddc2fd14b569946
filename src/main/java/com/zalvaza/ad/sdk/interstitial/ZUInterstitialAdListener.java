/*
 * Adds a click event to the shared callbacks for interstitials.
 */
package com.zalvaza.ad.sdk.interstitial;

import com.zalvaza.ad.sdk.ZUAdListener;

public interface ZUInterstitialAdListener extends ZUAdListener {

    void onAdClick();
}
