/*
 * Supplies dialog button handlers whose action is picked by an int type fixed at construction.
 * Type 0 cancels the dialog that raised the click. Any other type ignores that dialog and
 * dismisses the one held in DeviceIntegrityUtils.alertDialog, and does nothing while that field is
 * null. The two shared instances cover both cases, so callers need not create their own.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.o_2;

import app.main.DeviceIntegrityUtils;
import com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.confirmationdialog.ConfirmationDialogFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public static final DialogClickListener CANCEL_LISTENER;
    public static final DialogClickListener DISMISS_LISTENER;
    public final int type;

    static {
        DialogClickListener dialogClickListener = new DialogClickListener(0);
        CANCEL_LISTENER = dialogClickListener;
        DialogClickListener dialogClickListener2 = new DialogClickListener(1);
        DISMISS_LISTENER = dialogClickListener2;
    }

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                int defaultValue = ConfirmationDialogFragment.DEFAULT_VALUE;
                dialogInterface.cancel();
                return;
            default:
                // The dialog is read from the static field at click time, so it must be set before
                // the click for anything to happen.
                o_2 dialog = DeviceIntegrityUtils.alertDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
