/*
 * Rewarded adapters take a ZURewardedVideoAdListener; everything else, the rewarded flag included,
 * comes from BaseAdapter.
 */
package com.zalvaza.sdk.base;

import android.app.Activity;

import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.ad.sdk.reward.ZURewardedVideoAdListener;

public abstract class BaseRewardedVideoAdapter extends BaseAdapter {

    protected BaseRewardedVideoAdapter(Activity activity, ZUAdSlot adSlot, ZURewardedVideoAdListener listener) {
        super(activity, adSlot, listener);
    }
}
