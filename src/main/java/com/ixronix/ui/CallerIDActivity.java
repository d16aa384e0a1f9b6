/*
 * Call screen built from the intent extras phoneNumber, callState and contactName. It shows the
 * caller's name or number and the call status, a random saying read from the bundled SQLite
 * database, and a banner ad. A right-side sliding menu holds a switch that opts out of this screen
 * plus privacy and terms links. In onCreate the database must be opened before getSayingsData,
 * which closes it. The sliding menu is built before the one-time dialog, because the dialog's
 * onSettingInitiated callback toggles that menu.
 */
package com.ixronix.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.ixronix.App;
import com.ixronix.R;
import com.ixronix.dialogs.CallerIdDialog;
import com.ixronix.listeners.InitiateSettingListener;
import com.ixronix.utils.AppConstants;
import com.ixronix.utils.ExternalDbOpenHelper;
import com.ixronix.utils.SPManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class CallerIDActivity extends BaseActivity implements View.OnClickListener, InitiateSettingListener {

    //UIcomponents
    private ImageView imgSetting;
    /**
     * txtAcv and txtWhat belong to the sliding-menu layout, not the main content view.
     */
    private TextView txtCallStatus, txtContactName, txtRedail, txtAcv, txtWhat, txtVerse, txtVerseNo, txtAddToContact;
    private TextView chkCallerID, txtPrivacyPolicy, txtTermsOfUse;
    private Switch swtCallerScreen;
    private SlidingMenu mySlidingMenu;
    private View viewDivider;

    /**
     * Filled from the launching intent; each can be null when the extra is absent.
     */
    private String phoneNumber, callState, contactName;
    private View slidingMenuView;
    private ExternalDbOpenHelper dbOpenHelper;
    private SQLiteDatabase sqLiteDatabase;
    private AdRequest adRequest;
    private AdView adViewCaller;
    private CallerIdDialog mCallerIdDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_id);

        App.getInstance().tenjinInstance.eventWithName("Call_screen_loaded");

        dbOpenHelper = new ExternalDbOpenHelper(CallerIDActivity.this, "DevotionalDb.sqlite");
        // This single readable handle serves getSayingsData only, which closes it, so the activity
        // runs no later queries.
        sqLiteDatabase = dbOpenHelper.getReadableDatabase();

        //declaring UIcomponents
        imgSetting = findViewById(R.id.imgSetting);
        txtCallStatus = findViewById(R.id.txtCallStatus);
        txtContactName = findViewById(R.id.txtContactName);
        txtRedail = findViewById(R.id.txtRedail);
        txtVerse = findViewById(R.id.txtVerse);
        txtVerseNo = findViewById(R.id.txtVerseNo);
        txtAddToContact = findViewById(R.id.txtAddToContact);
        adViewCaller = findViewById(R.id.adViewCaller);
        adRequest = new AdRequest.Builder().build();
        // The ad load starts as soon as the screen is created; the view is destroyed in onDestroy.
        adViewCaller.loadAd(adRequest);

        imgSetting.setOnClickListener(this);
        txtRedail.setOnClickListener(this);
        txtAddToContact.setOnClickListener(this);

        //getting intent values
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        callState = getIntent().getStringExtra("callState");
        contactName = getIntent().getStringExtra("contactName");

        //checking for contact name
        viewDivider = findViewById(R.id.viewDivider);
        // A known contact name takes priority and hides "add to contact". With only a number, the
        // number is shown and the add option appears with its divider. If both are empty, the
        // label keeps its layout default.
        if (contactName != null && !contactName.equalsIgnoreCase("")) {
            txtContactName.setText(contactName);
            txtAddToContact.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        } else if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("")) {
            txtContactName.setText(phoneNumber);
            txtAddToContact.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
        }

        //setting calling status
        if (callState != null) {
            txtCallStatus.setText(callState);
        }

        //setting fonts bold
        txtCallStatus.setTypeface(null, Typeface.BOLD);
        txtContactName.setTypeface(null, Typeface.BOLD);
        txtRedail.setTypeface(null, Typeface.BOLD);
        txtAddToContact.setTypeface(null, Typeface.BOLD);
        txtVerse.setTypeface(null, Typeface.BOLD);
        txtVerseNo.setTypeface(null, Typeface.BOLD);

        // Must run after txtVerse and txtVerseNo are found, and while sqLiteDatabase is still
        // open.
        getSayingsData();
        //intialising sliding menu
        setSlidingMenu();
        // Comes after setSlidingMenu, so that a settings request from the dialog finds
        // mySlidingMenu already built.
        showCallerIdDialog();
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

        // Shared handler for the main screen views and the privacy and terms links, which
        // setSlidingMenu registers.
        Intent intent;
        switch (v.getId()) {
            case R.id.imgSetting:
                if (mySlidingMenu != null)
                    mySlidingMenu.toggle();
                break;

            case R.id.txtRedail:
                if (phoneNumber != null) {
                    intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                    // The call starts only when CALL_PHONE is already granted; otherwise the tap
                    // does nothing. finish closes this screen once the dialer takes over.
                    if (ActivityCompat.checkSelfPermission(CallerIDActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                        finish();
                    }
                }
                break;

            case R.id.txtAddToContact:
                if (phoneNumber != null) {
                    insertNewContact(phoneNumber);
                }
                break;

            case R.id.txtPrivacyPolicy:
                // Opens the URL held in a string resource in whatever app handles ACTION_VIEW.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_privacy_policy)));
                startActivity(browserIntent);
                break;

            case R.id.txtTermsOfUse:
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_terms)));
                startActivity(browserIntent);
                break;

            default:
                break;
        }
    }

    /**
     * shows a randomly picked saying from the database
     */
    private void getSayingsData() {
        String sql;
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        int todaysDate = calendar.get(Calendar.DAY_OF_YEAR);
        // nextInt returns an offset from 0 to TOTAL_SAYINGS minus 1, so with a bound of N the
        // query skips 0 to N-1 rows and reads the next one.
        int randomNumber = new Random().nextInt(AppConstants.TOTAL_SAYINGS);
        Log.e("index saying: ", randomNumber + "");
        sql = "SELECT * FROM sayings LIMIT 1 OFFSET " + randomNumber;

        Cursor myCursor = sqLiteDatabase.rawQuery(sql, null);
        myCursor.moveToFirst();

        // Column 1 is shown in quotes as the saying, and column 2 as its reference.
        txtVerse.setText("\"" + myCursor.getString(1) + "\"");
        txtVerseNo.setText(myCursor.getString(2));
        myCursor.close();
        // Closing here means the handle opened in onCreate cannot be reused by this activity.
        sqLiteDatabase.close();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Insert new contact
     *
     * @param phoneNumber phone number to insert
     */
    private void insertNewContact(String phoneNumber) {

        // ACTION_INSERT with the RawContacts content type opens the contacts editor with the
        // number prefilled; no result is read back.
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);

        startActivity(intent);
    }

    /**
     * this method is used to intialise sliding menu
     */
    private void setSlidingMenu() {

        mySlidingMenu = new SlidingMenu(this);
        // The menu opens from the right, and TOUCHMODE_NONE stops swiping from opening it, so it
        // opens only through toggle from the gear icon or the dialog callback.
        mySlidingMenu.setMode(SlidingMenu.RIGHT);
        mySlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        mySlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset_for_caller);
        mySlidingMenu.setFadeDegree(0.35f);
        mySlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);

        //inflation sliding menu layout
        slidingMenuView = LayoutInflater.from(this).inflate(R.layout.layout_menu_caller_id_screen, null);

        //initialisation UIcomponents
        chkCallerID = slidingMenuView.findViewById(R.id.chkCallerID);
        txtPrivacyPolicy = slidingMenuView.findViewById(R.id.txtPrivacyPolicy);
        txtTermsOfUse = slidingMenuView.findViewById(R.id.txtTermsOfUse);

        swtCallerScreen = slidingMenuView.findViewById(R.id.swtCallerScreen);
        txtAcv = slidingMenuView.findViewById(R.id.txtAcv);
        txtWhat = slidingMenuView.findViewById(R.id.txtWhat);


        //setting caller id as default
        if (!SPManager.retriveBool("showCallerIDScreen")) {
            swtCallerScreen.setChecked(true);
        }

        swtCallerScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch is the inverse of the stored flag. Checked stores false and keeps the
                // screen enabled; unchecked stores true and logs the opt-out event.
                if (isChecked) {
                    SPManager.saveBoolean("showCallerIDScreen", false);
                } else {
                    SPManager.saveBoolean("showCallerIDScreen", true);
                    App.getInstance().tenjinInstance.eventWithName("Opt_out_of_caller_id_screen");
                }

            }
        });

        txtPrivacyPolicy.setOnClickListener(this);
        txtTermsOfUse.setOnClickListener(this);

        //setting font bold
        txtAcv.setTypeface(null, Typeface.BOLD);
        txtWhat.setTypeface(null, Typeface.BOLD);

        mySlidingMenu.setMenu(slidingMenuView);
    }

    private void showCallerIdDialog() {
        // The flag is saved right after show, so the dialog appears once per install whether or
        // not the user interacts with it.
        if (!SPManager.retriveBool("isCallerIdDialogShown")) {
            mCallerIdDialog = new CallerIdDialog(CallerIDActivity.this, CallerIDActivity.this);
            mCallerIdDialog.show();
            SPManager.saveBoolean("isCallerIdDialogShown", true);
        }
    }

    @Override
    public void onSettingInitiated() {
        // Only opens the menu; if it is already showing, the call leaves it as it is.
        if (mySlidingMenu != null && !mySlidingMenu.isMenuShowing()) {
            mySlidingMenu.toggle();
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen, as PrayerActivity does with its own.
        adViewCaller.destroy();
        super.onDestroy();
    }
}
