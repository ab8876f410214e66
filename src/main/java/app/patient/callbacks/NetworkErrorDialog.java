/*
 * Error dialog shown over an AlvezaBaseActivity that lets the user retry a failed request. Retry
 * resends the held request if there is one, calls the activity's runAfterDelay with 6000 ms and
 * then dismisses the dialog. Building the dialog also hides the activity's loading dialog.
 */
package app.patient.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.followup.AuthManager;
import app.followup.CookieJsonRequest;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

public class NetworkErrorDialog extends Dialog {
    public final AlvezaBaseActivity activity;
    public final CookieJsonRequest request;
    public final String title, description;

    public NetworkErrorDialog(@NonNull AlvezaBaseActivity activity, CookieJsonRequest request, String title, String description) {
        super(activity, R.style.SehatSathi_OldAppTheme);
        this.activity = activity;
        this.request = request;
        this.title = title;
        this.description = description;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back cancels the dialog, but a touch outside it does not, so a stray tap cannot hide the
        // error.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        setContentView(R.layout.network_error_dialog_layout);

        findViewById(R.id.btRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null request skips the resend, but the delay call and the dismissal still run.
                if (request != null) {
                    AuthManager.getInstance().sendWithRetry(request);
                }
                activity.runAfterDelay(6000L);
                dismiss();
            }
        });
        ((CustomTextView) findViewById(R.id.ctvTitle)).setText(title);
        ((CustomTextView) findViewById(R.id.ctvDescription)).setText(description);
        // The loading dialog is hidden so it does not stay up together with this error view.
        activity.dismissLoadingDialog();
    }

}
