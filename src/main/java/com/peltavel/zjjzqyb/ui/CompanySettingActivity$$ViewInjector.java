/*
 * Binds CompanySettingActivity's views and click handlers to the inflated layout. inject looks up
 * each view by id through the ButterKnife Finder and stores fifteen of them in the activity's
 * fields. It attaches debounced click listeners to the logo, the submit button, a logo_more view
 * and eight row containers, each forwarding to one of the activity's onClick methods. reset clears
 * those fifteen field references again. inject must run after the layout holding these ids is in
 * place, because every lookup is required.
 */
package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltavel.zjjzqyb.R;
import com.peltavel.zjjzqyb.ui.widget.AvatarView;

public class CompanySettingActivity$$ViewInjector
{

    /**
     * source is where views are searched; with ButterKnife.inject(this) on an activity it is the
     * activity itself. findRequiredView throws if an id is absent, and its third argument only
     * names the binding in that error message. So one missing id stops injection, and every field
     * after it stays unset.
     */
    public static void inject(ButterKnife.Finder finder, final CompanySettingActivity target, Object source)
    {
        // Each cast assumes the id is a TextView in the layout; a different widget type fails with
        // ClassCastException during injection rather than later when the activity uses the field.
        target.companyName = (TextView)finder.findRequiredView(source, R.id.company_name, "field 'mCompanyName'");
        target.companyType = (TextView)finder.findRequiredView(source, R.id.company_type, "field 'mCompanyType'");
        target.contacts = (TextView)finder.findRequiredView(source, R.id.contacts, "field 'mCantacts'");
        target.contactsPosition = (TextView)finder.findRequiredView(source, R.id.contacts_position, "field 'mCantactsPostion'");
        target.contactsPhone = (TextView)finder.findRequiredView(source, R.id.contacts_phone, "field 'mCantactsPhone'");
        target.contactsEmail = (TextView)finder.findRequiredView(source, R.id.contacts_email, "field 'mCantactsEmail'");
        target.companyPlace = (TextView)finder.findRequiredView(source, R.id.company_place, "field 'mCompanyPlace'");
        target.companyIntro = (TextView)finder.findRequiredView(source, R.id.company_intro, "field 'mCompanyIntro'");
        // The logo is looked up once and used both as the AvatarView field and as the click
        // target, so the field and the listener always refer to the same view.
        View view = finder.findRequiredView(source, R.id.logo, "field 'mLogoView' and method 'onClickLogo'");
        target.logoView = (AvatarView)view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
        // handled the current one, so a fast double tap on the logo opens the change-logo dialog
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickLogo();
            }

        }
);
        // The local view is reused for the submit button, again serving as both field and click
        // target; onClickSubmit decides whether to navigate or warn.
        view = finder.findRequiredView(source, R.id.submit, "field 'mSubmitButton' and method 'onClickSubmit'");
        target.submitButton = (Button)view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickSubmit();
            }

        }
);
        target.companyNameLabel = (TextView)finder.findRequiredView(source, R.id.company_name_label, "field 'mCompanyNameLabel'");
        target.contactsLabel = (TextView)finder.findRequiredView(source, R.id.contacts_label, "field 'mCantactsLabel'");
        target.contactsPositionLabel = (TextView)finder.findRequiredView(source, R.id.contacts_position_label, "field 'mCantactsPostionLabel'");
        target.contactsPhoneLabel = (TextView)finder.findRequiredView(source, R.id.contacts_phone_label, "field 'mCantactsPhoneLabel'");
        target.companyPlaceLabel = (TextView)finder.findRequiredView(source, R.id.company_place_label, "field 'mCompanyPlaceLabel'");
        // These row views and logo_more are not stored in fields; only their listeners hold a
        // reference to target.
        finder.findRequiredView(source, R.id.logo_more, "method 'onClickLogoMore'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickLogoMore();
            }

        }
);
        // Each row container, not its value TextView, receives the click, so tapping anywhere on
        // the row opens that field's editor.
        finder.findRequiredView(source, R.id.company_name_row, "method 'onClickCompanyName'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickCompanyName();
            }

        }
);
        finder.findRequiredView(source, R.id.company_type_row, "method 'onClickCompanyType'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickCompanyType();
            }

        }
);
        finder.findRequiredView(source, R.id.contacts_row, "method 'onClickCantacts'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickContacts();
            }

        }
);
        finder.findRequiredView(source, R.id.contacts_position_row, "method 'onClickCantactsPostion'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickContactsPosition();
            }

        }
);
        finder.findRequiredView(source, R.id.contacts_phone_row, "method 'onClickCantactsPhone'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickContactsPhone();
            }

        }
);
        finder.findRequiredView(source, R.id.contacts_email_row, "method 'onClickCantactsEmail'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickContactsEmail();
            }

        }
);
        finder.findRequiredView(source, R.id.company_place_row, "method 'onClickCompanyPlace'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickCompanyPlace();
            }

        }
);
        finder.findRequiredView(source, R.id.company_intro_row, "method 'onClickCompanyIntro'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickCompanyIntro();
            }

        }
);
    }

    /**
     * Nulls exactly the fifteen fields assigned in inject so the activity no longer references the
     * views. Listeners set in inject are not removed and still call into the activity if a view is
     * clicked.
     */
    public static void reset(CompanySettingActivity companysettingactivity)
    {
        companysettingactivity.companyName = null;
        companysettingactivity.companyType = null;
        companysettingactivity.contacts = null;
        companysettingactivity.contactsPosition = null;
        companysettingactivity.contactsPhone = null;
        companysettingactivity.contactsEmail = null;
        companysettingactivity.companyPlace = null;
        companysettingactivity.companyIntro = null;
        companysettingactivity.logoView = null;
        companysettingactivity.submitButton = null;
        companysettingactivity.companyNameLabel = null;
        companysettingactivity.contactsLabel = null;
        companysettingactivity.contactsPositionLabel = null;
        companysettingactivity.contactsPhoneLabel = null;
        companysettingactivity.companyPlaceLabel = null;
    }
}
