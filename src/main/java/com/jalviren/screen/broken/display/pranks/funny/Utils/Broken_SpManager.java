/*
 * Keeps a handful of app flags and the chosen language in one private SharedPreferences file,
 * through static getters and setters that share a single static instance.
 * initializingSharedPreference must run before any other method, because every accessor reads the
 * static sharedPreferences field and throws NullPointerException while it is still null. Each
 * setter writes one key with apply, which updates the in-memory values at once and writes to disk
 * in the background, so a getter called right after a setter already sees the new value.
 */
package com.jalviren.screen.broken.display.pranks.funny.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Broken_SpManager {
    /**
     * These key names are public and static but not final, so reassigning one at run time makes
     * every later get and set use a different stored entry. The key strings themselves are what is
     * written to the file.
     */
    public static String EVENT_BROKEN_SCREEN_COMPLETE = "EVENT_BROKEN_SCREEN_COMPLETE";
    public static String EVENT_WALLPAPER_PREVIEW_COMPLETE = "EVENT_WALLPAPER_PREVIEW_COMPLETE";
    public static String EVENT_WALLPAPER_COMPLETE = "EVENT_WALLPAPER_COMPLETE";
    public static String EVENT_MAIN_COMPLETE = "EVENT_MAIN_COMPLETE";
    public static String EVENT_GUIDE_COMPLETE = "EVENT_GUIDE_COMPLETE";
    public static String INTRO = "intro_data";
    public static String START_COMPLETED = "guide_completed";
    public static String LANGUAGE_SELECTED = "language_select";
    public static String LANGUAGE_CODE = "language_code";
    public static String LANGUAGE_CODE_SNIP = "language_code_snip";
    /**
     * Shared by all methods and set only by initializingSharedPreference. Calling it again
     * re-opens the same named file, which the platform hands back as the same instance within a
     * process.
     */
    static SharedPreferences sharedPreferences;
    static SharedPreferences.Editor myEdit;

    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences("MySharedPref1234", Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
    }

    /**
     * Boolean getters return false when the key has never been written, so on a fresh install
     * every flag reads as not done.
     */
    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean(LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(final boolean code) {
        sharedPreferences.edit().putBoolean(LANGUAGE_SELECTED, code).apply();
    }

    public static boolean getStartCompleted() {
        return sharedPreferences.getBoolean(START_COMPLETED, false);
    }

    public static void setStartCompleted(final boolean code) {
        sharedPreferences.edit().putBoolean(START_COMPLETED, code).apply();
    }

    /**
     * Falls back to "English" when nothing is stored, while getLanguageCodeSnip falls back to
     * "en". The two values sit under separate keys and this class does not keep them in step, so
     * callers have to set both.
     */
    public static String getLanguageCode() {
        return sharedPreferences.getString(LANGUAGE_CODE, "English");
    }
    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP,"en");
    }

    public static void setLanguageCode(final String code) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, code).apply();
    }

    public static void setLanguageCodeSnip(final String code) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, code).apply();
    }

    public static boolean getIntro() {
        return sharedPreferences.getBoolean(INTRO, false);
    }

    public static void setIntro(final boolean code) {
        sharedPreferences.edit().putBoolean(INTRO, code).apply();
    }

    public static boolean getEVENT_GUIDE_COMPLETE() {
        return sharedPreferences.getBoolean(Broken_SpManager.EVENT_GUIDE_COMPLETE, false);
    }

    public static void setEVENT_GUIDE_COMPLETE(final boolean code) {
        sharedPreferences.edit().putBoolean(Broken_SpManager.EVENT_GUIDE_COMPLETE, code).apply();
    }

    public static boolean getEVENT_MAIN_COMPLETE() {
        return sharedPreferences.getBoolean(Broken_SpManager.EVENT_MAIN_COMPLETE, false);
    }

    public static void setEVENT_MAIN_COMPLETE(final boolean code) {
        sharedPreferences.edit().putBoolean(Broken_SpManager.EVENT_MAIN_COMPLETE, code).apply();
    }

    public static boolean getEVENT_WALLPAPER_COMPLETE() {
        return sharedPreferences.getBoolean(Broken_SpManager.EVENT_WALLPAPER_COMPLETE, false);
    }

    public static void setEVENT_WALLPAPER_COMPLETE(final boolean code) {
        sharedPreferences.edit().putBoolean(Broken_SpManager.EVENT_WALLPAPER_COMPLETE, code).apply();
    }

    public static boolean getEVENT_BROKEN_SCREEN_COMPLETE() {
        return sharedPreferences.getBoolean(Broken_SpManager.EVENT_BROKEN_SCREEN_COMPLETE, false);
    }

    public static void setEVENT_BROKEN_SCREEN_COMPLETE(final boolean code) {
        sharedPreferences.edit().putBoolean(Broken_SpManager.EVENT_BROKEN_SCREEN_COMPLETE, code).apply();
    }
    public static boolean getEVENT_WALLPAPER_PREVIEW_COMPLETE() {
        return sharedPreferences.getBoolean(Broken_SpManager.EVENT_WALLPAPER_PREVIEW_COMPLETE, false);
    }

    public static void setEVENT_WALLPAPER_PREVIEW_COMPLETE(final boolean code) {
        sharedPreferences.edit().putBoolean(Broken_SpManager.EVENT_WALLPAPER_PREVIEW_COMPLETE, code).apply();
    }

}
