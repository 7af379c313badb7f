package com.talnotix.raichu.natives;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Keep;

import companion.PikachuCompanion;

import java.util.HashMap;

/**
 * Kept so JNI names still match the native library.
 */
@Keep
public final class Pikachu {
    static {
        // Loaded once when the class is first used; failure raises UnsatisfiedLinkError before any
        // native call.
        System.loadLibrary("pika");
    }

    public static final PikachuCompanion Companion = new PikachuCompanion();

    public final native void onCreate(Activity activity, Bundle savedInstanceState);

    /**
     * Fills map with request headers for the given value.
     */
    public final native void getHeadersV1(long v, HashMap<String, String> map);
    /**
     * Variant that also takes the request body and URL when building headers.
     */
    public final native void getHeadersV2(long v, HashMap<String, String> map, String body, String url);

    /**
     * Called from the activity's onPause() lifecycle method.
     */
    public final native void onPause(Activity activity);

    /**
     * Called from the activity's onResume() lifecycle method.
     */
    public final native void onResume(Activity activity);

    /**
     * Called from the activity's onStart() lifecycle method.
     */
    public final native void onStart(Activity activity);

    // Called once from the application's onCreate()
    public final native void onAttached();

    /**
     * Receives the navigation back stack as an untyped object.
     */
    public final native void onNav(Object navBackStack);
    /**
     * Notifies native code when a view model is created for the given content.
     */
    public final native void onCreateVM(Object content);
}
