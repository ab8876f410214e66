/*
 * Holds the views and bound values of one recent search word row. RecentMedicineSearchBinding
 * fills them, binds text to label and the inverse of hidden to the separator, and reads text and
 * handler when the row is clicked.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import ui.medicinesearch.RecentSearchAdapter;

/**
 * Base binding for a recent medicine search word item.
 */
public abstract class AbstractRecentSearchBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The subclass binds the separator with the inverse of this flag; like any boolean field it
     * starts false.
     */
    public boolean hidden;
    public String text;
    /**
     * Read only when the row is clicked; a null handler makes the click do nothing.
     */
    public RecentSearchAdapter.RecentSearchListener handler;
    @NonNull
    public final View separator;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialTextView label;

    public AbstractRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,View separator, AppCompatImageView icon, ConstraintLayout container, MaterialTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separator = separator;
        this.container = container;
        this.label = label;
    }



    public abstract void setHidden(boolean hidden);

    public abstract void setHandler(RecentSearchAdapter.RecentSearchListener handler);

    public abstract void setText(String text);



}
