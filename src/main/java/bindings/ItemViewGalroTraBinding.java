package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.GalroTraViewState;

import app.galrotra.GalroTraViewModel;

/**
 * Base for the earning visibility item layout, with the view model (earningInfo) and the item's
 * view state (visibilityState) as variables.
 */
public abstract class ItemViewGalroTraBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final ConstraintLayout rootLayout;
    public GalroTraViewModel earningInfo;
    public GalroTraViewState visibilityState;

    public ItemViewGalroTraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView labelText, View divider, AppCompatImageView endIcon, Guideline marginBottomGuideline, Guideline marginEndGuideline, Guideline marginStartGuideline, Guideline marginTopGuideline, AppCompatImageView iconView, MaterialTextView valueText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.rootLayout = rootLayout;
    }

    public abstract void setEarningInfo(GalroTraViewModel earningInfo);

    public abstract void setVisibilityState(GalroTraViewState visibilityState);

    /** Variable ids 51 (earningInfo) and 155 (visibilityState), as the setters notify them. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 51) {
            setEarningInfo((GalroTraViewModel) variable);
        } else if (variableId == 155) {
            setVisibilityState((GalroTraViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
