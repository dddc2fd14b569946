/*
 * Runs BannerAdapter through a full load, show, click and close round followed by another load. It
 * also covers the errors from an empty placement and how onAdClosed treats the loading flag when
 * the slot has intervals.
 */
package com.zalvaza.sdk.adapter;

import static com.zalvaza.sdk.adapter.RecordingListener.idle;
import static com.zalvaza.sdk.adapter.RecordingListener.slot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.anythink.banner.api.ATBannerView;
import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.sdk.y.m;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BannerAdapterTest {

    private final RecordingListener listener = new RecordingListener();
    private Activity activity;

    @Before
    public void setUp() {
        activity = RecordingListener.startActivity();
        m.setAd("banner", 12.7);
    }

    @Test
    public void bannerLoadsShowsClicksAndCloses() {
        BannerAdapter adapter = new BannerAdapter(activity, slot("banner"), listener);
        adapter.loadAd();
        idle();
        assertEquals(Arrays.asList("loaded", "ready", "size 320x50"), listener.events);
        // 1270 is a hundredfold the 12.7 given to m.setAd in setUp.
        assertEquals(1270, adapter.getEcpm());

        View decor = activity.getWindow().getDecorView();
        View ad = decor.findViewWithTag("Ad");
        // The ad view sits two parents below the ATBannerView, which is how the test gets hold of
        // the banner.
        ATBannerView banner = (ATBannerView) ad.getParent().getParent();
        assertTrue(banner.isAttachedToWindow());
        ad.performClick();
        assertEquals("click", listener.events.get(3));

        // The close control takes the whole banner off the screen, not only the ad view inside it.
        decor.findViewWithTag("Close").performClick();
        assertNull(banner.getParent());
        assertNull(decor.findViewWithTag("Ad"));

        listener.events.clear();
        // After a close the adapter must accept a new load, so loaded is heard again.
        adapter.loadAd();
        idle();
        assertEquals("loaded", listener.events.get(0));
    }

    @Test
    public void placementWithoutAdReportsErrorAndCanLoadAgain() {
        BannerAdapter adapter = new BannerAdapter(activity, slot("banner-empty"), listener);
        adapter.loadAd();
        idle();
        // An error clears loading, so this second call requests again and the same error arrives
        // twice. Banner errors use the errCode and errMsg form.
        adapter.loadAd();
        idle();
        String error = "error -1 errCode = 2,errMsg = no ad for placement banner-empty";
        assertEquals(Arrays.asList(error, error), listener.events);
    }

    @Test
    public void onAdClosedClearsLoadingOnlyWithoutIntervals() {
        ZUAdSlot refreshed = slot("banner");
        refreshed.intervals = 30;
        BannerAdapter adapter = new BannerAdapter(activity, refreshed, listener);
        adapter.loadAd();
        idle();
        listener.events.clear();
        // With intervals set, onAdClosed leaves loading set, so this loadAd is dropped and nothing
        // is heard.
        adapter.onAdClosed();
        adapter.loadAd();
        idle();
        assertEquals(Collections.emptyList(), listener.events);

        BannerAdapter once = new BannerAdapter(activity, slot("banner"), listener);
        once.loadAd();
        idle();
        listener.events.clear();
        // Without intervals, onAdClosed clears the flag and the load goes through.
        once.onAdClosed();
        once.loadAd();
        idle();
        assertEquals("loaded", listener.events.get(0));
    }
}
