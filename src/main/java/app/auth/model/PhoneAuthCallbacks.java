package app.auth.model;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzpp;
import com.google.android.gms.internal.firebase_auth_api.zzpr;
import com.google.android.gms.internal.firebase_auth_api.zzvw;
import com.google.android.gms.internal.firebase_auth_api.zzwd;
import com.google.firebase.auth.PhoneAuthCredential;

public interface PhoneAuthCallbacks {
    void onCaptchaRequired(zzwd response, zzvw data);

    void onCodeSent(zzpr result);

    void onError(Status status);

    void onRecaptchaRequired(zzwd response);

    void onResult(zzpp result);

    void onVerificationCompleted(Status status, PhoneAuthCredential credential);
}
