/*
 * Runs on the main thread once the SMS Retriever has started. It creates the dialog's inner SMS
 * receiver and registers it with the SEND permission, so only broadcasters holding that permission
 * can deliver messages.
 */
package app.bodytag;

import android.content.IntentFilter;

public final class OtpSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final OtpDialog dialog;

    @Override
    public final void onSuccess(Object obj) {
        OtpDialog this_ = this.dialog;
        Void it = (Void) obj;
        this_.smsReceiver = this_.new SmsRetrieverReceiver(this_);
        this_.activity.registerReceiver(this_.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }

    public OtpSuccessListener(OtpDialog dialog) {
        this.dialog = dialog;
    }
}
