/*
 * Checks that a native ad loads, that showAd places it in a container on the activity's content
 * view, that it takes clicks and goes away when disliked, that showAd before loadAd does nothing,
 * and the error an empty placement gives.
 */
package com.zalvaza.sdk.adapter;

import static com.zalvaza.sdk.adapter.RecordingListener.idle;
import static com.zalvaza.sdk.adapter.RecordingListener.play;
import static com.zalvaza.sdk.adapter.RecordingListener.slot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zalvaza.sdk.y.m;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NativeAdapterTest {

    private final RecordingListener listener = new RecordingListener();
    private Activity activity;

    @Before
    public void setUp() {
        activity = RecordingListener.startActivity();
        m.setAd("native", 4.4);
    }

    @Test
    public void nativeAdRendersClicksAndIsDisliked() {
        NativeAdapter adapter = new NativeAdapter(activity, slot("native"), listener);
        adapter.loadAd();
        idle();
        adapter.showAd();

        View decor = activity.getWindow().getDecorView();
        View ad = decor.findViewWithTag("Ad");
        // The express ad's media view sits in the adapter's container on the activity's screen
        View container = (View) ad.getParent().getParent();
        assertSame(activity.findViewById(android.R.id.content), container.getParent());
        play();
        ad.performClick();
        // Dislike removes the ad and resets the eCPM to 0 without any close event. The next loadAd
        // is still accepted, so disliking also clears the loading flag.
        decor.findViewWithTag("Dislike").performClick();
        assertNull(decor.findViewWithTag("Ad"));
        assertEquals(0, adapter.getEcpm());

        adapter.loadAd();
        idle();
        // There is no second ready because showAd was not called again; here ready comes with
        // showAd, not with the load.
        assertEquals(Arrays.asList("loaded", "ready", "click", "loaded"), listener.events);
    }

    @Test
    public void showBeforeLoadDoesNothing() {
        NativeAdapter adapter = new NativeAdapter(activity, slot("native"), listener);
        adapter.showAd();
        idle();
        assertTrue(listener.events.isEmpty());
        assertNull(activity.getWindow().getDecorView().findViewWithTag("Ad"));
    }

    @Test
    public void placementWithoutAdReportsError() {
        NativeAdapter adapter = new NativeAdapter(activity, slot("native-empty"), listener);
        adapter.loadAd();
        idle();
        // Native errors use the code_message form, here 2_ followed by the message, unlike the
        // banner's errCode form.
        assertEquals(Arrays.asList("error -1 2_no ad for placement native-empty"), listener.events);
    }
}
