/*
 * Taps each button on the Home screen and checks which activity it starts.
 */
package com.TelmeLix.FDSPharmacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachButtonOpensItsScreen() {
        Home home = Robolectric.setupActivity(Home.class);
        // buttons and screens are parallel arrays: the button at index i must start screens[i], so
        // adding a button means adding its screen at the same index.
        int[] buttons = {R.id.Btn1, R.id.Btn2, R.id.Btn3, R.id.Btn4, R.id.Btn5, R.id.Btn1Practical1,
                R.id.Btn1Pyp2, R.id.Btn2Pyp2, R.id.Btn3Pyp2, R.id.Btn4Pyp2, R.id.Btn5Pyp2, R.id.Btn6Pyp2};
        Class<?>[] screens = {D_Pharma_2nd.class, D_Pharma_2nd_Year_Important_Q_.class,
                D_Pharma_2nd_Year_Practical.class, Human_Anatomy.class, Social_Pharmacy.class,
                Human_Anatomy_1_Practical.class, Pyp_Biochemistry_2.class, Pyp_Community_2.class,
                Pyp_Hospital_2.class, Pyp_Pharmacology_2.class, Pyp_Pharmacotherapeutics_2.class,
                Pyp_Pharmacy_2.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity takes the intent off the shadow's queue, so each check sees
            // only the start caused by this click.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
