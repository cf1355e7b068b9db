/*
 * mContext stays null until the first onAttach, and since nothing here clears it, it still holds
 * the last host after the fragment detaches.
 */
package com.peltavel.zjjzqyb.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Root of the app's fragments. mContext is the host set when the fragment is attached.
 */
public class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
