/*
 * Checks HomeActivity's start-up permission chain and the init broadcast at its end. Without
 * READ_PHONE_STATE the activity requests five permissions with request code 111. Once they are
 * granted, it opens the overlay permission settings with request code 112, unless overlays are
 * already allowed. Only when the chain ends does it send a single init broadcast limited to the
 * app's own package. The tests call onRequestPermissionsResult and receiveResult by hand to play
 * the system's replies.
 */
package com.ixronix.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

/** The home screen's permission chain and the init broadcast at its end. */
@RunWith(RobolectricTestRunner.class)
public class HomePermissionsTest {

    /**
     * Order matters, because assertArrayEquals compares the requested array position by position.
     */
    private static final String[] ASKED = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_CONTACTS, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};

    private static List<Intent> broadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    /**
     * Exactly one broadcast must have been sent, carrying the init action and the app's package.
     */
    private static void assertOneInitBroadcast() {
        assertEquals(1, broadcasts().size());
        assertEquals("com.calldorado.android.intent.INITSDK", broadcasts().get(0).getAction());
        assertEquals("com.ixronix", broadcasts().get(0).getPackage());
    }

    @Test
    public void withoutPhoneStateAsksPermissionsThenOverlayThenSendsInit() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(111, request.requestCode);
        assertArrayEquals(ASKED, request.requestedPermissions);
        assertTrue(broadcasts().isEmpty());

        // Permissions are granted in the shadow before the callback, so any permission check the
        // activity makes inside it sees them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        home.onRequestPermissionsResult(111, ASKED, new int[]{PackageManager.PERMISSION_GRANTED,
                0, 0, 0, 0});
        ShadowActivity.IntentForResult overlay = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(112, overlay.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        // The settings screen is pointed at this app through a package: URI.
        assertEquals("package:com.ixronix", overlay.intent.getDataString());
        assertTrue(broadcasts().isEmpty());

        // Overlays are allowed before the result is delivered, so the result handler finds the
        // permission and ends the chain.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(home).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        assertOneInitBroadcast();
    }

    @Test
    public void grantedWithOverlayAlreadyAllowedSendsInitAtOnce() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        ShadowSettings.setCanDrawOverlays(true);
        home.onRequestPermissionsResult(111, ASKED, new int[]{PackageManager.PERMISSION_GRANTED,
                0, 0, 0, 0});
        assertOneInitBroadcast();
    }

    @Test
    public void withPhoneStateSendsInitAtOnce() {
        // Granted before the activity is built, so onCreate makes no request and sends the
        // broadcast at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(shadowOf(home).getLastRequestedPermission());
        assertOneInitBroadcast();
    }
}
