/*
 * Abstract data-binding base for a message time row: it exposes the time text view and holds the
 * sent flag and time string, while the setters for those two values are left to a subclass.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FenroLixMessageTimeBinding extends ViewDataBinding {
    public Boolean mMsgSent;
    public String mMsgTime;
    @NonNull
    public final MaterialTextView timeView;

    public FenroLixMessageTimeBinding(Object obj, View view, int i, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.timeView = materialTextView;
    }

    public abstract void setMsgSent(Boolean bool);

    public abstract void setMsgTime(String str);
}
