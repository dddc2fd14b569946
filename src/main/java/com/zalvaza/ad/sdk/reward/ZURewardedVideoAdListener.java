/*
 * Adds nothing; the reward arrives as onAdClose's rewarded flag.
 */
package com.zalvaza.ad.sdk.reward;

import com.zalvaza.ad.sdk.ZUAdListener;

public interface ZURewardedVideoAdListener extends ZUAdListener {
}
