/*
 * Drives an interstitial through InterstitialLoader. createAd builds the loader with its listener
 * and local extras, requestAd loads, and showAd shows it on the adapter's activity. The listener
 * maps load results to notifyLoaded or notifyError, a show to a recorded price plus notifyReady, a
 * video error to notifyFailure, and a close to finish(rewarded). rewarded is set only in
 * onVideoEnd, so finish gets true only when the video reached its end before the close.
 */
package com.zalvaza.sdk.adapter;

import android.app.Activity;

import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.ad.sdk.interstitial.ZUInterstitialAdListener;
import com.zalvaza.sdk.base.BaseInterstitialAdapter;
import com.zalvaza.sdk.interstitial.InterstitialListener;
import com.zalvaza.sdk.interstitial.InterstitialLoader;
import com.zalvaza.sdk.platform.AdPlatform;
import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdapter extends BaseInterstitialAdapter {

    private int price = 0;
    private InterstitialLoader interstitialAd;

    public InterstitialAdapter(Activity context, ZUAdSlot slot, ZUInterstitialAdListener listener) {
        super(context, slot, listener);
        setup();
    }

    @Override
    protected void requestAd() {
        interstitialAd.load();
    }

    @Override
    public void showAd() {
        super.showAd();
        interstitialAd.show(activity);
    }

    @Override
    public AdPlatform getPlatform() {
        return AdPlatform.AT;
    }

    @Override
    protected void createAd() {
        interstitialAd = new InterstitialLoader(activity, adSlot.adUnitId);
        interstitialAd.setAdListener(new InterstitialListener() {
            @Override
            public void onAdLoaded() {
                notifyLoaded();
            }

            @Override
            public void onAdLoadFailed(AdError error) {
                notifyError(-1, "errCode = " + error.getCode() + ",errMsg = " + error.getMessage());
            }

            @Override
            public void onAdClose(AdInfo info) {
                // Passes whatever rewarded holds at close time; onVideoEnd is the only listener
                // method here that sets it.
                finish(rewarded);
            }

            @Override
            public void onAdShow(AdInfo info) {
                // The price is captured when the ad is shown, so getEcpm returns 0 before then.
                price = (int) Math.round(info.getEcpm() * 100);
                notifyReady();
            }

            @Override
            public void onAdClick(AdInfo info) {
                if (listener != null) {
                    ((ZUInterstitialAdListener) listener).onAdClick();
                }
            }

            @Override
            public void onVideoStart(AdInfo info) {

            }

            @Override
            public void onVideoError(AdError error) {
                notifyFailure(-1, "errCode = " + error.getCode() + ",errMsg = " + error.getMessage());
            }

            @Override
            public void onVideoEnd(AdInfo info) {
                rewarded = true;

            }
        });
        // Only the slot width goes into the extras; no height key is set for interstitials, unlike
        // the native and splash adapters.
        Map<String, Object> map = new HashMap<>();
        map.put("key_width", adSlot.width);
        interstitialAd.setLocalExtra(map);
    }


    @Override
    public int getEcpm() {
        // An eCPM of 8.6 is reported as 860.
        return price;
    }

}
