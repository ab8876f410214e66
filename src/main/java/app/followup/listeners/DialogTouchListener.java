package app.followup.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

/**
 * Keeps the status seek bar's progress under code control only. The fragment argument is not used.
 */
public class DialogTouchListener implements View.OnTouchListener{

    public DialogTouchListener(FUDocumentUploadFragment fragment){
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch so the user cannot move the status bar

        boolean returnValue = true;
        return returnValue;
    }
}
