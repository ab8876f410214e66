/*
 * A dialog for entering a one-time code. onCreate builds the views and starts the SMS Retriever,
 * and OtpSuccessListener registers the SMS receiver only if that start succeeds. It then uses up
 * any code stored under PATIENT_OTP and registers a receiver for the LAB_PATIENT_OTP broadcast.
 * onShow starts a 15-second countdown that enables the resend button when it ends. onDismiss
 * unregisters both receivers and cancels the timer, and resend replaces the dialog with a new one.
 */
package app.bodytag;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chaos.view.PinView;
import com.google.android.gms.common.api.Status;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

import app.patient.data.AppPreference;
import app.ui.dialog2.BaseDialog;

import patient.consultation.AppUtils;

import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * OTP entry dialog. A code can come from a stored preference, an SMS broadcast or an in-app
 * broadcast, and is passed to the listener via onItemSelected.
 */
public class OtpDialog extends BaseDialog implements  View.OnClickListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    public static final int DEFAULT_INT = 0;
    public final Activity activity;
    /**
     * Must be set before show for filled or submitted codes to be delivered. While it is null, a
     * filled code only appears in the pin view.
     */
    public BaseDialog.DialogListener listener;
    public SmsRetrieverReceiver smsReceiver;
    public OtpBroadcastReceiver otpReceiver;
    public CustomTextView titleView;
    public CustomTextView countDownView;
    public Button resendButton;
    public PinView pinView;
    public CountDownTimer countDownTimer;
    /**
     * When set before onCreate, this text is shown as the title.
     */
    public String otp;
    /**
     * Counts submit presses, including rejected short codes. It is reset on resend.
     */
    public int attemptCount;

    public OtpDialog(@NonNull Activity context){
        super(context, R.style.SehatSathi_OldAppTheme);
        activity = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Resizing the window for the keyboard keeps the pin view on screen while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.otp_dialog_layout);
        pinView = findViewById(R.id.pinView);
        pinView.setAnimationEnable(true);
        resendButton = findViewById(R.id.btResendOTP);
        resendButton.setOnClickListener(this);
        resendButton.setEnabled(false);
        // Resend stays disabled and grey until the countdown in onShow finishes.
        resendButton.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorXLightGray));
        countDownView = findViewById(R.id.ctvOTPResendCountDown);
        titleView = findViewById(R.id.ctvTitle);
        if(this.otp != null){
            titleView.setText(otp);
        }
        findViewById(R.id.btSubmit).setOnClickListener(this);
        com.google.android.gms.tasks.Task<Void> taskImpl = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(activity).startSmsRetriever();
        Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        taskImpl.addOnSuccessListener(executor, new OtpSuccessListener(this));
        // A failed start is ignored, so codes can then arrive only from the preference or the
        // in-app broadcast.
        taskImpl.addOnFailureListener(executor, (e) -> { });
        this.setOnShowListener(this);
        this.setOnDismissListener(this);
        String otp = AppPreference.getInstance().prefs.getString("PATIENT_OTP", null);
        if(otp != null){
            fillOtp(otp);
            // Storing null under the key removes it, so a stored code is used only once.
            SharedPreferences.Editor editor = AppPreference.getInstance().prefs.edit();
            editor.putString("PATIENT_OTP", null);
            editor.apply();
        }
        otpReceiver = (new OtpBroadcastReceiver(this));
        // From API 33 a receiver must declare whether it is exported. RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(otpReceiver, new IntentFilter("LAB_PATIENT_OTP"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(otpReceiver, new IntentFilter("LAB_PATIENT_OTP"));
        }
    }

    public final void fillOtp(final String otp){
        // Codes that arrive after the activity starts closing are dropped.
        if(activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        pinView.setText(otp);
        if(listener != null){
            listener.onItemSelected(otp);
        }
    }

    public final void setResendEnabled(final boolean state){
        // Calls are ignored while the dialog is hidden. Posting to the main looper lets the timer
        // and receivers call this from any thread.
        if(activity.isFinishing() || !this.isShowing()) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new OtpButtonUpdater(this, state));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btResendOTP){
            attemptCount = DEFAULT_INT;
            this.setResendEnabled(false);
            if(listener != null){
                listener.onCancel();
            }
            this.dismiss();
            // A new instance is needed because onDismiss has already unregistered this dialog's
            // receivers and cancelled its timer. The new dialog carries over the listener and
            // title.
            OtpDialog dialog = new OtpDialog(activity);
            dialog.listener = listener;
            dialog.otp = this.otp;
            if(dialog.titleView != null && this.otp != null){
                dialog.titleView.setText(otp);
            }
            dialog.show();
            return;
        }
        if(id == R.id.btSubmit){
            attemptCount++;
            // The first three presses can reach the listener. The fourth and later show the
            // max-attempt toast and enable resend instead.
            if(attemptCount > 3){
                AppUtils.showToastOnMainThread(activity, activity.getString(R.string.otp_max_attempt_reached), Toast.LENGTH_SHORT);
                this.setResendEnabled(true);
                return;
            }
            if(listener != null) {
                String enteredOtp = pinView.getText().toString();
                // Codes shorter than 4 characters are rejected with a toast and still count as an
                // attempt.
                if(enteredOtp.length() < 4){
                    AppUtils.showToastOnMainThread(activity, activity.getString(R.string.invalid_otp), Toast.LENGTH_SHORT);
                    return;
                }
                listener.onItemSelected(enteredOtp);
            }
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        this.setResendEnabled(false);
        countDownView.setVisibility(View.VISIBLE);
        countDownView.setText(activity.getString(R.string.otp_resend_countdown_label) + " 15");
        countDownTimer = new CountDownTimer(15000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds are rounded up: 14,950 ms left shows 15, and 999 ms shows 1.
                countDownView.setText(activity.getString(R.string.otp_resend_countdown_label) + " "+ (1+millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                countDownView.setVisibility(View.GONE);
                setResendEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Either receiver may be unregistered already or never registered
        try {
            activity.unregisterReceiver(smsReceiver);
        }catch (Exception ignored){
        }
        try {
            activity.unregisterReceiver(otpReceiver);
        }catch (Exception ignored){
        }
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Created and registered by OtpSuccessListener once the SMS Retriever has started. On a status
     * of 0 it takes the first four consecutive digits of the message as the code.
     */
    public class SmsRetrieverReceiver extends BroadcastReceiver {
        public final OtpDialog dialog;

        public SmsRetrieverReceiver(OtpDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");

                switch (smsRetrieverStatus.getStatusCode()) {
                    case 0: // success
                        // Get SMS message contents
                        String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        // The pattern takes the first four consecutive digits. "Your code 1234"
                        // gives "1234", and "123456" also gives "1234".
                        Pattern pattern = Pattern.compile("(\\d{4})");
                        Matcher matcher = pattern.matcher(message);
                        if(matcher.find()){
                            String otpCode = matcher.group(1);
                            this.dialog.fillOtp(otpCode);
                            try {
                                // The receiver unregisters itself after the first match, so later
                                // messages are ignored.
                                activity.unregisterReceiver(this);
                            }catch (Exception ignored){
                            }
                        }

                        break;
                    case 15: // timeout
                        // Status 15 closes the dialog and shows the watcher-timeout toast.
                        dismiss();
                        AppUtils.showToastOnMainThread(activity, activity.getString(R.string.error_otp_watcher_timeout), Toast.LENGTH_SHORT);
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Receives the code from the in-app LAB_PATIENT_OTP broadcast, which onCreate registers.
     */
    public class OtpBroadcastReceiver extends BroadcastReceiver {
        public final OtpDialog dialog;
        public OtpBroadcastReceiver(OtpDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if("LAB_PATIENT_OTP".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                // Intents without an "otp" string extra are ignored, and the receiver stays
                // registered.
                if(extras != null && extras.getString("otp") != null) {
                    this.dialog.fillOtp(extras.getString("otp"));
                    try {
                        activity.unregisterReceiver(this);
                    }catch (Exception ignored){
                    }
                }
            }
        }
    }
}
