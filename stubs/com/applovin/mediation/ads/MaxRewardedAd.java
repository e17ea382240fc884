/*
 * Stand-in for AppLovin MAX's rewarded ad: there is no ad network here, so loadAd makes a blank ad
 * ready at once and showAd uses it up.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private boolean ready;

    /** One ad a unit id. */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        if (!INSTANCES.containsKey(adUnitId)) {
            INSTANCES.put(adUnitId, new MaxRewardedAd());
        }
        return INSTANCES.get(adUnitId);
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
    }
}
