/*
 * Shared stateless touch listener that gives focus to the touched view and returns false, so the
 * view still gets the event for its own handling.
 */
package app.patient.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity;

public final class FocusOnTouchListener implements View.OnTouchListener {
    public static final FocusOnTouchListener INSTANCE = new FocusOnTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i = PatientRegisterActivity.ZERO;
        view.requestFocus();
        return false;
    }
}
