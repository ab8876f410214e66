package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base of a chat status message: a label, the bubble that holds it and the row around the bubble.
 * It has no bound variable.
 */
public abstract class ChatMessageBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView timeView;
    @NonNull
    public final LinearLayout leftBubble;
    @NonNull
    public final LinearLayout rightBubble;

    /**
     * The details icon and the divider are accepted but not stored.
     */
    public ChatMessageBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView detailsIcon, View divider, MaterialTextView timeView,
            LinearLayout leftBubble, LinearLayout rightBubble) {
        super(bindingComponent, root, localFieldCount);
        this.timeView = timeView;
        this.leftBubble = leftBubble;
        this.rightBubble = rightBubble;
    }
}
