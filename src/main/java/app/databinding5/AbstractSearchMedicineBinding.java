/*
 * Declares the views of a medicine search result card and four bindable values: a loading flag, an
 * error flag, a click handler and the view state. Each value is paired with an abstract setter
 * that a concrete binding implements. The constructor receives the views already resolved from the
 * layout and keeps ten of them in final fields; the content view is kept under the name
 * contentGroup.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState;

import ui.medicinesearch.SearchMedicineAdapter;

/**
 * Base binding for the medicine search result card.
 */
public abstract class AbstractSearchMedicineBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Last values of the layout variables; the flags start false and the references start null
     * until something assigns them.
     */
    public boolean showLoading;
    public boolean showError;
    public SearchMedicineAdapter.SearchMedicineListener clickHandler;
    public SearchMedicineViewState viewState;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView title;
    /**
     * A ConstraintLayout Group sets the visibility of all its referenced views together; the
     * constructor receives it as the content parameter.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView price;
    @NonNull
    public final MaterialTextView label;
    @NonNull
    public final MaterialTextView badge;
    @NonNull
    public final MaterialTextView description;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView arrow;

    /**
     * Arguments map to fields by position, so a subclass must pass views in exactly this order.
     * Swapping two MaterialTextView arguments would still compile but bind text to the wrong view.
     */
    public AbstractSearchMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,ConstraintLayout container, AppCompatImageView icon, MaterialTextView title, Group content, MaterialTextView subtitle, MaterialTextView price, MaterialTextView label, MaterialTextView badge, MaterialTextView description, MaterialCardView card, AppCompatImageView arrow, View separator, View strike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.contentGroup = content;
        this.subtitle = subtitle;
        this.price = price;
        this.label = label;
        this.badge = badge;
        this.description = description;
        this.card = card;
        this.arrow = arrow;
    }

    public abstract void setShowLoading(boolean showLoading);

    public abstract void setShowError(boolean showError);

    public abstract void setClickHandler(SearchMedicineAdapter.SearchMedicineListener clickHandler);

    public abstract void setViewState(SearchMedicineViewState viewState);
}
