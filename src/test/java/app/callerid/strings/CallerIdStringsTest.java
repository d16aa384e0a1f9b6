/*
 * Checks, under Robolectric, how CallerIdStringsBase picks a string set from the default locale,
 * how a set answers permission texts, and how PermissionState reads and requests permissions on a
 * real activity. Each test changes Locale.getDefault through in(), and tearDown restores the
 * locale captured when the class loaded, so no test leaks its language into another.
 */
package app.callerid.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** The caller-ID texts by device language, and the permission checks, as a caller uses them. */
@RunWith(RobolectricTestRunner.class)
public class CallerIdStringsTest {

    /**
     * Captured once at class load, before any test changes the default.
     */
    private static final Locale ORIGINAL = Locale.getDefault();
    private static final String OVERLAY = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;

    @After
    public void tearDown() {
        Locale.setDefault(ORIGINAL);
    }

    /**
     * getInstance is read after the locale is set, and the tests expect a different set after each
     * change, so the choice must not be cached.
     */
    private static CallerIdStringsBase.BaseStrings in(String language) {
        Locale.setDefault(Locale.forLanguageTag(language));
        return CallerIdStringsBase.getInstance();
    }

    @Test
    public void deviceLanguageChoosesItsSetAndOtherLanguagesThePlainOne() {
        // Each case pairs a language tag with its expected class; nb-NO maps to the No set and nl
        // to the Dutch one, while English and German both fall back to BaseStrings.
        Object[][] cases = {{"hu", CallerIdStringsHu.class}, {"uk", CallerIdStringsUk.class},
                {"cs", CallerIdStringsCs.class}, {"fi", CallerIdStringsFi.class},
                {"ms", CallerIdStringsMs.class}, {"nb-NO", CallerIdStringsNo.class},
                {"tr", CallerIdStringsTr.class}, {"vi", CallerIdStringsVi.class},
                {"nl", DutchCallerIdStrings.class}, {"th", CallerIdStringsTh.class},
                {"en-US", CallerIdStringsBase.BaseStrings.class}, {"de", CallerIdStringsBase.BaseStrings.class}};
        for (Object[] c : cases) {
            assertEquals((String) c[0], c[1], in((String) c[0]).getClass());
        }
        // The Hungarian set has its own call-ended text, while the plain set leaves that field
        // null.
        assertEquals("Hívás befejeződött", in("hu").callEnded);
        assertNull(in("en").callEnded);
    }

    @Test
    public void permissionTextsComeFromTheSetForOverlayElseFromTheName() {
        CallerIdStringsBase.BaseStrings hu = in("hu");
        // The Hungarian set has its own overlay label and granted text, and asking for the denied
        // text under SYSTEM_ALERT_WINDOW still gives that set's own wording.
        assertEquals("Felugró ablak engedélyezése", hu.getPermissionLabel(OVERLAY));
        assertEquals("Rendben", hu.getPermissionGrantedText(OVERLAY));
        assertTrue(hu.getPermissionDeniedText(Manifest.permission.SYSTEM_ALERT_WINDOW).startsWith("Az ingyenes"));
        CallerIdStringsBase.BaseStrings th = in("th");
        // The Thai set answers the overlay texts from its overlayPermissionTitle and
        // overlayPermissionDescription fields.
        assertEquals(th.overlayPermissionTitle, th.getPermissionLabel(OVERLAY));
        assertEquals(th.overlayPermissionDescription, th.getPermissionDeniedText(OVERLAY));
        assertEquals("Oké", in("nl").getPermissionGrantedText(OVERLAY));

        // Other permissions, and any permission in the plain set, give the last dot-separated part
        // of the name, as READ_CONTACTS and MANAGE_OVERLAY_PERMISSION show.
        assertEquals("READ_CONTACTS", hu.getPermissionLabel(Manifest.permission.READ_CONTACTS));
        assertEquals("MANAGE_OVERLAY_PERMISSION", in("en").getPermissionLabel(OVERLAY));
    }

    @Test
    public void permissionStateWorksOnTheHeldPermissions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = activity.getApplicationContext();
        // Only READ_CONTACTS is granted, so among the four asked permissions only the second
        // counts as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ArrayList<String> asked = new ArrayList<>(Arrays.asList(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS, OVERLAY, Manifest.permission.READ_PHONE_STATE));
        PermissionState state = new PermissionState();

        assertTrue(PermissionState.isPermissionGranted(context, Manifest.permission.READ_CONTACTS));
        assertFalse(PermissionState.isPermissionGranted(context, Manifest.permission.CALL_PHONE));
        // filterDenied keeps the input order and drops only the granted entries.
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE, OVERLAY, Manifest.permission.READ_PHONE_STATE),
                state.filterDenied(context, asked));
        assertFalse(PermissionState.areAllGranted(context, asked));
        // subList(1, 2) holds only READ_CONTACTS, which is granted.
        assertTrue(PermissionState.areAllGranted(context, new ArrayList<>(asked.subList(1, 2))));

        // One entry per asked permission, in input order, each with its name and grant state.
        ArrayList<PermissionState> entries = state.fromPermissions(context, asked);
        assertEquals(4, entries.size());
        assertTrue(entries.get(1).isGranted());
        assertFalse(entries.get(2).isGranted());
        assertEquals(OVERLAY, entries.get(2).getPermission());
        // The overlay grant follows the overlay setting, not the runtime permission list; the
        // setting is reset to false before the request checks below.
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(PermissionState.isPermissionGranted(context, OVERLAY));
        ShadowSettings.setCanDrawOverlays(false);

        // The overlay goes to the system settings screen as a start-for-result with the given
        // code, so no runtime request is recorded; CALL_PHONE then goes through a runtime request
        // with its own code.
        state.requestPermission(activity, OVERLAY, 7);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, settings.requestCode);
        assertEquals(OVERLAY, settings.intent.getAction());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        state.requestPermission(activity, Manifest.permission.CALL_PHONE, 8);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(8, request.requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
    }
}
