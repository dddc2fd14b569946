/*
 * Checks that a splash ad loads, shows in the adapter's container over the activity's content,
 * reports a click and closes unrewarded when skipped. It also checks that an empty placement
 * errors on every load.
 */
package com.zalvaza.sdk.adapter;

import static com.zalvaza.sdk.adapter.RecordingListener.idle;
import static com.zalvaza.sdk.adapter.RecordingListener.slot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.zalvaza.sdk.y.m;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashAdapterTest {

    private final RecordingListener listener = new RecordingListener();
    private Activity activity;

    @Before
    public void setUp() {
        activity = RecordingListener.startActivity();
        m.setAd("splash", 3.2);
    }

    @Test
    public void splashShowsInItsContainerAndIsSkipped() {
        SplashAdapter adapter = new SplashAdapter(activity, slot("splash"), listener);
        adapter.loadAd();
        idle();
        adapter.showAd();
        // 320 is a hundredfold the 3.2 set in setUp.
        assertEquals(320, adapter.getEcpm());

        View decor = activity.getWindow().getDecorView();
        View ad = decor.findViewWithTag("Ad");
        // The splash sits in the adapter's container, which sits on the activity's screen
        View container = (View) ad.getParent().getParent();
        assertSame(activity.findViewById(android.R.id.content), container.getParent());
        ad.performClick();
        // Skip removes the ad and closes with rewarded false; the click before it does not change
        // that.
        decor.findViewWithTag("Skip").performClick();
        assertNull(decor.findViewWithTag("Ad"));
        assertEquals(Arrays.asList("loaded", "ready", "click", "close false"), listener.events);
    }

    @Test
    public void placementWithoutAdReportsErrorAndCanLoadAgain() {
        SplashAdapter adapter = new SplashAdapter(activity, slot("splash-empty"), listener);
        adapter.loadAd();
        idle();
        // The error cleared loading, so the second load requests again and the same error repeats
        // in the code_message form.
        adapter.loadAd();
        idle();
        String error = "error -1 2_no ad for placement splash-empty";
        assertEquals(Arrays.asList(error, error), listener.events);
    }
}
