/*
 * Shows a separate spinner AlertDialog over a transparent host Dialog that cannot be cancelled.
 * onCreate builds the spinner once, onStart shows it, and the host's own dismiss listener
 * dismisses it, so the spinner follows the host's show and dismiss calls.
 */
package app.bodytag;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.patient_old_flow.R;

import dmax.dialog.SpotsDialog;

public class LoadingDialog extends Dialog implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public android.app.AlertDialog loadingDialog;

    public LoadingDialog(@NonNull Activity context) {
        super(context, R.style.SehatSathi_OldAppTheme);
        this.activity = context;
    }

    /**
     * Builds a SpotsDialog with the given message and the Custom style, attached to the activity
     * rather than to this dialog.
     */
    public final android.app.AlertDialog createDialog(String msg) {
        return new SpotsDialog.Builder()
                .setMessage(msg)
                .setTheme(R.style.Custom)
                .setContext(activity)
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        // The host listens to its own dismissal; replacing this listener elsewhere would leave the
        // spinner on screen.
        this.setOnDismissListener(this);

        loadingDialog = createDialog(activity.getString(R.string.loading));
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    // onCreate runs on the first show only; the spinner is shown on every show.
    @Override
    protected void onStart() {
        super.onStart();
        loadingDialog.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            loadingDialog.dismiss();
        } catch (Exception e){
            // Ignore..
        }
    }
}
