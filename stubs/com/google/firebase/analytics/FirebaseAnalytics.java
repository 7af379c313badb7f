// Stand-in for Firebase Analytics (not served): logEvent, named a(params, name), records each event in a list.
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public final List<String> names = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();

    public FirebaseAnalytics() {
    }

    /**
     * Events are only kept in memory here; the real class sends them to Firebase.
     */
    public synchronized void a(Bundle params, String name) {
        this.names.add(name);
        this.params.add(params);
    }
}
