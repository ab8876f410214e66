/*
 * Runnable that shows or hides the registration screen's suggestions block (its title, its layout
 * and both dividers) together, so the four views always match.
 */
package app.patient.callbacks;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity;

public final class SuggestionsVisibilityTask implements Runnable {
    public final PatientRegisterActivity activity;
    /**
     * true makes all four views VISIBLE, and false sets them to GONE.
     */
    public final boolean visible;

    public SuggestionsVisibilityTask(PatientRegisterActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        AppCompatActivity activity = this.activity;
        boolean visible = this.visible;
        int i = PatientRegisterActivity.ZERO;
        // Unlike INVISIBLE, GONE also frees the views'
        // layout space.
        activity.findViewById(R.id.suggestionsTopDivider).setVisibility(visible ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.suggestionsTitle).setVisibility(visible ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.suggestionsLayout).setVisibility(visible ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.suggestionsBottomDivider).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
