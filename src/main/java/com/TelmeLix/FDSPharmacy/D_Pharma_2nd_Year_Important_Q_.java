/*
 * Shows six buttons, each opening one important-questions activity for a second-year subject and
 * calling Applovin.showRewarded on this activity just before startActivity. Applovin.loadRewarded
 * runs once in onCreate after the views are bound. The handlers share nothing but the activity
 * itself. No state is kept beyond the button references, and nothing is registered that must be
 * released when the activity ends.
 */
package com.TelmeLix.FDSPharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.TelmeLix.FDSPharmacy.Ads.Applovin;

public class D_Pharma_2nd_Year_Important_Q_ extends AppCompatActivity {

    /**
     * Bound in onCreate to the ids Btn1I2 through Btn6I2. Match them by position: btn1i is Btn1I2,
     * btn2i is Btn2I2, and so on.
     */
    Button btn1i, btn2i, btn3i, btn4i, btn5i, btn6i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpharma2nd_year_important_q);

        // findViewById returns null if the layout lacks the id, and the matching
        // setOnClickListener call below would then throw.
        btn1i = findViewById(R.id.Btn1I2);
        btn2i = findViewById(R.id.Btn2I2);
        btn3i = findViewById(R.id.Btn3I2);
        btn4i = findViewById(R.id.Btn4I2);
        btn5i = findViewById(R.id.Btn5I2);
        btn6i = findViewById(R.id.Btn6I2);

        // Issued once per activity creation, before any click can happen; each handler below then
        // calls showRewarded on the same activity.
        Applovin.loadRewarded(D_Pharma_2nd_Year_Important_Q_.this);

        btn1i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler keeps the same two steps, showRewarded first and then an explicit
                // Intent to its target class; only the target differs across the six.
                Applovin.showRewarded(D_Pharma_2nd_Year_Important_Q_.this);
                Intent intent = new Intent(D_Pharma_2nd_Year_Important_Q_.this, I_Pharmacology.class);
                startActivity(intent);
            }
        });

        btn2i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd_Year_Important_Q_.this);
                Intent intent = new Intent(D_Pharma_2nd_Year_Important_Q_.this, I_Pharmacotherapeutics.class);
                startActivity(intent);
            }
        });

        btn3i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd_Year_Important_Q_.this);
                Intent intent = new Intent(D_Pharma_2nd_Year_Important_Q_.this, I_Community.class);
                startActivity(intent);
            }
        });

        btn4i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd_Year_Important_Q_.this);
                Intent intent = new Intent(D_Pharma_2nd_Year_Important_Q_.this, I_Hospital.class);
                startActivity(intent);
            }
        });

        btn5i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd_Year_Important_Q_.this);
                Intent intent = new Intent(D_Pharma_2nd_Year_Important_Q_.this, I_Biochemistry.class);
                startActivity(intent);
            }
        });

        btn6i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd_Year_Important_Q_.this);
                Intent intent = new Intent(D_Pharma_2nd_Year_Important_Q_.this, I_Pharmacy.class);
                startActivity(intent);
            }
        });
    }
}
