/*
 * Robolectric shadow that replaces Pikachu's onCreate, onStart, onResume and onPause with methods
 * that append a label to the static calls list, so tests can see which lifecycle calls arrived and
 * in what order.
 */
package com.talnotix.raichu.natives;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records the lifecycle calls that reach the native library. */
@Implements(Pikachu.class)
public class ShadowPikachu {
    /**
     * Shared by every instance and not cleared anywhere in this class.
     */
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected void onCreate(Activity activity, Bundle savedInstanceState) {
        // Includes the activity's simple class name, so a test can tell which activity was
        // created.
        calls.add("onCreate " + activity.getClass().getSimpleName());
    }

    @Implementation
    protected void onStart(Activity activity) {
        calls.add("onStart");
    }

    @Implementation
    protected void onResume(Activity activity) {
        calls.add("onResume");
    }

    @Implementation
    protected void onPause(Activity activity) {
        calls.add("onPause");
    }
}
