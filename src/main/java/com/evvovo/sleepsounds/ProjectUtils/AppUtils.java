/*
 * Gets the app's default SharedPreferences lazily through MyApplication's static context and can
 * wipe all of its entries.
 */
package com.evvovo.sleepsounds.ProjectUtils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppUtils {

    private static SharedPreferences preferences;
    private static void initPreferences() {
        preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());
    }
    public static void clearPreferences() {
        // The first call loads the preferences; later calls reuse the cached instance.
        if(preferences == null)
            initPreferences();
        if(preferences != null) {
            SharedPreferences.Editor preferencesEditor = preferences.edit();
            preferencesEditor.clear();
            // apply writes in the background and returns without waiting for the disk.
            preferencesEditor.apply();
        }
    }

}
