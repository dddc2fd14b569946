/*
 * Restricts a native adapter's listener to ZUNativeAdListener; all behaviour comes from
 * BaseAdapter.
 */
package com.zalvaza.sdk.base;

import android.app.Activity;

import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.ad.sdk.natived.ZUNativeAdListener;

public abstract class BaseNativeAdapter extends BaseAdapter {

    protected BaseNativeAdapter(Activity activity, ZUAdSlot adSlot, ZUNativeAdListener listener) {
        super(activity, adSlot, listener);
    }
}
