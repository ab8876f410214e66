package customtabs;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub for IPostMessageService. Code 2 delivers onMessageChannelReady and code 3 delivers
 * onPostMessage, both to the callback binder read from the parcel rather than to this object.
 */
public abstract class PostMessageServiceStub extends Binder implements IInterface {
    public PostMessageServiceStub() {
        attachInterface(this, "android.support.customtabs.IPostMessageService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        Bundle bundle;
        Bundle bundle2;
        // 1598968902 is IBinder.INTERFACE_TRANSACTION: reply with the interface descriptor
        if (i != 1598968902) {
            if (i != 2) {
                if (i != 3) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel.enforceInterface("android.support.customtabs.IPostMessageService");
                ButtonStyles asInterface = ButtonStyles.Stub.asInterface(parcel.readStrongBinder());
                String readString = parcel.readString();
                // The presence flag comes before the bundle, matching the caller's write order.
                if (parcel.readInt() != 0) {
                    bundle2 = Bundle.CREATOR.createFromParcel(parcel);
                } else {
                    bundle2 = null;
                }
                asInterface.onPostMessage(readString, bundle2);
                // There is no return value; the reply carries only the exception header.
                parcel2.writeNoException();
                return true;
            }
            parcel.enforceInterface("android.support.customtabs.IPostMessageService");
            ButtonStyles asInterface2 = ButtonStyles.Stub.asInterface(parcel.readStrongBinder());
            if (parcel.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(parcel);
            } else {
                bundle = null;
            }
            asInterface2.onMessageChannelReady(bundle);
            parcel2.writeNoException();
            return true;
        }
        parcel2.writeString("android.support.customtabs.IPostMessageService");
        return true;
    }
}
