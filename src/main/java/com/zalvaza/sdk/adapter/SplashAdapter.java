/*
 * Loads and shows a splash ad through SplashLoader. createAd builds the listener and the loader
 * and sets the slot's width and height as local extras. requestAd loads, and showAd shows the ad
 * into the base class's container. Load failure and dismissal both call cancelLoad first, then
 * notifyError or finish(false), so a splash never reports a reward.
 */
package com.zalvaza.sdk.adapter;

import android.app.Activity;
import android.util.Log;

import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.ad.sdk.splash.ZUSplashAdListener;
import com.zalvaza.sdk.base.BaseSplashAdapter;
import com.zalvaza.sdk.platform.AdPlatform;
import com.zalvaza.sdk.splash.SplashFailure;
import com.zalvaza.sdk.splash.SplashListener;
import com.zalvaza.sdk.splash.SplashLoader;
import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class SplashAdapter extends BaseSplashAdapter {

    private SplashLoader splashAd = null;
    private int price = 0;

    public SplashAdapter(Activity activity, ZUAdSlot adSlot, ZUSplashAdListener listener) {
        super(activity, adSlot, listener);
        setup();
    }

    @Override
    protected void requestAd() {
        splashAd.load();
    }

    @Override
    public void showAd() {
        // splashAd is created in createAd, so this needs createAd to have run; the ad is shown
        // into container from the base class.
        splashAd.show(activity, container);
    }

    @Override
    public int getEcpm() {
        return price;
    }

    @Override
    public AdPlatform getPlatform() {
        return AdPlatform.AT;
    }

    @Override
    protected void createAd() {
        super.createAd();
        SplashListener splashListener = new SplashListener() {
            @Override
            public void onAdLoadFailed(AdError error) {
                cancelLoad();
                notifyError(-1, error.getCode() + "_" + error.getMessage());
            }

            @Override
            public void onAdShow(AdInfo info) {
                // An eCPM of 2.35 becomes 235; until the ad is shown, getEcpm returns 0.
                price = (int) Math.round(info.getEcpm() * 100);
                notifyReady();

            }

            @Override
            public void onAdLoaded() {
                notifyLoaded();
            }

            @Override
            public void onAdClick(AdInfo info) {
                if (listener != null) {
                    ((ZUSplashAdListener) listener).onAdClick();
                }
            }

            @Override
            public void onAdDismiss(AdInfo info, SplashFailure splashFailure) {
                cancelLoad();
                // finish gets false on every dismissal, whatever the SplashFailure holds.
                finish(false);
            }
        };
        Log.d("MyTag", adSlot.adUnitId);
        splashAd = new SplashLoader(activity, adSlot.adUnitId, null, splashListener, 3000);
        Map<String, Object> map = new HashMap<>();
        map.put("key_width", adSlot.width);
        map.put("key_height", adSlot.height);
        splashAd.setLocalExtra(map);
    }
}
