/*
 * Binds a DeclineOrderReason2 to a bottom sheet with an icon, two texts and two buttons. The
 * constructor maps the layout into a ten-slot array, hands the views to
 * SuggestSubstituteBaseBinding and requests a full rebind. setSubstitute, or setVariable with id
 * 36, stores the reason and sets dirty bit 0. executeBindings later takes and clears the dirty
 * bits under the instance lock and, when bit 0 or bit 1 is set, copies the reason's resource ids
 * onto the views.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.declineorder.DeclineOrderReason2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;

public class BottomSheetSuggestMedicineSubstituteBinding extends SuggestSubstituteBaseBinding  {

    /**
     * Views reached by their id rather than by a tag, each paired with its slot in the bindings
     * array: the close icon, divider and both guidelines fill slots 6 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.suggest_substitute_medicine_action_close, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.suggest_substitute_medicine_guideline_end, 8);
        sViewsWithIds.put(R.id.suggest_substitute_medicine_guideline_start, 9);
    }

    // bit 0: substitute, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public BottomSheetSuggestMedicineSubstituteBinding(DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // Ten slots hold the container (0), icon (1), secondary text (2), primary text (3), the
        // two buttons (4, 5) and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Maps the views once and hands them to the base class.
    private BottomSheetSuggestMedicineSubstituteBinding(DataBindingComponent bindingComponent,
                                                        View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[7], (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[6], (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (Guideline) bindings[8], (Guideline) bindings[9], (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        // The tagged views have their tags cleared once they are mapped. The root is then tagged
        // with this binding so the library can find it again from the view.
        this.container.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.endIconView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting with a full rebind makes the first executeBindings fill every view, even before
        // any substitute is set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1, which has every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 alone already makes executeBindings refresh
            // every view, so earlier bits add nothing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void setSubstitute(DeclineOrderReason2 substitute) {
        this.substitute = substitute;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 36 is the id of the substitute variable, the same id setVariable routes back to this
        // setter.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means a setter that runs during this
        // pass sets fresh bits and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int substituteDeclineButtonText;
        int substituteSuggestButtonText;
        int substituteTitle;
        int substituteMessage;
        int substituteIcon;


        DeclineOrderReason2 substitute = this.substitute;
        substituteDeclineButtonText = 0;
        substituteSuggestButtonText = 0;
        substituteTitle = 0;
        substituteMessage = 0;
        substituteIcon = 0;
        // 0x3 means bit 0 or bit 1, that is a new substitute or a full rebind. With a null
        // substitute, all five resource ids stay 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (substitute != null) {
                // read substitute.declineButtonText
                substituteDeclineButtonText = substitute.declineButtonText;
                // read substitute.suggestButtonText
                substituteSuggestButtonText = substitute.suggestButtonText;
                // read substitute.title
                substituteTitle = substitute.title;
                // read substitute.message
                substituteMessage = substitute.message;
                // read substitute.icon
                substituteIcon = substitute.icon;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The decline text goes to the first button and the suggest text to the second. The
            // message fills primaryText and the title fills secondaryText.
            this.firstButton.setText(substituteDeclineButtonText);
            this.secondButton.setText(substituteSuggestButtonText);
            BindingAdapters.setImageResourceId(this.endIconView, substituteIcon);
            this.primaryText.setText(substituteMessage);
            this.secondaryText.setText(substituteTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false, so the caller learns that this binding has no such variable.
        if (36 == variableId) {
            setSubstitute((DeclineOrderReason2) variable);
        } else {
            return false;
        }
        return true;
    }
}
