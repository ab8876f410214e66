/*
 * A Runnable posted to the main looper by OtpDialog.setResendEnabled. It enables or disables the
 * resend button and sets its color to match.
 */
package app.bodytag;

import com.alveza.mhcpanel.patient_old_flow.R;

public final class OtpButtonUpdater implements Runnable {
    public final OtpDialog dialog;
    public final boolean enabled;

    @Override
    public final void run() {
        OtpDialog this_ = this.dialog;
        boolean enabled = this.enabled;
        this_.resendButton.setEnabled(enabled);
        // colorAccent marks the button as enabled and colorAccentLight as disabled.
        this_.resendButton.setTextColor(androidx.core.content.ContextCompat.getColor(this_.activity, enabled ? R.color.colorAccent : R.color.colorAccentLight));
    }

    public OtpButtonUpdater(OtpDialog dialog, boolean enabled) {
        this.dialog = dialog;
        this.enabled = enabled;
    }
}
