/*
 * Serves two dialog click behaviours from one class, picked by type. 0 passes an image source to
 * the stored function, and any other value finishes the stored activity.
 */
package app.ui6;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.RmcActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                Function1 openSource = (Function1) this.target;
                Intrinsics.checkNotNullParameter(openSource, "$openSource");
                // Index 0, the first list item, means camera; every other which value, button
                // constants included, means gallery.
                openSource.invoke(which == 0 ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY);
                return;
            default:
                RmcActivity this$0 = (RmcActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Finishes the activity whatever was clicked.
                this$0.finish();
                return;
        }
    }
}
