/*
 * Splash ads report clicks on top of the shared callbacks.
 */
package com.zalvaza.ad.sdk.splash;

import com.zalvaza.ad.sdk.ZUAdListener;

public interface ZUSplashAdListener extends ZUAdListener {

    void onAdClick();
}
