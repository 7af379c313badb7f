package com.talnotix.raichu.reporter;

import androidx.annotation.Keep;

import com.google.firebase.analytics.FirebaseAnalytics;

import ed.AnalyticsTracker;

import ld.NullChecks;

public final class NativeReporterWrapper {

    @Keep
    public final void report(String str) {
        NullChecks.checkNotNullParameter(str, "str");
        FirebaseAnalytics analytics = AnalyticsTracker.analytics;
        analytics.a(null, str);
    }

    @Keep
    public final void reportWrongSign() {
        FirebaseAnalytics analytics = AnalyticsTracker.analytics;
        analytics.a(null, "wrong_sign");
    }
}
