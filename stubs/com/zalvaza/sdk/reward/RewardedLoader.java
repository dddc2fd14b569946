package com.zalvaza.sdk.reward;

import android.app.Activity;

import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;
import com.zalvaza.sdk.y.FullScreenAd;

/**
 * Stand-in for the ad network's rewarded video (an ad service, not rebuilt here): a full-screen
 * video that earns the reward when it is watched to its end.
 */
public class RewardedLoader extends FullScreenAd {

    private RewardedListener listener;

    public RewardedLoader(Activity activity, String placementId) {
        super(placementId);
    }

    public void setAdListener(RewardedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        listener.onAdLoaded();
    }

    @Override
    protected void loadFailed(AdError error) {
        listener.onAdLoadFailed(error);
    }

    @Override
    protected void notReady(AdError error) {
        listener.onVideoError(error, null);
    }

    @Override
    protected void shown(AdInfo info) {
        listener.onAdShow(info);
        listener.onVideoStart(info);
    }

    @Override
    protected void clicked(AdInfo info) {
    }

    @Override
    protected void videoEnded(AdInfo info) {
        listener.onVideoEnd(info);
        listener.onReward(info);
    }

    @Override
    protected void closed(AdInfo info) {
        listener.onAdClose(info);
    }
}
