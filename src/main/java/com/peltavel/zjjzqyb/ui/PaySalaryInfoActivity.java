/*
 * Screen that shows the pay salary info layout and opens DepositSettlementActivity when the
 * deposit view is clicked.
 */
package com.peltavel.zjjzqyb.ui;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.peltavel.zjjzqyb.base.PrimaryToolbarActivity;
import com.peltavel.zjjzqyb.R;

public class PaySalaryInfoActivity extends PrimaryToolbarActivity {
    public void openDepositSettlement() {
        startActivity(new Intent(this, DepositSettlementActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_salary_info);
        // Must follow setContentView, because the injector finds the deposit view in the content
        // just set.
        ButterKnife.inject(this);
    }
}
