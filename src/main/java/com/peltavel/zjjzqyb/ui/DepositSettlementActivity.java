/*
 * Screen that shows the deposit settlement layout under the primary toolbar base and binds its
 * views with ButterKnife; it has no other logic.
 */
package com.peltavel.zjjzqyb.ui;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.base.PrimaryToolbarActivity;
import com.peltavel.zjjzqyb.R;

public class DepositSettlementActivity extends PrimaryToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_settlement);
        ButterKnife.inject(this);
    }
}
