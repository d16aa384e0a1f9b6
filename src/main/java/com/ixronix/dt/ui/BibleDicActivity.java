/*
 * Puts BibleDicMainFragment into the R.id.container view when the base class asks for UI setup,
 * and ignores clicks.
 */
package com.ixronix.dt.ui;

import android.view.View;

import com.ixronix.R;
import com.ixronix.dt.fragment.BibleDicMainFragment;

public class BibleDicActivity extends DtBaseActivity {

    @Override
    public void setupUIComponents() {

        /**
         * Initialise Fragment
         */

        // Using replace swaps out any fragment already in the container instead of stacking a
        // second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new BibleDicMainFragment()).commit();

    }

    @Override
    public void onClick(View v) {

    }
}
