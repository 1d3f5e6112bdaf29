/*
 * Shared base for binder proxies. obtainParcel starts a request parcel with the interface token,
 * and transactForReply or transactOneWay sends it and rethrows any exception the remote side
 * reported. Both transact methods take ownership of the data parcel and recycle it.
 */
package location2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy 구현 공용 */
public class ProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // Calls whose data lacks this token fail enforceInterface on a stub that checks it.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final Parcel transactForReply(int what, Parcel data) {
        Parcel reply;
        reply = Parcel.obtain();
        try {
            binder.transact(what, data, reply, 0);
            // readException rethrows an exception written by the remote side before any reply data
            // is read.
            reply.readException();
        }
        catch (RuntimeException e) {
            // On failure the reply is recycled here; on success the caller owns it and must
            // recycle it.
            reply.recycle();
            throw e;
        }
        catch (RemoteException e) {
            throw ProxyBase.<RuntimeException>rethrowUnchecked(e);
        }
        finally {
            data.recycle();
        }
        return reply;
    }

    public final void transactOneWay(int what, Parcel data) {
        Parcel reply;
        reply = Parcel.obtain();
        try {
            // Flag 0 makes this a blocking call like transactForReply; the difference is that the
            // reply is checked and then recycled, so nothing is returned.
            binder.transact(what, data, reply, 0);
            reply.readException();
        }
        catch (RemoteException e) {
            throw ProxyBase.<RuntimeException>rethrowUnchecked(e);
        }
        finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** 검사 예외를 선언 없이 그대로 다시 던진다 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at run time, so the original checked exception propagates, while the
        // caller's choice of RuntimeException for T spares it a throws clause.
        throw (T) thrown;
    }
}
