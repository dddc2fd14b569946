package com.anythink.nativead.api;

import com.zalvaza.sdk.y.AdError;

/**
 * Stand-in for the ad network's native load events.
 */
public interface g {

    // Loaded
    void a();

    // Load failed
    void a(AdError error);
}
