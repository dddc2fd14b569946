package com.zalvaza.sdk.y;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad network SDK's entry point (an ad service, which is not rebuilt here). It
 * keeps whether it was initialised and which placements have an ad, and answers each load on the
 * main thread: a placement without an ad, or any load before init, gets an AdError.
 */
public class m {

    // The answer to a load
    public interface Result {
        void loaded(AdInfo info);

        void failed(AdError error);
    }

    private static final Map<String, Double> ADS = new HashMap<>();
    private static boolean initialized;
    static boolean testMode;

    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }

    public static void setTestMode(boolean testMode) {
        m.testMode = testMode;
    }

    // Gives a placement an ad with its eCPM (for tests and the README's example)
    public static void setAd(String placementId, double ecpm) {
        ADS.put(placementId, ecpm);
    }

    public static void load(final String placementId, final Result result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!initialized) {
                    result.failed(new AdError(AdError.NOT_INITIALIZED, "sdk is not initialized"));
                } else if (!ADS.containsKey(placementId)) {
                    result.failed(new AdError(AdError.NO_FILL, "no ad for placement " + placementId));
                } else {
                    result.loaded(new AdInfo(placementId, ADS.get(placementId)));
                }
            }
        });
    }
}
