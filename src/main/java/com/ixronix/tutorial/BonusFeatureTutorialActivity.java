/*
 * Tutorial screen whose only interactive view is the done text. Clicking it finishes the activity.
 */
package com.ixronix.tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.ui.BaseActivity;

public class BonusFeatureTutorialActivity extends BaseActivity {

    private TextView txtDoneTutorial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus_feature_tutorial);
        initView();
    }

    private void initView() {
        txtDoneTutorial = findViewById(R.id.txtDoneTutorial);
        // The activity is passed as the listener, and the onClick override below handles the click
        // by checking the view id.
        txtDoneTutorial.setOnClickListener(this);
    }

    @Override
    public void setupUIComponents() {

    }

    @Override
    public boolean setHeaderFlag() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The only case handled; clicks on any other view fall through and do nothing.
            case R.id.txtDoneTutorial:
                finish();
                break;
        }
    }
}
