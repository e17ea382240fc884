/*
 * Checks the three year menus: each button shows the rewarded ad and then starts its own screen.
 * The shared helper opens a menu and confirms an ad is loaded. For each button it reloads the ad,
 * clicks, and checks that the ad was used and which activity started.
 */
package com.TelmeLix.FDSPharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** The menu loads the ad when it opens; each click shows it, then opens the button's screen. */
    private static void opensEachScreen(Class<? extends Activity> menu, int[] buttons, Class<?>... screens) {
        Activity activity = Robolectric.setupActivity(menu);
        // Looked up by the ad unit id held in the Reward_ad_id string resource.
        MaxRewardedAd ad = MaxRewardedAd.getInstance(activity.getString(R.string.Reward_ad_id), activity);
        assertTrue(ad.isReady());
        for (int i = 0; i < buttons.length; i++) {
            // Loading before every click makes the ad ready again, so each button is checked with
            // an ad available.
            ad.loadAd();
            activity.findViewById(buttons[i]).performClick();
            // Not ready after the click shows the ad was consumed before the screen opened.
            assertFalse(ad.isReady());
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void secondYear() {
        opensEachScreen(D_Pharma_2nd.class,
                new int[]{R.id.Btn12nd, R.id.Btn22nd, R.id.Btn32nd, R.id.Btn42nd, R.id.Btn52nd, R.id.Btn62nd},
                Pharmacology_2nd.class, Pharmacotherapeutics_2nd.class, Community_Pharmacy_2nd.class,
                Hospital_and_clinical_Pharmacy_2nd.class, BioChemistry_2nd.class, Pharmacy_law_and_Ethics_2nd.class);
    }

    @Test
    public void importantQuestions() {
        opensEachScreen(D_Pharma_2nd_Year_Important_Q_.class,
                new int[]{R.id.Btn1I2, R.id.Btn2I2, R.id.Btn3I2, R.id.Btn4I2, R.id.Btn5I2, R.id.Btn6I2},
                I_Pharmacology.class, I_Pharmacotherapeutics.class, I_Community.class, I_Hospital.class,
                I_Biochemistry.class, I_Pharmacy.class);
    }

    @Test
    public void practical() {
        // The practical menu has five buttons, one fewer than the other two menus.
        opensEachScreen(D_Pharma_2nd_Year_Practical.class,
                new int[]{R.id.Btn1P2, R.id.Btn2P2, R.id.Btn3P2, R.id.Btn4P2, R.id.Btn5P2},
                P_Pharmacology.class, P_Pharmacotherapeutics.class, P_Community.class, P_Hospital.class,
                P_Biochemistry.class);
    }
}
