/*
 * Sends phone-state broadcasts through the application as the system would. It then idles the main
 * looper so the receiver runs, and reads the next started activity to check the CallerIDActivity
 * extras. Contacts is registered under the contacts authority and answers lookups from a one-entry
 * map, so one number gets a name and any other gets none. Ringing then idle gives "Call Missed";
 * going off hook before idle, or an outgoing call, gives "Call Ended". A preference can switch the
 * screen off.
 */
package com.ixronix.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.ixronix.ui.CallerIDActivity;
import com.ixronix.utils.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

/** The phone's broadcasts, as the system sends them, and the caller-ID screen they open. */
@RunWith(RobolectricTestRunner.class)
public class MyPhoneStateReceiverTest {

    /** The device's contacts: PhoneLookup answers the name of a known number. */
    public static class Contacts extends ContentProvider {
        /**
         * Keyed by the last path segment of the lookup URI, which is the dialed or incoming
         * number.
         */
        static final Map<String, String> NAMES = Collections.singletonMap("5550101", "Alice");

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor uses the caller's projection, and the row holds one value, so the lookup
            // is expected to ask for one column. An unknown number yields an empty cursor, which
            // the tests see as an empty contactName.
            MatrixCursor cursor = new MatrixCursor(projection);
            String name = NAMES.get(uri.getLastPathSegment());
            if (name != null) {
                cursor.addRow(new Object[]{name});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is the contacts provider's authority, so the app's phone lookups reach Contacts.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
    }

    private void state(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state);
        // The number is attached only when given, so states where the system leaves it out can be
        // replayed.
        if (number != null) {
            intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        app.sendBroadcast(intent);
        // Broadcast delivery runs on the main looper, so the receiver has run only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent screen() {
        // Each call consumes one started intent; it returns null when nothing was started since
        // the last call.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertScreen(Intent intent, String state, String number, String name) {
        assertEquals(CallerIDActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(state, intent.getStringExtra("callState"));
        assertEquals(number, intent.getStringExtra("phoneNumber"));
        assertEquals(name, intent.getStringExtra("contactName"));
    }

    @Test
    public void missedCallFromAContactShowsCallMissedWithTheName() {
        state(TelephonyManager.EXTRA_STATE_RINGING, "5550101");
        // Ringing alone starts no screen; only the return to idle does.
        assertNull(screen());
        state(TelephonyManager.EXTRA_STATE_IDLE, "5550101");
        assertScreen(screen(), "Call Missed", "5550101", "Alice");

        // The end of the call may reach a new receiver, without the number.
        state(TelephonyManager.EXTRA_STATE_RINGING, "5550101");
        // A fresh receiver gets an idle with no number, yet shows the number and name saved at
        // ringing. That saved state therefore outlives the receiver instance.
        new MyPhoneStateReceiver().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        assertScreen(screen(), "Call Missed", "5550101", "Alice");
    }

    @Test
    public void answeredThenMissedThenWithheldCall() {
        state(TelephonyManager.EXTRA_STATE_RINGING, "5550101");
        // Going off hook between ringing and idle turns the result into "Call Ended", still using
        // the number saved at ringing.
        state(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        state(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertScreen(screen(), "Call Ended", "5550101", "Alice");

        state(TelephonyManager.EXTRA_STATE_RINGING, "5550199");
        state(TelephonyManager.EXTRA_STATE_IDLE, "5550199");
        // An unknown number still opens the screen, with an empty name rather than null.
        assertScreen(screen(), "Call Missed", "5550199", "");

        // The saved caller is used once: a withheld call after it shows no screen.
        state(TelephonyManager.EXTRA_STATE_RINGING, null);
        state(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        state(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(screen());
    }

    @Test
    public void outgoingCallShowsCallEnded() {
        // An outgoing call's number comes from this broadcast; with no ringing, off hook then idle
        // ends as "Call Ended".
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
                .putExtra(Intent.EXTRA_PHONE_NUMBER, "5550199"));
        state(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        state(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertScreen(screen(), "Call Ended", "5550199", "");
    }

    @Test
    public void noScreenWhenOptedOutOrNoNumberIsKnown() {
        // Idle with no saved number starts nothing.
        state(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(screen());

        // With true saved under this key, neither the missed nor the ended call that follows
        // starts a screen.
        SPManager.saveBoolean("showCallerIDScreen", true);
        state(TelephonyManager.EXTRA_STATE_RINGING, "5550101");
        state(TelephonyManager.EXTRA_STATE_IDLE, "5550101");
        state(TelephonyManager.EXTRA_STATE_RINGING, "5550101");
        state(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        state(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(screen());
    }
}
