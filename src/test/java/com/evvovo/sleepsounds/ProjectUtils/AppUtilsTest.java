/*
 * Checks that AppUtils.clearPreferences, called without any context, empties the default
 * SharedPreferences once the app has started. Keys are written with commit(), which is
 * synchronous, so they exist before clearing.
 */
package com.evvovo.sleepsounds.ProjectUtils;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evvovo.sleepsounds.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void clearPreferencesRemovesEveryKeyOnceTheAppHasStarted() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        preferences.edit().putString("name", "rain").putInt("volume", 80).commit();

        AppUtils.clearPreferences();

        assertTrue(preferences.getAll().isEmpty());
    }
}
