/*
 * Opens one private preferences file when the application is created and exposes typed get and put
 * helpers over it. Any class can then read and store values such as best scores and stars by key,
 * without a Context.
 */
package com.android.pianotilesgame;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The application. Its preferences are ready before the first activity and are read and written
 * through the static helpers.
 */
public class App extends Application {
    /**
     * Set only in onCreate. Until the application has been created, each static helper throws a
     * NullPointerException.
     */
    private static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("piano", MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // get of the same key right after returns the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
