package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzph;

public final class OneStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.A(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (((char) header) != '\u0001') {
                SafeParcelReader.z(parcel, header);
            } else {
                value = SafeParcelReader.i(parcel, header);
            }
        }
        SafeParcelReader.n(parcel, end);
        return new zzph(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzph[size];
    }
}
