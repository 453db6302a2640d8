// Stand-in for a Google Play services API call: a device service that is not here.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

import result.ApiResult;

public abstract class a_2<R extends ApiResult, A> {
    public final AtomicReference<Object> e = new AtomicReference<>(); // queue the call is held in
    public final Object o; // key of the client the call runs on

    protected a_2(Object clientKey) {
        this.o = clientKey;
    }

    public abstract void i() throws RemoteException; // runs the call on its client

    public abstract void j(Status status); // fails the call
}
