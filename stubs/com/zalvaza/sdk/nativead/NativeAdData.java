package com.zalvaza.sdk.nativead;

import android.view.View;

/**
 * Stand-in for the ad network's native ad content. An express ad brings its own media view.
 */
public class NativeAdData {

    private final View adMediaView;

    public NativeAdData(View adMediaView) {
        this.adMediaView = adMediaView;
    }

    public View getAdMediaView() {
        return adMediaView;
    }

    public boolean isNativeExpress() {
        return adMediaView != null;
    }
}
