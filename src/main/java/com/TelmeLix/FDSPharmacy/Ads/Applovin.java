package com.TelmeLix.FDSPharmacy.Ads;

import android.app.Activity;

import com.TelmeLix.FDSPharmacy.R;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * The menus' rewarded ad (AppLovin MAX): loaded when a menu opens, shown on a click if ready.
 */
public class Applovin {

    static MaxRewardedAd rewardedAd;

    public static void loadRewarded(Activity activity) {
        rewardedAd = MaxRewardedAd.getInstance(activity.getString(R.string.Reward_ad_id), activity);
        rewardedAd.loadAd();
    }

    public static void showRewarded(Activity activity) {
        if (rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd();
        }
    }
}
