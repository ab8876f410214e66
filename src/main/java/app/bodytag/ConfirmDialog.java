/*
 * Shows a confirmation dialog with up to two buttons, whose title, description and button labels
 * come from public fields. onCreate reads those fields once, so they must be set before the dialog
 * is first shown; later changes do not reach the views. Either button runs its optional listener,
 * passing that button as the view, and then closes the dialog.
 */
package app.bodytag;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public final Activity activity;
    public View.OnClickListener negativeListener;
    public View.OnClickListener positiveListener;
    public String negativeLabel;
    public String positiveLabel;
    public String titleText;
    public String descriptionText;
    public CustomTextView descriptionView;
    public CustomButton negativeButton;
    public CustomButton positiveButton;

    public ConfirmDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * The dialog is dismissed on any click handled here, even when the matching listener is null.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btNegative) {
            if (this.negativeListener != null) {
                this.negativeListener.onClick(this.negativeButton);
            }

        } else if (id == R.id.btPositive) {
            if (this.positiveListener != null) {
                this.positiveListener.onClick(this.positiveButton);
            }
        }

        this.dismiss();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.alert_dialog_layout);
        CustomTextView titleView = (CustomTextView) this.findViewById(R.id.tvTitle);
        // A null or empty title hides the title view so no blank line is left.
        if (!TextUtils.isEmpty(this.titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(this.titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }

        this.descriptionView = (CustomTextView) this.findViewById(R.id.tvDescription);
        // An empty description leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(this.descriptionText)) {
            this.descriptionView.setText(this.descriptionText);
        }

        this.negativeButton = (CustomButton) this.findViewById(R.id.btNegative);
        this.negativeButton.setOnClickListener(this);
        // A null label hides that button, so setting only one label gives a single-button dialog.
        if (this.negativeLabel != null) {
            this.negativeButton.setText(this.negativeLabel);
        } else {
            this.negativeButton.setVisibility(View.GONE);
        }

        this.positiveButton = (CustomButton) this.findViewById(R.id.btPositive);
        this.positiveButton.setOnClickListener(this);
        if (this.positiveLabel != null) {
            this.positiveButton.setText(this.positiveLabel);
        } else {
            this.positiveButton.setVisibility(View.GONE);
        }

    }

    public void onStart() {
        super.onStart();
        if (this.getWindow() != null) {
            // Width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) stretch the dialog across the
            // screen. This runs in onStart, after the window exists, and again each time the
            // dialog starts.
            this.getWindow().setLayout(-1, -2);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(this.activity.getResources().getColor(R.color.transparent)));
        }

    }
}
