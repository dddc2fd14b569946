/*
 * Plain public fields with no checks or defaults, so an unset id is null and an unset number is 0.
 */
package com.zalvaza.ad.sdk;

/**
 * Where and how an ad is asked for. The caller sets the fields before making an adapter.
 */
public class ZUAdSlot {

    // The network's placement id
    public String adUnitId;

    // Layout size in pixels, or a MATCH_PARENT/WRAP_CONTENT constant
    public int width;
    public int height;

    // Banner refresh interval; 0 means the banner is not refreshed
    public int intervals;

    // The app's user, handed to rewarded ads
    public String userId;
}
