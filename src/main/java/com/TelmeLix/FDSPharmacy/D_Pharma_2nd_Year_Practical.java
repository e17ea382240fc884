/*
 * Offers five buttons, each of which calls Applovin.showRewarded and then starts one second-year
 * practical activity with an explicit Intent. Applovin.loadRewarded runs once in onCreate, after
 * the buttons are bound and before their listeners are set. The activity holds no state beyond the
 * five button references and registers nothing that must be released.
 */
package com.TelmeLix.FDSPharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.TelmeLix.FDSPharmacy.Ads.Applovin;

public class D_Pharma_2nd_Year_Practical extends AppCompatActivity {

    /**
     * Five buttons, matching the five listeners below. The ids Btn1P2 to Btn5P2 map in order to
     * btn1p to btn5p.
     */
    Button btn1p, btn2p, btn3p, btn4p, btn5p;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpharma2nd_year_practical);

        btn1p = findViewById(R.id.Btn1P2);
        btn2p = findViewById(R.id.Btn2P2);
        btn3p = findViewById(R.id.Btn3P2);
        btn4p = findViewById(R.id.Btn4P2);
        btn5p = findViewById(R.id.Btn5P2);


        // Called once each time onCreate runs, so a recreated activity issues it again before any
        // new click.
        Applovin.loadRewarded(D_Pharma_2nd_Year_Practical.this);

        btn1p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler does the same two steps: showRewarded on this activity, then
                // startActivity for its practical screen. The ad call therefore always precedes
                // navigation.
                Applovin.showRewarded(D_Pharma_2nd_Year_Practical.this);
                Intent intent = new Intent(D_Pharma_2nd_Year_Practical.this, P_Pharmacology.class);
                startActivity(intent);
            }
        });

        btn2p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd_Year_Practical.this);
                Intent intent = new Intent(D_Pharma_2nd_Year_Practical.this, P_Pharmacotherapeutics.class);
                startActivity(intent);
            }
        });

        btn3p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd_Year_Practical.this);
                Intent intent = new Intent(D_Pharma_2nd_Year_Practical.this, P_Community.class);
                startActivity(intent);
            }
        });

        btn4p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd_Year_Practical.this);
                Intent intent = new Intent(D_Pharma_2nd_Year_Practical.this, P_Hospital.class);
                startActivity(intent);
            }
        });

        btn5p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Applovin.showRewarded(D_Pharma_2nd_Year_Practical.this);
                Intent intent = new Intent(D_Pharma_2nd_Year_Practical.this, P_Biochemistry.class);
                startActivity(intent);
            }
        });
    }
}
