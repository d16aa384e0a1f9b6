/*
 * Drives CallerIDActivity through Robolectric. Each test builds the launch Intent with a number, a
 * contact name and a call state, runs the activity up to resumed, then clicks views and checks
 * what is shown, which Intent the screen starts and whether it finishes. Preference values written
 * through SPManager carry the first-time notice flag and the caller-screen opt-out between screens
 * built in the same test, so the order of launches within a test matters. ShadowDialog supplies
 * the notice dialog, and the sliding settings menu is reached as the first child of the content
 * frame.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.ixronix.R;
import com.ixronix.utils.SPManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The screen the phone receiver opens after a call, its first-time notice and its settings menu. */
@RunWith(RobolectricTestRunner.class)
public class CallerIDActivityTest {

    /**
     * setup() runs create, start and resume, so the notice dialog and the menu exist once this
     * returns; each call builds a new activity instance.
     */
    private static CallerIDActivity start(String number, String name, String state) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallerIDActivity.class)
                .putExtra("phoneNumber", number).putExtra("contactName", name).putExtra("callState", state);
        return Robolectric.buildActivity(CallerIDActivity.class, intent).setup().get();
    }

    /**
     * Casts to TextView, so the id must name a text view or a ClassCastException fails the test.
     */
    private static String text(CallerIDActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The view's text must be a Spanned; the tests index the returned array by position, so they
     * depend on the order getSpans returns the links in.
     */
    private static ClickableSpan[] spans(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class);
    }

    /**
     * Assumes the SlidingMenu is attached as the first child of the content frame; any other
     * layout makes this cast throw.
     */
    private static SlidingMenu menu(CallerIDActivity screen) {
        return (SlidingMenu) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void unknownNumberShowsNumberStateSayingAndAddsToContacts() {
        // An empty contact name makes the screen show the number in the name field and offer the
        // add-to-contacts link.
        CallerIDActivity screen = start("5550199", "", "Call Missed");
        assertEquals("5550199", text(screen, R.id.txtContactName));
        assertEquals("Call Missed", text(screen, R.id.txtCallStatus));
        // The verse must be exactly a quoted "Saying" followed by digits, e.g. "Saying 12"
        // including the quote marks.
        assertTrue(text(screen, R.id.txtVerse).matches("\"Saying \\d+\""));
        assertTrue(text(screen, R.id.txtVerseNo).startsWith("Saying reference "));

        View add = screen.findViewById(R.id.txtAddToContact);
        assertEquals(View.VISIBLE, add.getVisibility());
        // Tapping add must start an insert Intent for a new raw contact with the number prefilled
        // as the phone extra.
        add.performClick();
        Intent insert = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(ContactsContract.RawContacts.CONTENT_TYPE, insert.getType());
        assertEquals("5550199", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        // A second launch with a non-empty name shows that name and hides the add link.
        CallerIDActivity known = start("5550101", "Alice", "Call Ended");
        assertEquals("Alice", text(known, R.id.txtContactName));
        assertEquals("Call Ended", text(known, R.id.txtCallStatus));
        assertEquals(View.GONE, known.findViewById(R.id.txtAddToContact).getVisibility());
    }

    @Test
    public void redialCallsOnlyWithCallPhonePermission() {
        CallerIDActivity screen = start("5550101", "Alice", "Call Ended");
        // Robolectric grants no runtime permissions by default, so without CALL_PHONE the redial
        // tap starts nothing and the screen stays open.
        screen.findViewById(R.id.txtRedail).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        // Once the permission is granted, the same tap starts ACTION_CALL on a tel: URI built from
        // the number and finishes the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.txtRedail).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550101", call.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void firstTimeNoticeShowsOnceAndItsLinksWork() {
        CallerIDActivity screen = start("5550101", "Alice", "Call Ended");
        // The first launch in this test shows the notice.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // Span 0 of the policy text opens the terms URL and span 1 the privacy URL; each span's
        // onClick is called with a null view.
        spans(notice, R.id.txtPrivacyPolicy)[0].onClick(null);
        assertEquals(screen.getString(R.string.url_terms), shadowOf(screen).getNextStartedActivity().getDataString());
        spans(notice, R.id.txtPrivacyPolicy)[1].onClick(null);
        assertEquals(screen.getString(R.string.url_privacy_policy),
                shadowOf(screen).getNextStartedActivity().getDataString());
        notice.findViewById(R.id.txtOkCallerDialog).performClick();
        assertFalse(notice.isShowing());

        // reset clears the last dialog, so a null afterwards shows the second launch created no
        // notice while the saved isCallerIdDialogShown flag suppresses it.
        ShadowDialog.reset();
        start("5550101", "Alice", "Call Ended");
        assertNull(ShadowDialog.getLatestDialog());

        // Writing the flag back to false rearms the notice for the next launch.
        SPManager.saveBoolean("isCallerIdDialogShown", false);
        screen = start("5550101", "Alice", "Call Ended");
        notice = ShadowDialog.getLatestDialog();
        assertFalse(menu(screen).isMenuShowing());
        // The first link in the notice body closes the notice and slides the settings menu open.
        spans(notice, R.id.txtCallerDialogText)[0].onClick(null);
        assertFalse(notice.isShowing());
        assertTrue(menu(screen).isMenuShowing());
    }

    @Test
    public void settingsMenuOptsOutAndOpensLinks() {
        // Marks the notice as already shown so no dialog sits over the menu during this test.
        SPManager.saveBoolean("isCallerIdDialogShown", true);
        CallerIDActivity screen = start("5550101", "Alice", "Call Ended");
        SlidingMenu menu = menu(screen);
        // The settings icon toggles the menu: this tap opens it and the tap at the end closes it.
        screen.findViewById(R.id.imgSetting).performClick();
        assertTrue(menu.isMenuShowing());

        Switch screenSwitch = menu.findViewById(R.id.swtCallerScreen);
        // The switch starts checked; a tap unchecks it and stores true under showCallerIDScreen,
        // so true records the opt-out.
        assertTrue(screenSwitch.isChecked());
        screenSwitch.performClick();
        assertTrue(SPManager.retriveBool("showCallerIDScreen"));
        // A fresh screen reads that stored value and shows its own switch unchecked.
        assertFalse(start("5550101", "Alice", "Call Ended").<Switch>findViewById(R.id.swtCallerScreen).isChecked());
        // Tapping again re-checks the switch and stores false.
        screenSwitch.performClick();
        assertFalse(SPManager.retriveBool("showCallerIDScreen"));

        // In the menu the privacy and terms entries are plain click targets, each starting a view
        // of its URL.
        menu.findViewById(R.id.txtPrivacyPolicy).performClick();
        assertEquals(screen.getString(R.string.url_privacy_policy),
                shadowOf(screen).getNextStartedActivity().getDataString());
        menu.findViewById(R.id.txtTermsOfUse).performClick();
        assertEquals(screen.getString(R.string.url_terms), shadowOf(screen).getNextStartedActivity().getDataString());

        screen.findViewById(R.id.imgSetting).performClick();
        assertFalse(menu.isMenuShowing());
    }
}
