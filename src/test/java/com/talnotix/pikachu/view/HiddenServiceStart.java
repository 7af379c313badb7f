package com.talnotix.pikachu.view;

import android.app.Activity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts a screen as the host does; its onCreate ends where the hidden UI-mode service name gives null. */
final class HiddenServiceStart {

    private HiddenServiceStart() {
    }

    /**
     * Returns the half-created activity, whose views bound before the throw can be used.
     */
    static <T extends Activity> T create(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen);
        try {
            // Only a NullPointerException is swallowed; any other exception still fails the test.
            controller.create();
        } catch (NullPointerException expected) {
            // the path ends at getSystemService(hidden name).getCurrentModeType()
        }
        return controller.get();
    }
}
