package com.zalvaza.sdk.reward;

import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;

/**
 * Stand-in for the ad network's rewarded video events.
 */
public interface RewardedListener {

    void onAdLoaded();

    void onAdClose(AdInfo info);

    void onReward(AdInfo info);

    void onVideoEnd(AdInfo info);

    void onAdShow(AdInfo info);

    void onVideoStart(AdInfo info);

    void onAdLoadFailed(AdError error);

    void onVideoError(AdError error, AdInfo adInfo);
}
