// Stand-in for the Urban Airship SDK's NotificationIdGenerator: a new id on each call.
package com.urbanairship.util;

public final class NotificationIdGenerator {

    private static int lastId;

    public static synchronized int nextID() {
        return ++lastId;
    }
}
