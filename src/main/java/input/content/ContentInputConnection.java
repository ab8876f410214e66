/*
 * Wraps an input connection so that committed rich content is offered to a PrescriptionMapper
 * first, and reaches the wrapped connection only if that mapper declines it.
 */
package input.content;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends InputConnectionWrapper {
    public final BodyPartController listener;

    public ContentInputConnection(InputConnection inputConnection, boolean mutable, BodyPartController listener) {
        // mutable is handed to the wrapper, which decides whether the target connection can be
        // replaced later.
        super(inputConnection, mutable);
        this.listener = listener;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        BodyPartController listener = this.listener;
        // The listener must actually be a PrescriptionMapper, or this cast throws
        // ClassCastException.
        PrescriptionMapper prescriptionMapper = (PrescriptionMapper) listener;
        // Below API 25, or when info is null, the mapper receives null instead of a wrapped info.
        if (prescriptionMapper.f(info != null && Build.VERSION.SDK_INT >= 25 ? new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoApi25(info)) : null, flags, opts)) {
            return true;
        }
        return super.commitContent(info, flags, opts);
    }
}
