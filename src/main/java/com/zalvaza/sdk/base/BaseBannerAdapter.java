/*
 * Banner base: adds onAdClosed for the caller and notifySize, which passes the shown size on to
 * the banner listener.
 */
package com.zalvaza.sdk.base;

import android.app.Activity;

import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.ad.sdk.banner.ZUBannerAdListener;

public abstract class BaseBannerAdapter extends BaseAdapter {

    protected BaseBannerAdapter(Activity activity, ZUAdSlot adSlot, ZUBannerAdListener listener) {
        super(activity, adSlot, listener);
    }

    // The caller calls it when it takes the banner away
    public abstract void onAdClosed();

    protected void notifySize(int width, int height) {
        // The cast holds because the constructor accepts only a ZUBannerAdListener.
        if (listener != null) {
            ((ZUBannerAdListener) listener).onAdSize(width, height);
        }
    }
}
