/*
 * Base of the deluxe tool screens: sets a layout holding only the R.id.container frame, then asks
 * the subclass to fill it.
 */
package com.ixronix.dt.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ixronix.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class DtBaseActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container must exist before subclasses put their first fragment into it.
        setContentView(R.layout.activity_dt_base);
        setupUIComponents();
    }

    public abstract void setupUIComponents();
}
