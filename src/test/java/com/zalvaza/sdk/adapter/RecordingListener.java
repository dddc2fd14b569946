/*
 * Records every callback of all five ad listener interfaces as a short string, so a test can
 * compare the whole event list at once. The static helpers start an activity with the ad SDK
 * initialised, build a 320 by 50 slot, run the main-thread work that is due, and move the main
 * looper's clock on by AdView.PLAY_MILLIS.
 */
package com.zalvaza.sdk.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.ad.sdk.banner.ZUBannerAdListener;
import com.zalvaza.ad.sdk.interstitial.ZUInterstitialAdListener;
import com.zalvaza.ad.sdk.natived.ZUNativeAdListener;
import com.zalvaza.ad.sdk.reward.ZURewardedVideoAdListener;
import com.zalvaza.ad.sdk.splash.ZUSplashAdListener;
import com.zalvaza.sdk.y.AdView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A caller's listener for every kind of ad that writes down what it hears, with the steps that
 * the adapter tests share.
 */
class RecordingListener implements ZUBannerAdListener, ZUInterstitialAdListener,
        ZUNativeAdListener, ZURewardedVideoAdListener, ZUSplashAdListener {

    final List<String> events = new ArrayList<>();

    // An activity with the ad SDK initialised, as the game starts it
    static Activity startActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Uses the shared initializer, which sets up only on its first valid call, so later tests
        // reuse that setup.
        AdSdkInitializer.getInstance().init(activity, "app-id", "app-key", true);
        return activity;
    }

    static ZUAdSlot slot(String adUnitId) {
        ZUAdSlot slot = new ZUAdSlot();
        slot.adUnitId = adUnitId;
        slot.width = 320;
        slot.height = 50;
        return slot;
    }

    // Runs what is due on the main thread, the network's answers among it
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lets a video play, or a splash count down, to its end
    static void play() {
        // idleFor advances Robolectric's paused main-looper clock and runs everything that falls
        // due meanwhile, including delayed tasks that idle alone would leave waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdView.PLAY_MILLIS));
    }

    @Override
    public void onAdLoaded() {
        events.add("loaded");
    }

    @Override
    public void onAdReady() {
        events.add("ready");
    }

    @Override
    public void onAdError(int code, String msg) {
        events.add("error " + code + " " + msg);
    }

    @Override
    public void onAdFailure(int code, String msg) {
        events.add("failure " + code + " " + msg);
    }

    @Override
    public void onAdClose(boolean rewarded) {
        events.add("close " + rewarded);
    }

    /**
     * One method serves the four interfaces that declare onAdClick.
     */
    @Override
    public void onAdClick() {
        events.add("click");
    }

    @Override
    public void onAdSize(int width, int height) {
        events.add("size " + width + "x" + height);
    }
}
