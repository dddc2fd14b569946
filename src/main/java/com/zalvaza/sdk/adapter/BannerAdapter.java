/*
 * Wraps the network's banner view in the base banner adapter. createAd builds the view sized from
 * the slot, wires its callback object and attaches the view, and requestAd then asks the view to
 * load. Among the callbacks, a() reports loaded, b(AdError) reports an error, b(AdInfo) records
 * the price and reports ready and size, c(AdInfo) forwards clicks, and d(AdInfo) detaches the view
 * and clears loading. requestAd dereferences bannerView, so it relies on createAd having run
 * first.
 */
package com.zalvaza.sdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.banner.api.b;
import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.ad.sdk.banner.ZUBannerAdListener;
import com.zalvaza.sdk.base.BaseBannerAdapter;
import com.zalvaza.sdk.platform.AdPlatform;
import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;

public class BannerAdapter extends BaseBannerAdapter {

    private ATBannerView bannerView;
    private int price;

    public BannerAdapter(Activity context, ZUAdSlot slot, ZUBannerAdListener listener) {
        super(context, slot, listener);
        setup();
    }

    @Override
    protected void requestAd() {
        bannerView.a();
    }

    @Override
    public void onAdClosed() {
        // Only an intervals value of zero clears loading here; with any other value loading stays
        // as it was.
        if (adSlot.intervals == 0) {
            loading = false;
        }
    }

    @Override
    public int getEcpm() {
        // Reports the last captured eCPM times 100, e.g. an eCPM of 12.7 is reported as 1270.
        // It stays 0 until b(AdInfo) has run.
        return price;
    }

    @Override
    public AdPlatform getPlatform() {
        return AdPlatform.AT;
    }

    @Override
    protected void createAd() {
        super.createAd();
        bannerView = new ATBannerView(activity);
        bannerView.setPlacementId(adSlot.adUnitId);

        // The slot's width and height go straight into FrameLayout.LayoutParams, which reads them
        // as pixels.
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(adSlot.width, adSlot.height));
        bannerView.setBannerAdListener(new b() {
            @Override
            public void a() {
                notifyLoaded();
            }

            @Override
            public void b(AdError error) {
                // The base class gets -1 as the code for every load failure; the network's own
                // code and message go only into the text.
                notifyError(-1, "errCode = " + error.getCode() + ",errMsg = " + error.getMessage());

            }

            @Override
            public void c(AdInfo info) {
                if (listener != null) {
                    ((ZUBannerAdListener) listener).onAdClick();
                }
            }

            @Override
            public void d(AdInfo info) {
                // Detach the banner from its container once it is closed
                if (bannerView != null && bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                loading = false;
            }

            @Override
            public void a(AdInfo info) {

            }

            @Override
            public void b(AdInfo info) {
                // Scaled by 100 before rounding, so 3.9 becomes 390.
                price = (int) Math.round(info.getEcpm() * 100);
                notifyReady();
                // getWidth and getHeight return 0 if the view has not been laid out yet, so the
                // reported size can be 0 by 0.
                notifySize(bannerView.getWidth(),bannerView.getHeight());

            }

            @Override
            public void a(AdError error) {
            }
        });
        attachView(bannerView);
    }
}
