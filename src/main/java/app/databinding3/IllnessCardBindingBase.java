/*
 * Keeps the card's root CardView as a public final field, set once from the view that the subclass
 * reads out of slot 0.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class IllnessCardBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView illnessImageCard;

    /**
     * The third argument goes to ViewDataBinding unchanged, and the subclass passes 0.
     */
    public IllnessCardBindingBase(Object root, View rootView, int dotfId, CardView illnessImageCard, FrameLayout flContainer, AppCompatImageButton ivDeleteImage, SimpleDraweeView sivIllnessImg) {
        super(root, rootView, dotfId);
        this.illnessImageCard = illnessImageCard;
    }
}
