package com.ixronix.dt.fragment;

import android.support.v4.app.Fragment;

import com.ixronix.R;

/**
 * Same list as PgLordIndexFragment, over the five sections of the scripture guide for stress; a
 * tap opens SgStressDetailsFragment on that section.
 */
public class SgStressIndexFragment extends PgLordIndexFragment {

    @Override
    protected int getTitleId() {
        return R.string.in_app_14;
    }

    @Override
    protected String[] getLines() {
        return new String[]{getString(R.string.sgs_1), getString(R.string.sgs_2),
                getString(R.string.sgs_3), getString(R.string.sgs_4), getString(R.string.sgs_5)};
    }

    @Override
    protected Fragment newDetailsFragment() {
        return new SgStressDetailsFragment();
    }
}
