/*
 * Checks that the app registers its own notification factory with the push service and stores the
 * push channel id in preferences, then drives that factory directly with pushes built by hand.
 */
package com.ixronix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.os.Bundle;

import com.ixronix.utils.SPManager;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Push notifications through the factory App.onCreate sets on the push service. */
@RunWith(RobolectricTestRunner.class)
public class AppNotificationTest {

    /**
     * The alert goes under the push library's alert key and the title under a plain Title extra; a
     * null title stores null there.
     */
    private static PushMessage push(String alert, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("com.urbanairship.push.ALERT", alert);
        bundle.putString("Title", title);
        return new PushMessage(bundle);
    }

    private static String extra(Notification notification, String key) {
        return notification.extras.getCharSequence(key).toString();
    }

    @Test
    public void pushWithAlertGivesNotificationTitledByExtraElseAppName() {
        assertEquals(UAirship.shared().getPushManager().getChannelId(), SPManager.retrive("uAirshipChannelId"));
        NotificationFactory factory = UAirship.shared().getPushManager().getNotificationFactory();
        assertEquals(App.CustomNotificationFactory.class, factory.getClass());

        Notification titled = factory.createNotification(push("Pray today", "Morning prayer"), 1);
        assertEquals("Morning prayer", extra(titled, Notification.EXTRA_TITLE));
        assertEquals("Pray today", extra(titled, Notification.EXTRA_TEXT));
        // With no title extra, the notification falls back to the app name as its title.
        Notification plain = factory.createNotification(push("Pray today", null), 2);
        assertEquals("Ixronix Prayers", extra(plain, Notification.EXTRA_TITLE));

        // An empty alert gives no notification at all.
        assertNull(factory.createNotification(push("", "Morning prayer"), 3));
        // Two calls for the same message give different ids, so each new notification gets its own
        // id and does not replace the one before.
        assertNotEquals(factory.getNextId(push("a", null)), factory.getNextId(push("a", null)));
    }
}
