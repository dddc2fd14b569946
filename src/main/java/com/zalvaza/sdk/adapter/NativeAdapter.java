/*
 * Loads a native ad through the network's native loader and renders it into an ATNativeAdView when
 * shown. createAd builds the loader with a callback that reports loaded or error. requestAd passes
 * the slot size as extras and starts the load. showAd takes the loaded ad, if there is one, wires
 * its event and close listeners, and renders it through NativeViewFactory, which attaches the
 * media view for express ads. Readiness comes from the event listener's b(ATNativeAdView)
 * callback, and the close listener detaches the view and clears loading.
 */
package com.zalvaza.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.b;
import com.anythink.nativead.api.d;
import com.anythink.nativead.api.f;
import com.anythink.nativead.api.g;
import com.anythink.nativead.api.i;
import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.ad.sdk.natived.ZUNativeAdListener;
import com.zalvaza.sdk.base.BaseNativeAdapter;
import com.zalvaza.sdk.nativead.NativeAdData;
import com.zalvaza.sdk.platform.AdPlatform;
import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class NativeAdapter extends BaseNativeAdapter {

    private com.anythink.nativead.api.a nativeAd;

    public NativeAdapter(Activity context, ZUAdSlot slot, ZUNativeAdListener listener) {
        super(context, slot, listener);
        setup();
    }

    @Override
    protected void requestAd() {
        // The extras map is handed over before c() starts the request, so the width and height are
        // in place when the load begins.
        Map<String, Object> serverExtra = new HashMap<>();
        serverExtra.put("key_width", adSlot.width);
        serverExtra.put("key_height", adSlot.height);
        nativeAd.a(serverExtra);
        nativeAd.c();
    }

    @Override
    public void showAd() {
        // When a() yields null, showAd does nothing: no view is built and no callback fires.
        i ads = nativeAd.a();
        if (ads != null) {
            // A new view is created on each showAd call, so each rendered ad gets its own
            // container.
            ATNativeAdView anv = new ATNativeAdView(activity);
            ads.a(new f() {
                @Override
                public void a(ATNativeAdView atNativeAdView, AdInfo info) {
                    if (listener != null) {
                        ((ZUNativeAdListener) listener).onAdClick();
                    }
                }

                @Override
                public void b(ATNativeAdView atNativeAdView, AdInfo info) {

                }

                @Override
                public void a(ATNativeAdView atNativeAdView) {

                }

                @Override
                public void a(ATNativeAdView atNativeAdView, int i) {

                }

                @Override
                public void b(ATNativeAdView atNativeAdView) {
                    notifyReady();
                }
            });
            ads.a(new d() {
                @Override
                public void a(ATNativeAdView atNativeAdView, AdInfo info) {
                    if (atNativeAdView.getParent() != null) {
                        ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
                    }
                    loading = false;
                }
            });
            // For a non-express ad the factory supplies an empty View and calls attachView with
            // nothing, so nothing is added to the adapter's container.
            ads.a(anv, new NativeViewFactory());
            ads.e(anv);
        }
    }

    @Override
    public AdPlatform getPlatform() {
        return AdPlatform.AT;
    }

    @Override
    protected void createAd() {
        super.createAd();
        nativeAd = new com.anythink.nativead.api.a(activity, adSlot.adUnitId, new g() {
            @Override
            public void a() {
                notifyLoaded();
            }

            @Override
            public void a(AdError error) {
                notifyError(-1, error.getCode() + "_" + error.getMessage());
            }
        });
    }

    @Override
    public int getEcpm() {
        // Native ads report a fixed eCPM of 0; no price is read from the ad info here.
        return 0;
    }

    class NativeViewFactory implements b<NativeAdData> {

        @Override
        public View a(Context context, int networkType) {
            // networkType is ignored, and each ad gets a new blank View built on the adapter's
            // activity, not on the passed context.
            return new View(activity);
        }

        // Only express ads provide a ready-made media view to attach
        @Override
        public void a(View view, NativeAdData nativeAd) {
            if (nativeAd.isNativeExpress()) {
                attachView(nativeAd.getAdMediaView());
            }
        }
    }
}
