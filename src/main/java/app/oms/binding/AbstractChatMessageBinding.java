/*
 * Holds typed references to a chat message layout's three text views and two linear layouts, so
 * code that owns the binding can reach them without looking views up by id.
 */
package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractChatMessageBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;
    @NonNull
    public final MaterialTextView thirdText;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    /**
     * The first three arguments go unchanged to ViewDataBinding, where localFieldCount is the
     * number of observable fields a subclass tracks. The remaining arguments arrive in layout
     * order, and only the five widgets declared above are stored.
     */
    public AbstractChatMessageBinding(Object bindingComponent, View view, int localFieldCount, MaterialTextView firstText, View separator, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText, LinearLayout firstContainer, LinearLayout secondContainer) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }
}
