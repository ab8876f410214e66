/*
 * Binds an ApplicationSuggestionsViewModel to the suggestion form in both directions. Three
 * LiveData values are observed through local slots: isSubmitting shows the progress bar,
 * isSubmitting with canSubmit sets the submit button's state, and suggestionText fills the input
 * field. In the other direction a text watcher calls inverseBindingListener on each edit, which
 * writes the field's text back into suggestionText. Every change sets a bit in dirtyFlags and
 * requests a rebind; executeBindings takes and clears the bits under the lock and updates only the
 * views those bits cover.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_profile.R;

import app.auth.model.BindingAdapters;
import app.suggestion.submit.ApplicationSuggestionsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ApplicationSuggestionsBindingImpl extends ApplicationSuggestionsBinding  {
    // views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray idToViewMap = new SparseIntArray();
    /**
     * Runs on each edit of inputText and reads mViewModel at that moment, so it follows whatever
     * view model is currently set. When the view model or its suggestionText is null, the typed
     * text is dropped.
     */
    public InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.suggestionText.getValue()
            String viewModelSuggestionTextGetValue1 = TextViewBindingAdapter.getTextString(inputText);
            // viewModel.suggestionText != null
            boolean viewModelSuggestionTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            ApplicationSuggestionsViewModel viewModel = mViewModel;
            // viewModel.suggestionText
            MutableLiveData<String> viewModelSuggestionText1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSuggestionText1 = viewModel.suggestionText;

                viewModelSuggestionTextJavaLangObjectNull = (viewModelSuggestionText1) != (null);
                if (viewModelSuggestionTextJavaLangObjectNull) {

                    // This write makes the LiveData emit, which sets bit 0x4 and rebinds
                    // inputText; TextViewBindingAdapter.setText leaves the field untouched when
                    // the text is unchanged, which keeps the round trip from looping.
                    viewModelSuggestionText1.setValue(viewModelSuggestionTextGetValue1);
                }
            }
        }
    };
    /**
     * Bits: 0x1 isSubmitting, 0x2 canSubmit, 0x4 suggestionText, 0x8 new view model, 0x10 full
     * refresh. The constructor's invalidateAll replaces the all-ones start value.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        // Indices 0 to 3 (content layout, input text, progress bar, submit button) carry bound
        // values and are left out of this map.
        idToViewMap.put(R.id.fragment_application_suggestions_toolbar, 4);
        idToViewMap.put(R.id.fragment_application_suggestions_scroll, 5);
        idToViewMap.put(R.id.fragment_application_suggestions_banner_image, 6);
        idToViewMap.put(R.id.fragment_application_suggestions_view, 7);
        idToViewMap.put(R.id.fragment_application_suggestions_text_layout_top_space, 8);
        idToViewMap.put(R.id.fragment_application_suggestions_text_layout, 9);
        idToViewMap.put(R.id.fragment_application_suggestions_text_layout_bottom_space, 10);
        idToViewMap.put(R.id.fragment_application_suggestions_snack_bar, 11);
        idToViewMap.put(R.id.fragment_application_suggestions_submit_background, 12);
        idToViewMap.put(R.id.fragment_application_suggestions_submit_space, 13);
    }

    public ApplicationSuggestionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, idToViewMap));
    }

    private ApplicationSuggestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves slots 0, 1 and 2 for the three LiveData registrations.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[6]
                , (ProgressBar) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ScrollView) bindings[5]
                , (FadingSnackBar) bindings[11]
                , (View) bindings[12]
                , (MaterialButton) bindings[3]
                , (Space) bindings[13]
                , (TextInputEditText) bindings[1]
                , (TextInputLayout) bindings[9]
                , (Space) bindings[10]
                , (Space) bindings[8]
                , (MaterialToolbar) bindings[4]
                , (View) bindings[7]
        );
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.submitButton.setTag(null);
        this.inputText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so it triggers every view
            // update, and it is the only bit that installs the text watcher.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ApplicationSuggestionsViewModel ViewModel) {
  this.mViewModel = ViewModel;
 synchronized(this) {
    dirtyFlags |= 0x8L;
}
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 isSubmitting, 1 canSubmit, 2
        // suggestionText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSubmitting((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSubmit((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSuggestionText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitting(LiveData<Boolean> ViewModelIsSubmitting, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; the same rule holds for the
        // other two slots.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(LiveData<Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionText(MutableLiveData<String> ViewModelSuggestionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means an emission during this pass sets new bits
            // and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        Boolean viewModelIsSubmittingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmittingGetValue = false;
        Boolean viewModelCanSubmitGetValue = null;
        LiveData<Boolean> viewModelIsSubmitting = null;
        LiveData<String> viewModelSuggestionText = null;
        String viewModelSuggestionTextGetValue = null;
        ApplicationSuggestionsViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelCanSubmit = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers a full refresh, a new view model and either Boolean emission; both
            // LiveData are re-registered together even when only one changed.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitting
                        viewModelIsSubmitting = viewModel.isSubmitting;
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.canSubmit;
                    }
                    // Registering a null LiveData, as happens with a null view model, leaves that
                    // slot observing nothing.
                    updateLiveDataRegistration(0, viewModelIsSubmitting);
                    updateLiveDataRegistration(1, viewModelCanSubmit);


                    if (viewModelIsSubmitting != null) {
                        // read viewModel.isSubmitting.getValue()
                        viewModelIsSubmittingGetValue = viewModelIsSubmitting.getValue();
                    }


                if (viewModelCanSubmit != null) {
                    // read viewModel.canSubmit.getValue()
                    viewModelCanSubmitGetValue = viewModelCanSubmit.getValue();
                }
                // 0x19 omits the canSubmit bit, so a canSubmit emission alone skips this unboxing
                // and leaves the progress bar alone. A null value unboxes to false.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmitting.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmittingGetValue = ViewDataBinding.safeUnbox(viewModelIsSubmittingGetValue);
                }
            }
            // 0x1c covers a full refresh, a new view model or a suggestionText emission, including
            // those caused by the inverse listener.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestionText
                        viewModelSuggestionText = viewModel.suggestionText;
                    }
                    updateLiveDataRegistration(2, viewModelSuggestionText);


                    if (viewModelSuggestionText != null) {
                        // read viewModel.suggestionText.getValue()
                        viewModelSuggestionTextGetValue = viewModelSuggestionText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisibleOrGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmittingGetValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Both values are passed as Boolean objects and may be null when the view model or a
            // LiveData value is missing.
            BindingAdapters.setButtonEnabled(this.submitButton, viewModelCanSubmitGetValue, viewModelIsSubmittingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null view model or value passes null text.
            TextViewBindingAdapter.setText(this.inputText, viewModelSuggestionTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full refresh, so the watcher is not re-added on each value
            // change; it supplies no before, on or after callbacks of its own, only the inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, inverseBindingListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only this id is accepted; any other id returns false without effect.
        if (17 == variableId) {
            setViewModel((ApplicationSuggestionsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
