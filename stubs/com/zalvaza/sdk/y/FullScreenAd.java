package com.zalvaza.sdk.y;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Stand-in network's full-screen video ad, shared by its interstitial and rewarded loaders: a
 * loaded ad is shown once over the activity, and each event goes to the loader's listener.
 */
public abstract class FullScreenAd {

    private final String placementId;
    // The app's extras; a rewarded ad's "user_id" goes back with the reward
    private Map<String, Object> localExtra;
    private AdInfo ad;

    protected FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public Map<String, Object> getLocalExtra() {
        return localExtra;
    }

    protected abstract void loaded();

    protected abstract void loadFailed(AdError error);

    // show() was called with no ad loaded
    protected abstract void notReady(AdError error);

    // The ad is on screen and its video starts
    protected abstract void shown(AdInfo info);

    protected abstract void clicked(AdInfo info);

    protected abstract void videoEnded(AdInfo info);

    protected abstract void closed(AdInfo info);

    public void load() {
        m.load(placementId, new m.Result() {
            @Override
            public void loaded(AdInfo info) {
                ad = info;
                FullScreenAd.this.loaded();
            }

            @Override
            public void failed(AdError error) {
                loadFailed(error);
            }
        });
    }

    public void show(Activity activity) {
        final AdInfo info = ad;
        if (info == null) {
            notReady(new AdError(AdError.NOT_READY, "no ad is loaded"));
            return;
        }
        ad = null;
        AdView view = new AdView(activity, info, "Close", new AdView.Events() {
            @Override
            public void click() {
                clicked(info);
            }

            @Override
            public void end() {
                videoEnded(info);
            }

            @Override
            public void close() {
                closed(info);
            }
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown(info);
        view.play();
    }
}
