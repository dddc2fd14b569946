/*
 * Splash adapters take a ZUSplashAdListener; loading, events and the container come from
 * BaseAdapter.
 */
package com.zalvaza.sdk.base;

import android.app.Activity;

import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.ad.sdk.splash.ZUSplashAdListener;

public abstract class BaseSplashAdapter extends BaseAdapter {

    protected BaseSplashAdapter(Activity activity, ZUAdSlot adSlot, ZUSplashAdListener listener) {
        super(activity, adSlot, listener);
    }
}
