/*
 * Both methods pass a string to the shared FirebaseAnalytics instance in AnalyticsTracker, with
 * null as the first argument; @Keep keeps them through code shrinking.
 */
package com.talnotix.raichu.reporter;

import androidx.annotation.Keep;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

public final class NativeReporterWrapper {

    @Keep
    public final void report(String str) {
        // A null str fails here, before the tracker is reached.
        Intrinsics.checkNotNullParameter(str, "str");
        AnalyticsTracker.analytics.a(null, str);
    }

    @Keep
    public final void reportWrongSign() {
        FirebaseAnalytics analytics = AnalyticsTracker.analytics;
        analytics.a(null, "wrong_sign");
    }
}
