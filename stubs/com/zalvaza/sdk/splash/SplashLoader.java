package com.zalvaza.sdk.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;
import com.zalvaza.sdk.y.AdView;
import com.zalvaza.sdk.y.m;

import java.util.Map;

/**
 * Stand-in for the ad network's splash ad (an ad service, not rebuilt here): shown in the given
 * container, it is dismissed by its skip control or at the end of its countdown. The stand-in
 * network answers at once, so the fetch timeout and the default config are not used.
 */
public class SplashLoader {

    private final String placementId;
    private final SplashListener listener;
    private Map<String, Object> localExtra;
    private AdInfo ad;
    private AdView shown;

    public SplashLoader(Activity activity, String placementId, Object defaultConfig,
                        SplashListener listener, int timeoutMillis) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        m.load(placementId, new m.Result() {
            @Override
            public void loaded(AdInfo info) {
                ad = info;
                listener.onAdLoaded();
            }

            @Override
            public void failed(AdError error) {
                listener.onAdLoadFailed(error);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        final AdInfo info = ad;
        if (info == null) {
            return;
        }
        ad = null;
        shown = new AdView(activity, info, "Skip", new AdView.Events() {
            @Override
            public void click() {
                listener.onAdClick(info);
            }

            @Override
            public void end() {
                // The countdown is over: the splash goes as if skipped
                shown.close();
            }

            @Override
            public void close() {
                listener.onAdDismiss(info, new SplashFailure());
            }
        });
        container.addView(shown);
        listener.onAdShow(info);
        shown.play();
    }
}
