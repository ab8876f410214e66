/*
 * Dialog key listener that keeps the back key from closing a dialog. SubmitClickListener attaches
 * it to the loading dialog.
 */
package app.followup.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

public class DialogKeyListener implements DialogInterface.OnKeyListener{

    /**
     * The fragment argument is neither used nor kept.
     */
    public DialogKeyListener(FUDocumentUploadFragment fragment){
    }

    @Override  // consumes the back key so it does not close the dialog
    public boolean onKey(DialogInterface arg0, int keyCode,
                         KeyEvent event) {
        // Any other key returns false and gets the dialog's default handling.
        boolean returnValue = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnValue = true;
        }
        return returnValue;
    }
}
