/*
 * Narrows the base constructor so an interstitial adapter can only be given an interstitial
 * listener.
 */
package com.zalvaza.sdk.base;

import android.app.Activity;

import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.ad.sdk.interstitial.ZUInterstitialAdListener;

public abstract class BaseInterstitialAdapter extends BaseAdapter {

    protected BaseInterstitialAdapter(Activity activity, ZUAdSlot adSlot, ZUInterstitialAdListener listener) {
        super(activity, adSlot, listener);
    }
}
