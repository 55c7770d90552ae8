/*
 * Shows the nisab screen; onCreate only inflates activity_nisab and does not enable the up button.
 */
package com.seltetro.soft.zakat_calculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Nisab extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nisab);
    }
}
