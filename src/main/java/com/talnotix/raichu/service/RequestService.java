package com.talnotix.raichu.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import fd.RequestBinder;

import ff.CoroutineDispatchers;

import kd.Coroutines;

import kf.JobScope;

public final class RequestService extends Service {

    public static final int defaultFlags;

    /**
     * A supervisor job means one failing child coroutine does not cancel the others in this scope.
     */
    public final JobScope scope =
            Coroutines.createScope(Coroutines.supervisorJob().plus(CoroutineDispatchers.dispatcher));

    /**
     * Every onBind call gets this same binder instance.
     */
    public final RequestBinder binder = new RequestBinder(this);

    static {
        defaultFlags = 0;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }
}
