package com.anythink.banner.api;

import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;

/**
 * Stand-in for the ad network's banner events.
 */
public interface b {

    // Loaded
    void a();

    // Load failed
    void b(AdError error);

    // Clicked
    void c(AdInfo info);

    // Closed by its close control
    void d(AdInfo info);

    // Refreshed (the stand-in does not refresh)
    void a(AdInfo info);

    // Shown, with its eCPM
    void b(AdInfo info);

    // Refresh failed (the stand-in does not refresh)
    void a(AdError error);
}
