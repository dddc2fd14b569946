package com.zalvaza.sdk.y;

/**
 * Stand-in for the ad network's description of a filled ad.
 */
public class AdInfo {

    final String placementId;
    private final double ecpm;

    AdInfo(String placementId, double ecpm) {
        this.placementId = placementId;
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }
}
