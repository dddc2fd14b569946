/*
 * Tests InterstitialAdapter's load, show, click and close path and its reward flag, which depends
 * on whether play() ran the video to its end before Close.
 */
package com.zalvaza.sdk.adapter;

import static com.zalvaza.sdk.adapter.RecordingListener.idle;
import static com.zalvaza.sdk.adapter.RecordingListener.play;
import static com.zalvaza.sdk.adapter.RecordingListener.slot;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.zalvaza.sdk.y.m;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdapterTest {

    private final RecordingListener listener = new RecordingListener();
    private Activity activity;
    private InterstitialAdapter adapter;

    @Before
    public void setUp() {
        activity = RecordingListener.startActivity();
        m.setAd("interstitial", 8.6);
        adapter = new InterstitialAdapter(activity, slot("interstitial"), listener);
    }

    private View find(String tag) {
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void interstitialPlaysToItsEndAndCloses() {
        adapter.loadAd();
        idle();
        assertEquals(Collections.singletonList("loaded"), listener.events);
        // The eCPM stays 0 until showAd; it then reads 860, a hundredfold the 8.6 set in setUp.
        assertEquals(0, adapter.getEcpm());

        adapter.showAd();
        assertEquals(860, adapter.getEcpm());
        find("Ad").performClick();
        play();
        find("Close").performClick();
        // The close is true because play() let the video reach its end before the close click.
        assertEquals(Arrays.asList("loaded", "ready", "click", "close true"), listener.events);
    }

    @Test
    public void closedBeforeTheVideoEndsIsNotRewarded() {
        adapter.loadAd();
        idle();
        adapter.showAd();
        // Closing before play() gives close false, and playing afterwards adds no event.
        find("Close").performClick();
        play();
        assertEquals(Arrays.asList("loaded", "ready", "close false"), listener.events);
    }

    @Test
    public void errorsReachTheListener() {
        // showAd before any load reports a failure, not an error, with code -1 and the
        // no-ad-loaded message. The empty placement's load then reports an error.
        adapter.showAd();
        InterstitialAdapter empty = new InterstitialAdapter(activity, slot("interstitial-empty"), listener);
        empty.loadAd();
        idle();
        assertEquals(Arrays.asList("failure -1 errCode = 3,errMsg = no ad is loaded",
                "error -1 errCode = 2,errMsg = no ad for placement interstitial-empty"), listener.events);
    }
}
