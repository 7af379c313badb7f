/*
 * Runs once per process at application start. It stores the instance in a static field, reports
 * the version and channel through the analytics client, and applies the app configuration to the
 * config registry. It then launches two coroutine tasks on the shared application scope, and
 * either runs a deferred setup now or queues it behind InitGate. The native onAttached call comes
 * last, after all of these have been started or queued.
 */
package com.talnotix.raichu;

import android.app.Application;

import deferred.DeferredInit;

import config.AppConfig;

import com.google.android.gms.internal.measurement.zzdf;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotix.raichu.natives.Pikachu;

import gate.InitGate;

import dispatch.ScopeHolder;

import startup.AppInitializer;

import scoping.ScopeUtils;

import scopes.AppScopes;

import coroutines.AppCoroutines;

import jobs.AppStartTask;

import setup.ConfigInitializer;

import registry.ConfigRegistry;

import settings.AppConfigs;

import work.StartupTask;

import firebase.AnalyticsHolder;

public final class MyApplication extends Application {
    public static MyApplication instance;
    public static boolean initialized;

    @Override
    public final void onCreate() {
        super.onCreate();
        // This is set first, so anything reached from the later steps can already read
        // MyApplication.instance.
        instance = this;

        // Report version and channel to analytics
        FirebaseAnalytics analytics = AnalyticsHolder.getAnalytics();
        zzdf measurement = analytics.a;
        measurement.zzb("our_version", "2603300");
        measurement.zzb("channel", "pikashow");

        AppConfig appConfig = AppConfigs.getConfig();
        ConfigRegistry.config.invoke(new ConfigInitializer(appConfig));

        AppInitializer appInitializer = new AppInitializer(this);
        ScopeHolder scopeHolder = AppScopes.application;
        AppCoroutines.launch(
                ScopeUtils.getScopeOf(scopeHolder),
                null,
                0,
                new StartupTask(appInitializer, analytics, null),
                3
        );

        // Run the deferred setup now if the gate is open, otherwise queue it
        DeferredInit deferredInit = new DeferredInit(this, 13);
        // If InitGate.ready is false, the task is only added to InitGate.pending and does not run
        // during this onCreate.
        if (!InitGate.ready) {
            InitGate.pending.add(deferredInit);
        } else {
            deferredInit.invoke();
        }

        AppCoroutines.launch(
                ScopeUtils.getScopeOf(scopeHolder),
                null,
                0,
                new AppStartTask(this, null),
                3
        );

        new Pikachu().onAttached();
    }
}
