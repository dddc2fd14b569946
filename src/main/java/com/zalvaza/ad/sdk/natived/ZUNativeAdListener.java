/*
 * Native ads report clicks on top of the shared callbacks.
 */
package com.zalvaza.ad.sdk.natived;

import com.zalvaza.ad.sdk.ZUAdListener;

public interface ZUNativeAdListener extends ZUAdListener {

    void onAdClick();
}
