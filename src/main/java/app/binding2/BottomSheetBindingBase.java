/*
 * Abstract data-binding holder for the consult bottom sheet layout. It keeps typed references to
 * the sheet's root ConstraintLayout and three of its MaterialTextViews, so callers can reach them
 * without findViewById. A generated subclass supplies these views from its binding array and
 * handles rebinding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialTextView bottomSheetText;
    @NonNull
    public final MaterialTextView econsultBottomSheetCreateFollowUpText;
    @NonNull
    public final MaterialTextView econsultBottomSheetNewConsultText;
    @NonNull
    public final ConstraintLayout linearLayout;

    /**
     * Parameters arrive in the order the subclass passes its binding slots: materialTextView
     * becomes the follow-up text, materialTextView2 the new-consult text and materialTextView3
     * bottomSheetText.
     */
    public BottomSheetBindingBase(Object obj, View view, int i, View view2, MaterialTextView materialTextView, View view3, View view4, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView2, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView3, AppCompatImageView appCompatImageView3) {
        super(obj, view, i);
        this.bottomSheetText = materialTextView3;
        this.linearLayout = constraintLayout;
        this.econsultBottomSheetNewConsultText = materialTextView2;
        this.econsultBottomSheetCreateFollowUpText = materialTextView;
    }
}
