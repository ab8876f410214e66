/*
 * Binds the message screen views to a FenroLixViewModel and a title string. setViewModel, setTitle
 * and the two LiveData callbacks each OR one bit into mDirtyFlags and lead to a rebind.
 * executeBindings swaps the flags out under the lock, then re-reads and re-registers only the
 * LiveData whose own bit or whose view model changed. It updates the refresh layout and toolbar
 * from the values it read. The messages LiveData is registered in local field slot 0 and
 * fetchLoading in slot 1, which is how onFieldChange tells which one fired.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.feature_oms.R;

public class FenroLixBindingImpl extends FenroLixBinding  {

    /**
     * Slots 3 to 15 come from view ids. Slots 0 to 2 are the root layout, toolbar and refresh
     * layout, the three views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_oms_chat_margin_top_guideline, 3);
        sViewsWithIds.put(R.id.fragment_oms_chat_margin_start_guideline, 4);
        sViewsWithIds.put(R.id.fragment_oms_chat_recycler_view, 5);
        sViewsWithIds.put(R.id.fragment_oms_chat_footer_action, 6);
        sViewsWithIds.put(R.id.fragment_oms_chat_snack_bar, 7);
        sViewsWithIds.put(R.id.fragment_oms_chat_msg_input_box, 8);
        sViewsWithIds.put(R.id.fragment_oms_chat_msg_input_content, 9);
        sViewsWithIds.put(R.id.fragment_oms_chat_msg_attach_files, 10);
        sViewsWithIds.put(R.id.fragment_oms_chat_msg_input_msg, 11);
        sViewsWithIds.put(R.id.fragment_oms_chat_msg_send, 12);
        sViewsWithIds.put(R.id.fragment_oms_chat_margin_end_guideline, 13);
        sViewsWithIds.put(R.id.fragment_oms_chat_margin_bottom_guideline, 14);
        sViewsWithIds.put(R.id.fragment_oms_chat_lav_image_upload_loader, 15);
    }
    public long mDirtyFlags = -1L;

    public FenroLixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FenroLixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two local field slots that hold the messages and fetchLoading
        // registrations.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            );
        this.refreshLayout.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x17, 0x15, 0x16, 0x18),
                // so on its own it forces a complete bind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 92 goes to setViewModel and 144 to setTitle; an object of the wrong type
            // makes the cast throw ClassCastException.
            case 92: {
                setViewModel((oms.chat.FenroLixViewModel) variable);
                break;
            }
            case 144: {
                setTitle((java.lang.String) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setViewModel(oms.chat.FenroLixViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings read both LiveData again from the new view model and
            // move both registrations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // Bit 0x8 passes only the 0x18 test, so a title change updates the toolbar alone and
            // leaves both LiveData untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for messages and 1 for
        // fetchLoading. The casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessages((androidx.lifecycle.LiveData<java.util.List<com.alveza.mhcpanel.domain.viewstate.messages.MessageTypeViewState>>) object, fieldId);
            case 1 :
                return onChangeViewModelFetchLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessages(androidx.lifecycle.LiveData<java.util.List<com.alveza.mhcpanel.domain.viewstate.messages.MessageTypeViewState>> ViewModelMessages, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true after setting bit 0x1
        // marks the binding as needing a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFetchLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFetchLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.chat.FenroLixViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.util.List<com.alveza.mhcpanel.domain.viewstate.messages.MessageTypeViewState>> viewModelMessages = null;
        java.util.List<com.alveza.mhcpanel.domain.viewstate.messages.MessageTypeViewState> viewModelMessagesGetValue = null;
        java.lang.Boolean viewModelFetchLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFetchLoading = null;
        java.lang.String title = this.title;

        // 0x17 joins the bits of both LiveData, the view model and the full invalidate; a
        // title-only change (0x8) skips this whole block.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messages
                        viewModelMessages = viewModel.messages;
                    }
                    // Called even when the view model is null, so a null argument drops the
                    // registration on whichever messages LiveData was observed before.
                    updateLiveDataRegistration(0, viewModelMessages);


                    // getValue returns the value held at this moment, which is null until the
                    // LiveData has been given one.
                    if (viewModelMessages != null) {
                        // read viewModel.messages.getValue()
                        viewModelMessagesGetValue = viewModelMessages.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fetchLoading
                        viewModelFetchLoading = viewModel.fetchLoading;
                    }
                    // Same as slot 0, but for fetchLoading in slot 1.
                    updateLiveDataRegistration(1, viewModelFetchLoading);


                    if (viewModelFetchLoading != null) {
                        // read viewModel.fetchLoading.getValue()
                        viewModelFetchLoadingGetValue = viewModelFetchLoading.getValue();
                    }
            }
        }
        // Worked case: a messages update sets 0x1, which passes 0x15 but not 0x16 or 0x18. Only
        // the refresh layout's visibility is updated, and the refreshing state and title stay as
        // they were.
        if ((dirtyFlags & 0x15L) != 0) {

            app.auth.model.BindingAdapters.setVisibleIfNotEmpty(this.refreshLayout, viewModelMessagesGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            app.auth.model.BindingAdapters.setRefreshing(this.refreshLayout, viewModelFetchLoadingGetValue);
        }
        // Runs on a title change or a full invalidate; a null title is passed to the toolbar as it
        // stands.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setTitle(title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.messages
        flag 1 (0x2L): viewModel.fetchLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
