/*
 * Keeps the caller's activity, slot and listener, guards loads with the loading flag, and turns
 * results into listener calls, skipping a null listener. A subclass sets its own fields, then
 * calls setup, which builds the container through createAd, and it implements requestAd. loadAd
 * goes through only while loading is clear. notifyError, notifyFailure, finish and cancelLoad
 * clear the flag again.
 */
package com.zalvaza.sdk.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalvaza.ad.sdk.ZUAdListener;
import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.sdk.platform.AdPlatform;

/**
 * What every adapter shares: the caller's slot and listener, the load state and the events that
 * go out to the caller.
 */
public abstract class BaseAdapter {

    protected Activity activity;
    protected ZUAdSlot adSlot;
    protected ZUAdListener listener;
    // Set while a load is under way; a load call is ignored until it is cleared
    protected boolean loading;
    /**
     * Each accepted loadAd resets it to false; nothing in this class sets it to true.
     */
    protected boolean rewarded;
    // Where banner, native and splash ads are shown
    protected FrameLayout container;

    protected BaseAdapter(Activity activity, ZUAdSlot adSlot, ZUAdListener listener) {
        this.activity = activity;
        this.adSlot = adSlot;
        this.listener = listener;
    }

    // Called last in each adapter's constructor, once its own fields are set
    protected void setup() {
        // Runs from here rather than from the base constructor, where an override of createAd
        // would see the subclass's fields still unset.
        createAd();
    }

    // Makes the container on the activity's screen; ads that show themselves override it alone
    protected void createAd() {
        container = new FrameLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // Sends the network request for a new ad
    protected abstract void requestAd();

    public void loadAd() {
        if (loading) {
            return;
        }
        // The flag is set before requestAd, so an error reported synchronously inside requestAd
        // clears it and is not overwritten afterwards.
        loading = true;
        rewarded = false;
        requestAd();
    }

    public void showAd() {
    }

    public void cancelLoad() {
        loading = false;
    }

    protected void attachView(View view) {
        container.addView(view);
    }

    /**
     * Leaves loading set: after a success, loadAd stays blocked until an error, failure, finish or
     * cancelLoad clears the flag.
     */
    protected void notifyLoaded() {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    protected void notifyReady() {
        if (listener != null) {
            listener.onAdReady();
        }
    }

    protected void notifyError(int code, String msg) {
        loading = false;
        if (listener != null) {
            listener.onAdError(code, msg);
        }
    }

    protected void notifyFailure(int code, String msg) {
        loading = false;
        if (listener != null) {
            listener.onAdFailure(code, msg);
        }
    }

    protected void finish(boolean rewarded) {
        loading = false;
        if (listener != null) {
            listener.onAdClose(rewarded);
        }
    }

    public abstract int getEcpm();

    public abstract AdPlatform getPlatform();
}
