package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends BinderProxy implements CertData {
    public CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override // unnamed.CertData
    public final WrappedObject getCertificate() throws RemoteException {
        Parcel reply = transact(1, obtainParcel());
        WrappedObject certificate = WrappedObject.Stub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return certificate;
    }

    @Override // unnamed.CertData
    public final int getFlags() throws RemoteException {
        Parcel reply = transact(2, obtainParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
