/*
 * A bound service that owns a coroutine scope running on the IO dispatcher and a single
 * RequestBinder built with this service.
 */
package com.talnotix.raichu.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import fd.RequestBinder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class RequestService extends Service {

    public static final int defaultFlags;

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings in this scope.
     */
    public final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    public final RequestBinder binder = new RequestBinder(this);

    static {
        defaultFlags = 0;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Every bind gets the same binder instance, created along with the service.
        return this.binder;
    }
}
