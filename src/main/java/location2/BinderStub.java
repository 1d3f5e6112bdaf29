/*
 * Base binder stub that registers itself under an interface descriptor and routes incoming
 * transactions to dispatchTransaction, which subclasses override to decode each call code.
 */
package location2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** 클라이언트<->서비스 통신 관련 */
public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    public boolean dispatchTransaction(int what, Parcel data)
    {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel inputParcel, Parcel outputParcel, int flags) throws RemoteException
    {
        // Codes above 0xffffff go to Binder's own handling first; if it does not claim one, that
        // code still reaches dispatchTransaction, with no descriptor check.
        if(code > 0xffffff) {
            if(super.onTransact(code, inputParcel, outputParcel, flags))
                return true;
        } else {
            // Throws SecurityException when the caller's interface token differs from the
            // descriptor given to the constructor.
            inputParcel.enforceInterface(getInterfaceDescriptor());
        }
        // outputParcel is never passed on, so dispatched calls write no reply; a false result
        // marks the code as unhandled.
        return dispatchTransaction(code, inputParcel);
    }
}
