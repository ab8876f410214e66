/*
 * Keeps three LiveData values of the view model in step with the screen: two Integer labels become
 * string resources on titleView and subtitleView, and the search query flows into inputField and
 * back out through a text watcher. Dirty bits 0x1, 0x2 and 0x4 track each LiveData, 0x8 the model
 * itself and 0x10 a full invalidation; LiveData observers reach onFieldChange, which sets the
 * matching bit and asks for a rebind. executeBindings re-reads and re-registers only the LiveData
 * whose own bit or the model's bit is set, then updates the dependent views.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.feature_oms.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bravilin.BraviLinOrderViewModel;

/**
 * Binds the order-search screen to an BraviLinOrderViewModel: status and time labels one way, the
 * search input both ways, plus the layout views handed to OrderChatFragmentBinding.
 */
public class OrderSearchFragmentBinding extends OrderChatFragmentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oms_search_order_fragment_toolbar, 4);
        sViewsWithIds.put(R.id.oms_search_order_fragment_search_layout, 5);
        sViewsWithIds.put(R.id.oms_search_order_fragment_order_list, 6);
        sViewsWithIds.put(R.id.oms_search_order_fragment_filter_container, 7);
        sViewsWithIds.put(R.id.oms_search_order_fragment_filter_divider, 8);
    }

    /**
     * Inverse half of the two-way binding: it copies the input's text into mutableSearchQuery and
     * does nothing if the model or that LiveData is null. setValue then notifies the observer in
     * slot 1, which sets 0x2 and writes the same text back; TextViewBindingAdapter.setText skips
     * unchanged text, so the round trip stops there. setValue needs the main thread, where the
     * text watcher runs.
     */
    public InverseBindingListener searchTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchTextStr = TextViewBindingAdapter.getTextString(inputField);
            BraviLinOrderViewModel braviLinOrderViewModel = viewModel;
            boolean braviLinOrderViewModelJavaLangObjectNull = (braviLinOrderViewModel) != (null);
            if (braviLinOrderViewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> braviLinOrderViewModelMutableSearchQuery = braviLinOrderViewModel.mutableSearchQuery;
                boolean braviLinOrderViewModelMutableSearchQueryJavaLangObjectNull = (braviLinOrderViewModelMutableSearchQuery) != (null);
                if (braviLinOrderViewModelMutableSearchQueryJavaLangObjectNull) {
                    braviLinOrderViewModelMutableSearchQuery.setValue(searchTextStr);
                }
            }
        }
    };
    // we initialize to -1 so that the binding is never valid before variables are set
    public long dirtyFlags = -1L;
    public OrderSearchFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private OrderSearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the local observable slots used by updateLiveDataRegistration: 0 status
        // label, 1 search query, 2 time label.
        super(bindingComponent, root, 3
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.view.View) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the text watcher, so the watcher is set again
                // only after invalidateAll.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replacing the model sets 0x8, which every per-LiveData mask includes, so all three LiveData
     * are re-read and re-registered against the new model on the next pass.
     */
    @Override
    public void setViewModel(BraviLinOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateLiveDataRegistration; returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedStatusLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMutableSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedTimeLabel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 is the notification for all properties
    private boolean onChangeViewModelSelectedStatusLabel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedStatusLabel, int fieldId) {
        // Any other field id leaves the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMutableSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTimeLabel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedTimeLabel, int fieldId) {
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
            // A LiveData change arriving during this pass sets its bit anew after the clear and
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMutableSearchQueryD = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedStatusLabel = null;
        java.lang.Integer viewModelSelectedStatusLabelGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTimeLabelD = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMutableSearchQuery = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedTimeLabel = null;
        java.lang.Integer viewModelSelectedTimeLabelGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedStatusLabelD = 0;
        // The model is read once so all three blocks below use the same instance.
        BraviLinOrderViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is status label, model or invalidateAll. Example: after setViewModel only
                // 0x8 is set, so 0x19, 0x1a and 0x1c all match and all three views update, while
                // the 0x10 watcher block is skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedStatusLabel
                            viewModelSelectedStatusLabel = viewModel.getStatusFilterLabel();
                        }
                        // Registration moves the observer to the current LiveData, or drops it
                        // when that is null; LiveData is observed only once a lifecycle owner is
                        // set on the binding.
                        updateLiveDataRegistration(0, viewModelSelectedStatusLabel);


                                if (viewModelSelectedStatusLabel != null) {
                                    // read viewModel.selectedStatusLabel.getValue()
                                    viewModelSelectedStatusLabelGetValue = viewModelSelectedStatusLabel.getValue();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedStatusLabel.getValue())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedStatusLabelD = ViewDataBinding.safeUnbox(viewModelSelectedStatusLabelGetValue);
                }
                // Example: the query LiveData emits, onFieldChange sets 0x2, and only this block
                // and the inputField write below run.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mutableSearchQuery
                            viewModelMutableSearchQuery = viewModel.mutableSearchQuery;
                        }
                        updateLiveDataRegistration(1, viewModelMutableSearchQuery);


                                if (viewModelMutableSearchQuery != null) {
                                    // read viewModel.mutableSearchQuery.getValue()
                                    androidxDatabindingViewDataBindingSafeUnboxViewModelMutableSearchQueryD = viewModelMutableSearchQuery.getValue();
                                }
                }
                // 0x1c is time label, model or invalidateAll.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedTimeLabel
                            viewModelSelectedTimeLabel = viewModel.getTimeFilterLabel();
                        }
                        updateLiveDataRegistration(2, viewModelSelectedTimeLabel);


                                if (viewModelSelectedTimeLabel != null) {
                                    // read viewModel.selectedTimeLabel.getValue()
                                    viewModelSelectedTimeLabelGetValue = viewModelSelectedTimeLabel.getValue();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTimeLabel.getValue())
                                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTimeLabelD = ViewDataBinding.safeUnbox(viewModelSelectedTimeLabelGetValue);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText(int) takes the unboxed value as a string resource id, so the labels are
            // expected to hold resource ids.
            this.titleView.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedStatusLabelD);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.subtitleView.setText(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTimeLabelD);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.inputField, androidxDatabindingViewDataBindingSafeUnboxViewModelMutableSearchQueryD);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Passing null for the before, on and after callbacks attaches only the inverse
            // listener; setTextWatcher removes a watcher it attached earlier to this view.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, searchTextCallback);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedStatusLabel
        flag 1 (0x2L): viewModel.mutableSearchQuery
        flag 2 (0x4L): viewModel.selectedTimeLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the model's variable id is accepted, and it goes through setViewModel so the 0x8
        // bit and the notification happen too; other ids return false.
        if (153 == variableId) {
            setViewModel((BraviLinOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
