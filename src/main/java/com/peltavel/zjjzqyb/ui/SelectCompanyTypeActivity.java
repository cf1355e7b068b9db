/*
 * Lets the user pick one company type and returns it to the caller. onCreate installs an adapter
 * over the companyTypes list, which the response listener shares, and reads the default id from
 * the intent. Each onResume sends a new CompanyTypeRequest, and its response refills the list. A
 * row click returns the chosen name and id and closes the screen.
 */
package com.peltavel.zjjzqyb.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.app.ZJJZQYBApp;
import com.peltavel.zjjzqyb.http.request.CompanyTypeRequest;
import com.peltavel.zjjzqyb.model.CompanyTypeItem;
import com.peltavel.zjjzqyb.ui.base.YSListActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyTypeActivity extends YSListActivity {
    List<CompanyTypeItem> companyTypes = new ArrayList<>();
    int defaultId = 0;

    /**
     * The check icon last shown by a click; it is hidden again when another row is clicked.
     */
    private View selectedView = null;

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        View checkIcon = v.findViewById(R.id.invoice_type_check_icon);
        // Rows without a check icon ignore the click and return nothing.
        if (checkIcon != null) {
            if (selectedView != null) {
                selectedView.setVisibility(View.GONE);
            }
            selectedView = checkIcon;
            if (checkIcon.getVisibility() == View.GONE) {
                checkIcon.setVisibility(View.VISIBLE);
            }
            Intent mIntent = new Intent();
            mIntent.putExtra("return_value", companyTypes.get(position).name);
            // The id is returned as a string, under a key separate from the name.
            mIntent.putExtra("return_id", String.valueOf(companyTypes.get(position).id));
            setResult(Activity.RESULT_OK, mIntent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_choices);

        initViews();

        setListAdapter(new SelectCompanyTypeActivity$CompanyTypeListAdapter(this, this, R.layout.item_invoice_type_item, R.id.invoice_type_text, companyTypes));
        // Defaults to 0 when the caller passes no default_id.
        defaultId = getIntent().getIntExtra("default_id", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();

        CompanyTypeRequest mTypeRequest = new CompanyTypeRequest(new SelectCompanyTypeActivity$1(this),
                new SelectCompanyTypeActivity$2(this));
        ZJJZQYBApp.getRequestQueue().add(mTypeRequest);
    }
}
