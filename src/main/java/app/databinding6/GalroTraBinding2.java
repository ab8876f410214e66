/*
 * Declares the views and two bound values for a layout with a label, an icon and a value text. A
 * subclass supplies the setters that store visibilityState and viewModel. The constructor stores
 * four views in final fields.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.GalroTraViewState;

import app.galrotra.GalroTraViewModel;

public abstract class GalroTraBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Public, and null until a subclass's setVisibilityState writes it.
     */
    public GalroTraViewState visibilityState;
    public GalroTraViewModel viewModel;

    /**
     * labelText and valueText take the parameters of the same name, and root2 fills rootLayout.
     * The iconView field takes the iconView2 argument.
     */
    public GalroTraBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView labelText, View divider2, AppCompatImageView iconView, Guideline appCompatImageView2, Guideline ad4secLabelText2, Guideline ad4secIcon2, Guideline ad4secValueText, androidx.appcompat.widget.AppCompatImageView iconView2, MaterialTextView valueText, ConstraintLayout root2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconView = iconView2;
        this.valueText = valueText;
        this.rootLayout = root2;
    }

    public abstract void setViewModel(GalroTraViewModel viewModel);

    public abstract void setVisibilityState(GalroTraViewState visibilityState);
}
