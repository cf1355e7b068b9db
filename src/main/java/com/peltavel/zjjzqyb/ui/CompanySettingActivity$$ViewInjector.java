package com.peltavel.zjjzqyb.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peltavel.zjjzqyb.ui.widget.AvatarView;

public class CompanySettingActivity$$ViewInjector
{

    /**
     * Binds every view field of the activity and attaches click handlers.
     * DebouncingOnClickListener drops repeated clicks that arrive in quick succession. A layout
     * without one of these ids makes binding fail, so layout and this list must change together.
     */
    public static void inject(ButterKnife.Finder finder, final CompanySettingActivity target, Object obj)
    {
        target.companyName = (TextView)finder.findRequiredView(obj, 0x7f0c0091, "field 'mCompanyName'");
        target.companyType = (TextView)finder.findRequiredView(obj, 0x7f0c0093, "field 'mCompanyType'");
        target.contacts = (TextView)finder.findRequiredView(obj, 0x7f0c0096, "field 'mCantacts'");
        target.contactsPosition = (TextView)finder.findRequiredView(obj, 0x7f0c0099, "field 'mCantactsPostion'");
        target.contactsPhone = (TextView)finder.findRequiredView(obj, 0x7f0c009c, "field 'mCantactsPhone'");
        target.contactsEmail = (TextView)finder.findRequiredView(obj, 0x7f0c009e, "field 'mCantactsEmail'");
        target.companyPlace = (TextView)finder.findRequiredView(obj, 0x7f0c00a1, "field 'mCompanyPlace'");
        target.companyIntro = (TextView)finder.findRequiredView(obj, 0x7f0c00a3, "field 'mCompanyIntro'");
        // This view is both stored as logoView and wired to onClickLogo, so it opens the photo
        // dialog.
        View view = finder.findRequiredView(obj, 0x7f0c008d, "field 'mLogoView' and method 'onClickLogo'");
        target.logoView = (AvatarView)view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickLogo();
            }

        }
);
        // The submit button is stored so onCreate can hide it, and it is also wired to
        // onClickSubmit.
        view = finder.findRequiredView(obj, 0x7f0c00a4, "field 'mSubmitButton' and method 'onClickSubmit'");
        target.submitButton = (Button)view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickSubmit();
            }

        }
);
        target.companyNameLabel = (TextView)finder.findRequiredView(obj, 0x7f0c0090, "field 'mCompanyNameLabel'");
        target.contactsLabel = (TextView)finder.findRequiredView(obj, 0x7f0c0095, "field 'mCantactsLabel'");
        target.contactsPositionLabel = (TextView)finder.findRequiredView(obj, 0x7f0c0098, "field 'mCantactsPostionLabel'");
        target.contactsPhoneLabel = (TextView)finder.findRequiredView(obj, 0x7f0c009b, "field 'mCantactsPhoneLabel'");
        target.companyPlaceLabel = (TextView)finder.findRequiredView(obj, 0x7f0c00a0, "field 'mCompanyPlaceLabel'");
        // This view only gets a click handler and is not kept in any field. It leads to the same
        // dialog as the logo.
        finder.findRequiredView(obj, 0x7f0c008e, "method 'onClickLogoMore'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickLogoMore();
            }

        }
);
        finder.findRequiredView(obj, 0x7f0c008f, "method 'onClickCompanyName'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickCompanyName();
            }

        }
);
        finder.findRequiredView(obj, 0x7f0c0092, "method 'onClickCompanyType'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickCompanyType();
            }

        }
);
        // The label string spells the method as 'onClickCantacts', while the call is
        // onClickContacts.
        finder.findRequiredView(obj, 0x7f0c0094, "method 'onClickCantacts'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickContacts();
            }

        }
);
        finder.findRequiredView(obj, 0x7f0c0097, "method 'onClickCantactsPostion'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickContactsPosition();
            }

        }
);
        finder.findRequiredView(obj, 0x7f0c009a, "method 'onClickCantactsPhone'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickContactsPhone();
            }

        }
);
        finder.findRequiredView(obj, 0x7f0c009d, "method 'onClickCantactsEmail'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickContactsEmail();
            }

        }
);
        finder.findRequiredView(obj, 0x7f0c009f, "method 'onClickCompanyPlace'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickCompanyPlace();
            }

        }
);
        finder.findRequiredView(obj, 0x7f0c00a2, "method 'onClickCompanyIntro'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClickCompanyIntro();
            }

        }
);
    }

    /**
     * Clears exactly the fields inject assigns. A field added to inject needs a matching line
     * here, or it keeps pointing at the old views.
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
