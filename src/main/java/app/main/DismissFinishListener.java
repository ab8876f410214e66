/*
 * Dialog dismiss listener that finishes the stored context when it is an Activity and does nothing
 * for any other context.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class DismissFinishListener implements DialogInterface.OnDismissListener {
    public final Context context;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A null context throws here, before the Activity check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.context, "$context");
        Context current = this.context;
        Object candidate = null;
        // A ContextWrapper around an Activity fails this check and is not finished.
        if (current instanceof Activity) {
            candidate = current;
        }
        Activity activity = (Activity) candidate;
        if (activity != null) {
            activity.finish();
        }
    }

    public DismissFinishListener(Context context) {
        this.context = context;
    }
}
