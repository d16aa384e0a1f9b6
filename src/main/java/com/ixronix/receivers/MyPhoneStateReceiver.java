/*
 * Listens for phone-state and outgoing-call broadcasts, records the other party's number and
 * contact name, and when the line returns to idle opens CallerIDActivity labelled "Call Ended" or
 * "Call Missed". Number and name travel between broadcasts through SPManager under "contactNumber"
 * and "contactName", while the static flags carry call progress within the process. Both handlers
 * store the number first and then react to EXTRA_STATE: RINGING sets ring, OFFHOOK sets
 * callReceived, IDLE runs initiateCallerScreen, which reads the stored values, launches the screen
 * and then clears them.
 */
package com.ixronix.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ixronix.ui.CallerIDActivity;
import com.ixronix.utils.SPManager;

public class MyPhoneStateReceiver extends BroadcastReceiver {
    public static String TAG = "MyPhoneStateReceiver";
    /**
     * Static so the value outlives the receiver instance that handled an earlier broadcast in the
     * same process.
     */
    static boolean ring = false;
    /**
     * Set on OFFHOOK and reset at every IDLE, so it records whether the line went off-hook since
     * the last idle.
     */
    static boolean callReceived = false;
    String myContactNumber = null;
    String myContactName = null;
    /**
     * Kept for getContactName and initiateCallerScreen, which take no context; reassigned at the
     * start of every onReceive.
     */
    private Context receiverContext;

    @Override
    public void onReceive(Context context, Intent intent) {


        receiverContext = context;
        Log.d(TAG, " onReceive");
        String action = intent.getAction();
        // The two checks are independent, and any one intent carries a single action, so at most
        // one handler runs.
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            inComing(context, intent);
        }
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
            outGoing(context, intent);

        }

    }

    private void inComing(Context context, Intent intent) {
        // When this extra is null or empty the stored number is left alone, so a later IDLE
        // broadcast without a number still finds the one saved here.
        String myIncomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);

        if (myIncomingNumber != null && !myIncomingNumber.equalsIgnoreCase("")) {

            myContactNumber = myIncomingNumber;
            myContactName = getContactName(myContactNumber);
            Log.d(TAG, "   incoming no:" + myContactNumber);
            SPManager.save("contactNumber", myContactNumber);
            SPManager.save("contactName", myContactName);
        }


        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // Example: RINGING, then OFFHOOK, then IDLE ends in "Call Ended"; RINGING, then IDLE ends
        // in "Call Missed".
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            Log.i(TAG, "RINGING SENDS BUSY");
            ring = true;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            callReceived = true;
            Log.i(TAG, "OFFHOOK SENDS BUSY");
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            Log.i(TAG, "IDLE SENDS AVAILABLE");
            initiateCallerScreen();

        }
    }

    private void outGoing(Context context, Intent intent) {
        // Same pattern as inComing, but the number comes from the outgoing-call extra.
        String phonenumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);

        if (phonenumber != null && !phonenumber.equalsIgnoreCase("")) {
            myContactNumber = phonenumber;
            myContactName = getContactName(myContactNumber);
            Log.d(TAG, "   outgoing no:" + myContactNumber);
            SPManager.save("contactNumber", myContactNumber);
            SPManager.save("contactName", myContactName);

        }

        // If this intent has no EXTRA_STATE, state is null and none of the branches below runs.
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            Log.i(TAG, "RINGING SENDS BUSY");
            ring = true;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            callReceived = true;
            Log.i(TAG, "OFFHOOK SENDS BUSY");
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            Log.i(TAG, "IDLE SENDS AVAILABLE");
            initiateCallerScreen();

        }
    }

    /**
     * Looks up the contact name for a number and returns "" when no contact matches. It first
     * tries ContactsContract.PhoneLookup through reflection; if that class or field cannot be
     * loaded, the exception is swallowed and the legacy Contacts.Phones URI with the People.NAME
     * column is used.
     */
    public String getContactName(String phoneNumber) {
        Uri uri;
        String[] projection;
        Uri mBaseUri = Contacts.Phones.CONTENT_FILTER_URL;
        projection = new String[]{Contacts.People.NAME};
        try {
            Class<?> c = Class.forName("android.provider.ContactsContract$PhoneLookup");
            // CONTENT_FILTER_URI is a static field, so the argument passed to Field.get is
            // ignored.
            mBaseUri = (Uri) c.getField("CONTENT_FILTER_URI").get(mBaseUri);
            projection = new String[]{"display_name"};
        } catch (Exception e) {
        }
        // The number is URI-encoded so characters such as '+' or '#' stay inside a single path
        // segment.
        uri = Uri.withAppendedPath(mBaseUri, Uri.encode(phoneNumber));
        Cursor cursor = receiverContext.getContentResolver().query(uri, projection, null, null, null);

        String contactName = "";
        // Only one column is projected, so index 0 is the name; when several contacts match, the
        // first row wins.
        if (cursor.moveToFirst()) {
            contactName = cursor.getString(0);
        }
        cursor.close();

        return contactName;
    }

    /**
     * Runs on IDLE. It picks the screen label, starts CallerIDActivity only when the
     * showCallerIDScreen preference is false and a non-empty number is stored, and then clears the
     * stored number and name.
     */
    private void initiateCallerScreen() {


        // Only callReceived decides the branch; an answered call leads to the call-ended screen.
        // It is put back here, so the next call starts as not answered.
        ring = callReceived ? true : false;
        callReceived = false;
        if (ring == true) {
            //call was answered: show call ended screen
            myContactNumber = SPManager.retrive("contactNumber");
            myContactName = SPManager.retrive("contactName");

            Log.d(TAG, "initiateCallerScreen: number" + myContactNumber);
            Intent mIntent = new Intent(receiverContext, CallerIDActivity.class);
            mIntent.putExtra("phoneNumber", myContactNumber);
            mIntent.putExtra("contactName", myContactName);
            mIntent.putExtra("callState", "Call Ended");
            // A receiver context is not an activity, so the new-task flag is needed to start an
            // activity from it.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The mIntent null check always passes here; in practice the launch depends on the
            // preference and on the stored number.
            if (!SPManager.retriveBool("showCallerIDScreen") && mIntent != null &&
                    !(myContactNumber == null) && !myContactNumber.equalsIgnoreCase(""))
                receiverContext.startActivity(mIntent);

        } else {

            // In this branch callReceived is false, so ring becomes true: every IDLE without an
            // OFFHOOK since the previous idle is reported as missed.
            ring = callReceived ? false : true;
            if (ring == true) {
                //initiate callmissed screen
                // Reloaded as above: the IDLE broadcast may reach a new receiver without the number.
                myContactNumber = SPManager.retrive("contactNumber");
                myContactName = SPManager.retrive("contactName");

                Intent mIntent = new Intent(receiverContext, CallerIDActivity.class);
                mIntent.putExtra("phoneNumber", myContactNumber);
                mIntent.putExtra("contactName", myContactName);
                mIntent.putExtra("callState", "Call Missed");
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


                if (!SPManager.retriveBool("showCallerIDScreen") && mIntent != null &&
                        !(myContactNumber == null) && !myContactNumber.equalsIgnoreCase(""))
                    receiverContext.startActivity(mIntent);


            }
        }
        // Used once: a later call without a number must not show this caller again.
        SPManager.save("contactNumber", "");
        SPManager.save("contactName", "");

    }
}
