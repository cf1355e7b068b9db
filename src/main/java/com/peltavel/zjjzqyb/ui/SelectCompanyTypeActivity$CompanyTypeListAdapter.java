package com.peltavel.zjjzqyb.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.model.CompanyTypeItem;

import java.util.List;

/**
 * Standard text rows for company types, with the check icon shown on the row whose id equals the
 * activity's defaultId.
 */
class SelectCompanyTypeActivity$CompanyTypeListAdapter extends ArrayAdapter<CompanyTypeItem> {
    final SelectCompanyTypeActivity activity;

    public SelectCompanyTypeActivity$CompanyTypeListAdapter(SelectCompanyTypeActivity activity, Context context, int resource, int textViewResourceId, List<CompanyTypeItem> objects) {
        super(context, resource, textViewResourceId, objects);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView = super.getView(position, convertView, parent);
        // defaultId is read at draw time, so a value set after construction still applies. Rows
        // without the icon view are left as they are. A recycled row hides the icon again.
        View checkIcon = mView.findViewById(R.id.invoice_type_check_icon);
        if (checkIcon != null) {
            checkIcon.setVisibility(getItem(position).id == this.activity.defaultId ? View.VISIBLE : View.GONE);
        }
        return mView;
    }
}
