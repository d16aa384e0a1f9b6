/*
 * Hands the prayerBkType extra to PrayerBkDetailsFragment as an argument and shows it in the
 * R.id.container view; ignores clicks.
 */
package com.ixronix.dt.ui;

import android.os.Bundle;
import android.view.View;

import com.ixronix.R;
import com.ixronix.dt.fragment.PrayerBkDetailsFragment;

public class PrayerBkActivity extends DtBaseActivity {

    @Override
    public void setupUIComponents() {
        Bundle args = new Bundle();
        // The fragment reads the booklet type from its arguments, not from the intent.
        args.putInt("prayerBkType", getIntent().getIntExtra("prayerBkType", 0));
        PrayerBkDetailsFragment fragment = new PrayerBkDetailsFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onClick(View v) {

    }
}
