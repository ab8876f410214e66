/*
 * Holds typed references to the share-card views for ShareCardBinding. The constructor forwards
 * the binding component, the root and the local field count to ViewDataBinding, and keeps six of
 * the views as public final fields marked @NonNull.
 */
package welvivik.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareCardBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareBackground;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView shareAmountText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView shareUserText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView shareDataText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView shareInfoText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Parameters follow the order in which ShareCardBinding passes its slots. Traced through that
     * call, shareBackground gets slot 2, shareAmountText slot 8, shareUserText slot 11,
     * shareDataText slot 12, shareInfoText slot 7 and rootLayout slot 0.
     */
    public ShareCardBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView shareAmountSuccess
        , androidx.appcompat.widget.AppCompatImageView shareBgEnd
        , androidx.appcompat.widget.AppCompatImageView shareBgStart
        , androidx.appcompat.widget.AppCompatImageView shareBackground
        , com.google.android.material.textview.MaterialTextView shareAmountText
        , com.google.android.material.textview.MaterialTextView shareUserText
        , com.google.android.material.textview.MaterialTextView shareDataText
        , com.google.android.material.textview.MaterialTextView shareInfo
        , com.google.android.material.textview.MaterialTextView shareSuccessText
        , androidx.appcompat.widget.AppCompatImageView shareSuccessTick
        , com.google.android.material.textview.MaterialTextView shareInfoText
        , android.view.View shareView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // ShareCardBinding passes 0 for localFieldCount, so ViewDataBinding observes no fields for
        // this layout.
        super(bindingComponent, root, localFieldCount);
        this.shareBackground = shareBackground;
        this.shareAmountText = shareAmountText;
        this.shareUserText = shareUserText;
        this.shareDataText = shareDataText;
        this.shareInfoText = shareInfoText;
        this.rootLayout = rootLayout;
    }

}
