package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsService$a;

import java.util.ArrayList;

import s.PushSettings;

/**
 * Binder stub that unmarshals ICustomTabsService calls. Every handled code casts this to
 * CustomTabsService$a, so only that subclass can serve transactions; any other subclass throws
 * ClassCastException on codes 2 to 12.
 */
public abstract class CustomTabsServiceStub extends Binder implements IInterface {
    public CustomTabsServiceStub() {
        // Registers the descriptor so queryLocalInterface in the same process returns this object
        // itself instead of a proxy.
        attachInterface(this, "android.support.customtabs.ICustomTabsService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 1598968902 is IBinder.INTERFACE_TRANSACTION: reply with the interface descriptor
        if (i != 1598968902) {
            // Shared null default. Cases 5, 10 and 11 fall back to it when the bundle flag is 0,
            // so it must still be null when those cases read it.
            Bundle createFromParcel = null;
            switch (i) {
                case 2: {
                    // Throws SecurityException when the parcel header names another interface. It
                    // must come before any read so that reading starts past the header.
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                    long readLong = parcel.readLong();
                    boolean z = ((CustomTabsService$a) this).this$0.i(readLong);
                    // The exception header must precede the result so that the caller's
                    // readException consumes it first.
                    parcel2.writeNoException();
                    // Booleans travel as int 1 or 0.
                    parcel2.writeInt(z ? 1 : 0);
                    return true;
                }
                case 3: {
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ButtonStyles asInterface = ButtonStyles.Stub.asInterface(parcel.readStrongBinder());
                    // Same call as case 10, but with null in place of the value derived from the
                    // extras bundle.
                    boolean r = ((CustomTabsService$a) this).r(asInterface, null);
                    parcel2.writeNoException();
                    parcel2.writeInt(r ? 1 : 0);
                    return true;
                }
                case 4: {
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ButtonStyles asInterface = ButtonStyles.Stub.asInterface(parcel.readStrongBinder());
                    // Nullable parcelables arrive as an int flag (nonzero means present) followed
                    // by the object. Reads must follow the caller's write order exactly or every
                    // later field is misread.
                    Uri uri = parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null;
                    if (parcel.readInt() != 0) {
                        createFromParcel = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    // Yields null when the caller wrote a null list.
                    ArrayList createTypedArrayList = parcel.createTypedArrayList(Bundle.CREATOR);
                    CustomTabsService$a service = (CustomTabsService$a) this;
                    boolean b = service.this$0.b(new PushSettings(asInterface, service.n(createFromParcel)), uri, createFromParcel, createTypedArrayList);
                    parcel2.writeNoException();
                    parcel2.writeInt(b ? 1 : 0);
                    return true;
                }
                case 5: {
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                    String readString = parcel.readString();
                    Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : createFromParcel;
                    Bundle bundle2 = ((CustomTabsService$a) this).this$0.a(readString, bundle);
                    parcel2.writeNoException();
                    if (bundle2 != null) {
                        parcel2.writeInt(1);
                        // Flag 1 marks the bundle present; the writeToParcel flag 1 is
                        // PARCELABLE_WRITE_RETURN_VALUE.
                        bundle2.writeToParcel(parcel2, 1);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                }
                case 6: {
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ButtonStyles asInterface = ButtonStyles.Stub.asInterface(parcel.readStrongBinder());
                    if (parcel.readInt() != 0) {
                        createFromParcel = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    CustomTabsService$a service = (CustomTabsService$a) this;
                    boolean g = service.this$0.g(new PushSettings(asInterface, service.n(createFromParcel)), createFromParcel);
                    parcel2.writeNoException();
                    parcel2.writeInt(g ? 1 : 0);
                    return true;
                }
                case 7: {
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ButtonStyles asInterface = ButtonStyles.Stub.asInterface(parcel.readStrongBinder());
                    Uri uri = parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null;
                    // This code carries no bundle, so PushSettings gets null where case 11 passes
                    // the value derived from extras.
                    boolean f = ((CustomTabsService$a) this).this$0.f(new PushSettings(asInterface, null), uri);
                    parcel2.writeNoException();
                    parcel2.writeInt(f ? 1 : 0);
                    return true;
                }
                case 8: {
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ButtonStyles asInterface = ButtonStyles.Stub.asInterface(parcel.readStrongBinder());
                    String readString = parcel.readString();
                    if (parcel.readInt() != 0) {
                        createFromParcel = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    CustomTabsService$a service = (CustomTabsService$a) this;
                    int d = service.this$0.d(new PushSettings(asInterface, service.n(createFromParcel)), readString, createFromParcel);
                    parcel2.writeNoException();
                    // The int result is written as is, not folded to 1 or 0.
                    parcel2.writeInt(d);
                    return true;
                }
                case 9: {
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ButtonStyles asInterface = ButtonStyles.Stub.asInterface(parcel.readStrongBinder());
                    // Case 9 reads the int before the uri, while case 12 reads the uri first.
                    // Swapping either pair desynchronises the parcel.
                    int readInt = parcel.readInt();
                    Uri uri = parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null;
                    if (parcel.readInt() != 0) {
                        createFromParcel = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    CustomTabsService$a service = (CustomTabsService$a) this;
                    boolean h = service.this$0.h(new PushSettings(asInterface, service.n(createFromParcel)), readInt, uri, createFromParcel);
                    parcel2.writeNoException();
                    parcel2.writeInt(h ? 1 : 0);
                    return true;
                }
                case 10: {
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ButtonStyles asInterface = ButtonStyles.Stub.asInterface(parcel.readStrongBinder());
                    Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : createFromParcel;
                    CustomTabsService$a service = (CustomTabsService$a) this;
                    boolean r = service.r(asInterface, service.n(bundle));
                    parcel2.writeNoException();
                    parcel2.writeInt(r ? 1 : 0);
                    return true;
                }
                case 11: {
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ButtonStyles asInterface = ButtonStyles.Stub.asInterface(parcel.readStrongBinder());
                    Uri uri = parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null;
                    Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : createFromParcel;
                    CustomTabsService$a service = (CustomTabsService$a) this;
                    boolean f = service.this$0.f(new PushSettings(asInterface, service.n(bundle)), uri);
                    parcel2.writeNoException();
                    parcel2.writeInt(f ? 1 : 0);
                    return true;
                }
                case 12: {
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                    ButtonStyles asInterface = ButtonStyles.Stub.asInterface(parcel.readStrongBinder());
                    Uri uri = parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null;
                    int readInt = parcel.readInt();
                    if (parcel.readInt() != 0) {
                        createFromParcel = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    CustomTabsService$a service = (CustomTabsService$a) this;
                    boolean e = service.this$0.e(new PushSettings(asInterface, service.n(createFromParcel)), uri, readInt, createFromParcel);
                    parcel2.writeNoException();
                    parcel2.writeInt(e ? 1 : 0);
                    return true;
                }
                default:
                    // Unknown codes go to Binder's default handling, which returns false for codes
                    // it does not recognise.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
        parcel2.writeString("android.support.customtabs.ICustomTabsService");
        return true;
    }
}
