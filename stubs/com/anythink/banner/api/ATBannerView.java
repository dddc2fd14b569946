package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;
import com.zalvaza.sdk.y.AdView;
import com.zalvaza.sdk.y.m;

/**
 * Stand-in for the ad network's banner view (an ad service, not rebuilt here): it loads an ad for
 * its placement and shows it inside itself at once.
 */
public class ATBannerView extends FrameLayout {

    private String placementId;
    private b listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(b listener) {
        this.listener = listener;
    }

    // Loads and shows an ad
    public void a() {
        m.load(placementId, new m.Result() {
            @Override
            public void loaded(final AdInfo info) {
                listener.a();
                removeAllViews();
                addView(new AdView(getContext(), info, "Close", new AdView.Events() {
                    @Override
                    public void click() {
                        listener.c(info);
                    }

                    @Override
                    public void end() {
                    }

                    @Override
                    public void close() {
                        listener.d(info);
                    }
                }));
                listener.b(info);
            }

            @Override
            public void failed(AdError error) {
                listener.b(error);
            }
        });
    }
}
