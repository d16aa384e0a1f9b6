/*
 * Wraps the app's shared preferences in static save and read pairs for strings, ints, booleans and
 * Gson-serialised objects; writes use apply, so they show in memory at once and reach disk later.
 */
package com.ixronix.utils;

import com.google.gson.Gson;
import com.ixronix.App;

/**
 * Static access to the app's preferences (App.getPreferences()); a missing key gives null, 0 or false.
 */
public class SPManager {

    private static final Gson gson = new Gson();

    public static void save(String key, String value) {
        App.getPreferences().edit().putString(key, value).apply();
    }

    public static String retrive(String key) {
        return App.getPreferences().getString(key, null);
    }

    public static void saveInt(String key, int value) {
        App.getPreferences().edit().putInt(key, value).apply();
    }

    public static int retriveInt(String key) {
        return App.getPreferences().getInt(key, 0);
    }

    public static void saveBoolean(String key, boolean value) {
        App.getPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean retriveBool(String key) {
        return App.getPreferences().getBoolean(key, false);
    }

    public static void saveObject(String key, Object value) {
        save(key, gson.toJson(value));
    }

    public static Object retriveObject(String key, Class<?> type) {
        String json = retrive(key);
        // Objects are stored as JSON text under their key; a missing key gives null before Gson is
        // called, and the caller must cast the Object result to the type it asked for.
        return json == null ? null : gson.fromJson(json, type);
    }
}
