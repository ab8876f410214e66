/*
 * Abstract data-binding base for a filter screen whose state comes from a
 * MedicineSubstitutesViewModel, together with a search text string. It exposes the search input,
 * the progress bar, the result list, the clear icon, the title, the radio button, the apply button
 * and the root layout, and leaves both setters to a subclass.
 */
package app.oms.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import substitutes.MedicineSubstitutesViewModel;

public abstract class OmsFilterBinding extends ViewDataBinding {
    public MedicineSubstitutesViewModel mFilterState;
    public String mSearchText;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final MaterialTextView titleView;

    /**
     * Thirteen views follow i. The two barriers, the second image view, the second text view and
     * the plain View are accepted but not stored, so eight views become fields. The int i is
     * handed to ViewDataBinding unchanged.
     */
    public OmsFilterBinding(Object obj, View view, int i, Barrier barrier, TextInputEditText textInputEditText, ProgressBar progressBar, RecyclerView recyclerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, View view2, MaterialRadioButton materialRadioButton, MaterialButton materialButton, Barrier barrier2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.searchInput = textInputEditText;
        this.progressBar2 = progressBar;
        this.resultList = recyclerView;
        this.clearIcon = appCompatImageView;
        this.titleView = materialTextView;
        this.radioButton = materialRadioButton;
        this.applyButton = materialButton;
        this.rootLayout = constraintLayout;
    }

    public abstract void setFilterState(MedicineSubstitutesViewModel medicineSubstitutesViewModel);

    public abstract void setSearchText(String str);
}
