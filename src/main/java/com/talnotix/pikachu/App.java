/*
 * Keeps the application context in a static field so code without a Context can reach it.
 */
package com.talnotix.pikachu;

import android.annotation.SuppressLint;
import android.content.Context;

import me.weishu.exposed.ExposedApplication;

public class App extends ExposedApplication {

    @SuppressLint("StaticFieldLeak")
    public static volatile Context appContext;

    @Override
    public void onCreate() {
        // Stored before super.onCreate so startup code in the parent can already read it; any
        // failure is swallowed and the lookup is repeated after super returns.
        try {
            appContext = getApplicationContext();
        } catch (Throwable ignored) {
        }
        super.onCreate();

        if (appContext == null) {
            appContext = getApplicationContext();
        }
    }

}
