package app.auth.model;

import com.google.android.gms.internal.firebase_auth_api.zzaci;

public interface KeyedValue extends Comparable {
    zzaci getKey();

    int getIndex();

    boolean isValid();
}
