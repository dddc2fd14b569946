package com.zalvaza.sdk.interstitial;

import android.app.Activity;

import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;
import com.zalvaza.sdk.y.FullScreenAd;

/**
 * Stand-in for the ad network's interstitial (an ad service, not rebuilt here): a full-screen
 * video ad that can be clicked and closed.
 */
public class InterstitialLoader extends FullScreenAd {

    private InterstitialListener listener;

    public InterstitialLoader(Activity activity, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialListener listener) {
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
        listener.onVideoError(error);
    }

    @Override
    protected void shown(AdInfo info) {
        listener.onAdShow(info);
        listener.onVideoStart(info);
    }

    @Override
    protected void clicked(AdInfo info) {
        listener.onAdClick(info);
    }

    @Override
    protected void videoEnded(AdInfo info) {
        listener.onVideoEnd(info);
    }

    @Override
    protected void closed(AdInfo info) {
        listener.onAdClose(info);
    }
}
