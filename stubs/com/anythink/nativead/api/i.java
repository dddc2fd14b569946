package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.zalvaza.sdk.nativead.NativeAdData;
import com.zalvaza.sdk.y.AdInfo;
import com.zalvaza.sdk.y.AdView;

/**
 * Stand-in for a loaded native ad of the ad network: an express ad, which brings its own media
 * view with a video, a click and a dislike control.
 */
public class i {

    // The stand-in network's own type, handed to the renderer
    private static final int NETWORK_TYPE = 0;

    private final Context context;
    private final AdInfo info;
    private f events;
    private d dislike;
    private AdView mediaView;

    i(Context context, AdInfo info) {
        this.context = context;
        this.info = info;
    }

    public void a(f events) {
        this.events = events;
    }

    public void a(d dislike) {
        this.dislike = dislike;
    }

    // Renders the ad into adView through the app's renderer
    public void a(final ATNativeAdView adView, b<NativeAdData> renderer) {
        View view = renderer.a(context, NETWORK_TYPE);
        adView.addView(view);
        mediaView = new AdView(context, info, "Dislike", new AdView.Events() {
            @Override
            public void click() {
                events.a(adView, info);
            }

            @Override
            public void end() {
                events.b(adView);
            }

            @Override
            public void close() {
                dislike.a(adView, info);
            }
        });
        renderer.a(view, new NativeAdData(mediaView));
    }

    // Shows the rendered ad: the impression, then its video plays
    public void e(ATNativeAdView adView) {
        events.b(adView, info);
        events.a(adView);
        mediaView.play();
    }
}
