package com.anythink.nativead.api;

import android.content.Context;

import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;
import com.zalvaza.sdk.y.m;

import java.util.Map;

/**
 * Stand-in for the ad network's native ad loader (an ad service, not rebuilt here).
 */
public class a {

    private final Context context;
    private final String placementId;
    private final g listener;
    private Map<String, Object> localExtra;
    private i ad;

    public a(Context context, String placementId, g listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void a(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    // Requests an ad
    public void c() {
        m.load(placementId, new m.Result() {
            @Override
            public void loaded(AdInfo info) {
                ad = new i(context, info);
                listener.a();
            }

            @Override
            public void failed(AdError error) {
                listener.a(error);
            }
        });
    }

    // Hands out the loaded ad once, or null
    public i a() {
        i loaded = ad;
        ad = null;
        return loaded;
    }
}
