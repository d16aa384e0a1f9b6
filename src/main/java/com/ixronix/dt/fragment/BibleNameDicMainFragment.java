package com.ixronix.dt.fragment;

import com.ixronix.R;
import com.ixronix.utils.AppConstants;

/**
 * Same list as BibleDicMainFragment, over the Bible name dictionary table.
 */
public class BibleNameDicMainFragment extends BibleDicMainFragment {

    @Override
    protected String getTableName() {
        return AppConstants.TABLE_NAME_BNDIC;
    }

    @Override
    protected int getTitleId() {
        return R.string.in_app_2;
    }
}
