/*
 * Stores the application context in a static field at start-up so static helpers such as AppUtils
 * can read it without a Context argument.
 */
package com.evvovo.sleepsounds.ProjectUtils;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {

    private static Context appContext;
    private static MyApplication instance;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        // getAppContext returns null until this line has run.
        appContext = getApplicationContext();
        instance = this;
        super.onCreate();
    }
}
