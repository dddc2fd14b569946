/*
 * Tests RewardedVideoAdapter on several points. The slot's userId must reach the loader's local
 * extras. The reward flag on close depends on whether play() ran the video out. A finished video
 * frees the adapter for a new load, and show-before-load and empty placements report their errors.
 */
package com.zalvaza.sdk.adapter;

import static com.zalvaza.sdk.adapter.RecordingListener.idle;
import static com.zalvaza.sdk.adapter.RecordingListener.play;
import static com.zalvaza.sdk.adapter.RecordingListener.slot;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.sdk.reward.RewardedLoader;
import com.zalvaza.sdk.y.m;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoAdapterTest {

    private final RecordingListener listener = new RecordingListener();
    private Activity activity;
    private RewardedVideoAdapter adapter;

    @Before
    public void setUp() {
        activity = RecordingListener.startActivity();
        m.setAd("rewarded", 5.5);
        ZUAdSlot slot = slot("rewarded");
        slot.userId = "user-7";
        adapter = new RewardedVideoAdapter(activity, slot, listener);
    }

    private View find(String tag) {
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void watchedToTheEndIsRewarded() throws Exception {
        // rewardedAd is private, so the test reads it by reflection; renaming that field breaks
        // this test.
        Field loader = RewardedVideoAdapter.class.getDeclaredField("rewardedAd");
        loader.setAccessible(true);
        assertEquals("user-7", ((RewardedLoader) loader.get(adapter)).getLocalExtra().get("user_id"));

        adapter.loadAd();
        idle();
        adapter.showAd();
        // 550 is a hundredfold the 5.5 set in setUp, and it is known once showAd has run.
        assertEquals(550, adapter.getEcpm());
        play();
        find("Close").performClick();
        assertEquals(Arrays.asList("loaded", "ready", "close true"), listener.events);
    }

    @Test
    public void closedBeforeTheRewardIsNotRewarded() {
        adapter.loadAd();
        idle();
        adapter.showAd();
        // Closing without play() means the video never ended, so the close is false.
        find("Close").performClick();
        assertEquals(Arrays.asList("loaded", "ready", "close false"), listener.events);
    }

    @Test
    public void aNewLoadGoesThroughOnceTheVideoEnded() {
        adapter.loadAd();
        idle();
        adapter.showAd();
        play();
        // There is no close here: reaching the video's end alone lets this load through.
        adapter.loadAd();
        idle();
        assertEquals(Arrays.asList("loaded", "ready", "loaded"), listener.events);
    }

    @Test
    public void errorsReachTheListener() {
        // Messages here use the code_message form: 3_ for showing without a load and 2_ for an
        // empty placement.
        adapter.showAd();
        RewardedVideoAdapter empty = new RewardedVideoAdapter(activity, slot("rewarded-empty"), listener);
        empty.loadAd();
        idle();
        assertEquals(Arrays.asList("failure -1 3_no ad is loaded",
                "error -1 2_no ad for placement rewarded-empty"), listener.events);
    }
}
