/*
 * Runs a rewarded video through RewardedLoader. createAd builds the loader, passes the slot's user
 * id as a local extra and wires the listener; requestAd loads and showAd shows the ad on the
 * activity. onReward sets rewarded and onAdClose passes it to finish, so a close reports a reward
 * only if onReward fired first. A show records the price and reports ready, while load and
 * playback errors go to notifyError and notifyFailure.
 */
package com.zalvaza.sdk.adapter;

import android.app.Activity;

import com.zalvaza.ad.sdk.ZUAdSlot;
import com.zalvaza.ad.sdk.reward.ZURewardedVideoAdListener;
import com.zalvaza.sdk.base.BaseRewardedVideoAdapter;
import com.zalvaza.sdk.platform.AdPlatform;
import com.zalvaza.sdk.reward.RewardedListener;
import com.zalvaza.sdk.reward.RewardedLoader;
import com.zalvaza.sdk.y.AdError;
import com.zalvaza.sdk.y.AdInfo;

import java.util.HashMap;

public class RewardedVideoAdapter extends BaseRewardedVideoAdapter {

    private int price = 0;
    private RewardedLoader rewardedAd;

    public RewardedVideoAdapter(Activity context, ZUAdSlot slot, ZURewardedVideoAdListener listener) {
        super(context, slot, listener);
        setup();
    }

    @Override
    public void createAd() {
        rewardedAd = new RewardedLoader(activity, adSlot.adUnitId);
        HashMap<String,Object> map = new HashMap<>();
        // userId is stored as it is, null included, since HashMap accepts null values.
        map.put("user_id",adSlot.userId);
        rewardedAd.setLocalExtra(map);
        rewardedAd.setAdListener(new RewardedListener() {
            @Override
            public void onAdLoaded() {
                notifyLoaded();
            }

            @Override
            public void onAdClose(AdInfo info) {
                finish(rewarded);
            }

            @Override
            public void onReward(AdInfo info) {
                rewarded = true;
            }

            @Override
            public void onVideoEnd(AdInfo info) {
                // When playback ends, cancelLoad runs and rewarded is left alone, so finish still
                // sees it at close.
                cancelLoad();
            }

            @Override
            public void onAdShow(AdInfo info) {
                // The price is only known once the ad is shown, so getEcpm returns 0 until
                // onAdShow runs.
                price = (int) Math.round(info.getEcpm() * 100);
                notifyReady();

            }

            @Override
            public void onVideoStart(AdInfo info) {
            }

            @Override
            public void onAdLoadFailed(AdError error) {
                notifyError(-1, error.getCode() + "_" + error.getMessage());
            }

            @Override
            public void onVideoError(AdError error, AdInfo adInfo) {
                notifyFailure(-1, error.getCode() + "_" + error.getMessage());
            }
        });

    }

    @Override
    protected void requestAd() {
        rewardedAd.load();
    }

    @Override
    public void showAd() {
        super.showAd();
        rewardedAd.show(activity);
    }

    @Override
    public AdPlatform getPlatform() {
        return AdPlatform.AT;
    }

    @Override
    public int getEcpm() {
        // An eCPM of 5.5 is reported as 550.
        return price;
    }
}
