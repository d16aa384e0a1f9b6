/*
 * Hands the deluxePrayerCategory extra to DeluxePrayerFragment as an argument and shows it in the
 * R.id.container view; ignores clicks.
 */
package com.ixronix.ui;

import android.os.Bundle;
import android.view.View;

import com.ixronix.R;
import com.ixronix.dt.ui.DtBaseActivity;

public class DeluxePrayerActivity extends DtBaseActivity {

    @Override
    public void setupUIComponents() {
        Bundle args = new Bundle();
        // The fragment reads the category from its arguments, not from the intent.
        args.putInt("deluxePrayerCategory", getIntent().getIntExtra("deluxePrayerCategory", 0));
        DeluxePrayerFragment fragment = new DeluxePrayerFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onClick(View v) {

    }
}
