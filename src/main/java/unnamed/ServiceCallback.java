/*
 * Binder-style callback interface through which a remote side reports progress, status, events,
 * results, completion and errors. Every callback is keyed by a connection id string and carries a
 * Bundle, and each can throw RemoteException across the process boundary.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    void onProgress(String connId, Bundle output) throws RemoteException;

    /**
     * Unlike the other callbacks, this one also carries an integer status code alongside the
     * output.
     */
    void onResult(String connId, Bundle output, int statusCode) throws RemoteException;

    void onEventWithTitle(String connId, String info, Bundle output) throws RemoteException;

    void onStatus(String connId, Bundle output) throws RemoteException;

    void onComplete(String connId, Bundle output) throws RemoteException;

    void onError(String connId, Bundle output) throws RemoteException;

    /**
     * Lets the caller query which callback version the implementation speaks.
     */
    int getVersion();
}
