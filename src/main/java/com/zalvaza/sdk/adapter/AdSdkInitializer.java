/*
 * Starts the bundled ad SDK at most once through a lazily created shared instance. init returns
 * early when already initialized, when the app id is empty, or when the SDK class cannot be
 * loaded. The flag is set only after the SDK calls return, so those early exits leave a later call
 * free to try again.
 */
package com.zalvaza.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zalvaza.sdk.y.m;

public class AdSdkInitializer {

    private static AdSdkInitializer instance;
    private boolean initialized = false;

    public static AdSdkInitializer getInstance() {
        if (instance == null) {
            instance = new AdSdkInitializer();
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    // Checks whether the ad SDK classes are bundled with the app
    public boolean isSdkClassPresent() {
        try {
            // Loading the class by name means an absent class shows up here as a caught Throwable
            // instead of failing inside init.
            Class.forName("com.zalvaza.sdk.y.m");
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null appId also returns without touching the
     * SDK or the flag.
     */
    public void init(Context context, String appId, String appKey, boolean isTest) {
        if (initialized) {
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            return;
        }

        if (isSdkClassPresent()) {
            m.init(context, appId, appKey);
            Log.d("ycccc", "initSDK: " + isTest);
            m.setTestMode(isTest);
            initialized = true;
        }
    }
}
