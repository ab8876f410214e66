/*
 * Binds the about screen: six string fields of an AgentSession fill six text views, and taps on
 * the privacy and terms nav items go to a LegalLinkListener. Setting either variable marks its
 * flag and schedules a rebind. executeBindings copies all six strings when the view model flag or
 * the full-rebind flag is set, and attaches both click listeners only on a full rebind. The
 * listeners are two ClickDispatcher objects, source ids 1 and 2, that route back to onClick;
 * onClick reads the presenter at click time, so the presenter can change without reattaching
 * anything.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.feature_profile.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.agent.AgentSession;
import callback.ClickDispatcher;
import legal.LegalLinkListener;

public class FragmentAboutBinding extends FragmentAboutBaseBinding implements ClickDispatcher.ClickListener {

    /**
     * Slots 0 to 8 are not in this table; they hold the root and the eight views this class binds.
     * The remaining views are mapped here to slots 9 through 36.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_fragment_toolbar, 9);
        sViewsWithIds.put(R.id.about_fragment_scroll_view, 10);
        sViewsWithIds.put(R.id.fragment_about_app_info_container, 11);
        sViewsWithIds.put(R.id.about_fragment_app_icon, 12);
        sViewsWithIds.put(R.id.fragment_about_terms_policy_view, 13);
        sViewsWithIds.put(R.id.fragment_about_user_info_text, 14);
        sViewsWithIds.put(R.id.fragment_about_user_info_view, 15);
        sViewsWithIds.put(R.id.fragment_about_user_info_container, 16);
        sViewsWithIds.put(R.id.fragment_about_user_info_registered_id, 17);
        sViewsWithIds.put(R.id.fragment_about_user_info_registered_id_barrier, 18);
        sViewsWithIds.put(R.id.fragment_about_user_info_registered_id_separator, 19);
        sViewsWithIds.put(R.id.fragment_about_user_info_mobile_number, 20);
        sViewsWithIds.put(R.id.fragment_about_user_info_mobile_number_barrier, 21);
        sViewsWithIds.put(R.id.fragment_about_token_info_container, 22);
        sViewsWithIds.put(R.id.fragment_about_token_info_fcm, 23);
        sViewsWithIds.put(R.id.fragment_about_fcm_token_copy_text, 24);
        sViewsWithIds.put(R.id.fragment_about_token_info_barrier, 25);
        sViewsWithIds.put(R.id.fragment_about_token_info_separator, 26);
        sViewsWithIds.put(R.id.fragment_about_token_info_fiam_install, 27);
        sViewsWithIds.put(R.id.fragment_about_fiam_install_copy_text, 28);
        sViewsWithIds.put(R.id.fragment_about_device_info_text, 29);
        sViewsWithIds.put(R.id.fragment_about_device_info_view, 30);
        sViewsWithIds.put(R.id.fragment_about_device_info_container, 31);
        sViewsWithIds.put(R.id.fragment_about_device_info_model, 32);
        sViewsWithIds.put(R.id.fragment_about_device_info_barrier, 33);
        sViewsWithIds.put(R.id.fragment_about_device_info_separator, 34);
        sViewsWithIds.put(R.id.fragment_about_device_info_os, 35);
        sViewsWithIds.put(R.id.about_fragment_sehat_sathi_bottom_marker, 36);
    }
    /**
     * Source id 2, attached to termsItem; routes to onTermsClicked.
     */
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 1, attached to privacyItem; routes to onPrivacyClicked.
     */
    public final android.view.View.OnClickListener mCallback7;

    public FragmentAboutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: 0 through 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private FragmentAboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the privacyItem parameter and slot 4 to termsItem; the listener pairing
        // below relies on this.
        super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12], (android.widget.ScrollView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[36], (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[9], (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.constraintlayout.widget.Barrier) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31], (com.google.android.material.textview.MaterialTextView) bindings[32]
        , (com.google.android.material.textview.MaterialTextView) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[35]
        , (com.google.android.material.textview.MaterialTextView) bindings[8], (android.view.View) bindings[34]
        , (com.google.android.material.textview.MaterialTextView) bindings[29], (android.view.View) bindings[30]
        , (com.google.android.material.textview.MaterialTextView) bindings[24], (com.google.android.material.textview.MaterialTextView) bindings[28]
        , (com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiNavItem) bindings[4], (com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiNavItem) bindings[3]
        , (android.view.View) bindings[13], (androidx.constraintlayout.widget.Barrier) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (com.google.android.material.textview.MaterialTextView) bindings[23]
        , (com.google.android.material.textview.MaterialTextView) bindings[27], (android.view.View) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (com.google.android.material.textview.MaterialTextView) bindings[20]
        , (androidx.constraintlayout.widget.Barrier) bindings[21], (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[17], (androidx.constraintlayout.widget.Barrier) bindings[18]
        , (android.view.View) bindings[19], (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[14], (android.view.View) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the mapping tags on the nine views this class binds, now that fields hold them.
        this.appNameText.setTag(null);
        this.appVersionText.setTag(null);
        this.deviceModelText.setTag(null);
        this.osVersionText.setTag(null);
        this.termsItem.setTag(null);
        this.privacyItem.setTag(null);
        this.phoneNumberText.setTag(null);
        this.agentIdText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Both dispatchers call back into this object, each with its own source id.
        mCallback8 = new ClickDispatcher(this, 2);
        mCallback7 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It passes both the text mask (0x6) and the listener
                // mask (0x4), so the first pass does everything.
                mDirtyFlags = 0x4L;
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

    @Override
    public void setViewModel(@Nullable AgentSession ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model: executeBindings reapplies all six strings but leaves the
            // listeners alone.
            mDirtyFlags |= 0x2L;
        }
        // 4 is the id that setVariable maps to the view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable LegalLinkListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x1 marks the presenter, but no branch in executeBindings tests it, because onClick
            // reads the field when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        // 142 is the id that setVariable maps to the presenter.
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter running meanwhile sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOsVersion = null;
        java.lang.String viewModelPhoneNumber = null;
        java.lang.String viewModelAppName = null;
        java.lang.String viewModelAppVersion = null;
        java.lang.String viewModelAgentId = null;
        java.lang.String viewModelDeviceModel = null;
        AgentSession viewModel = this.viewModel;

        // 0x6 covers the view model (0x2) and a full rebind (0x4). After setPresenter alone the
        // flags are 0x1, 0x1 & 0x6 is 0, and the texts are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all six strings stay null, and null is what the text
                // views receive.
                if (viewModel != null) {
                    // read viewModel.osVersion
                    viewModelOsVersion = viewModel.osVersion;
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                    // read viewModel.appName
                    viewModelAppName = viewModel.appName;
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.appVersion;
                    // read viewModel.agentId
                    viewModelAgentId = viewModel.agentId;
                    // read viewModel.deviceModel
                    viewModelDeviceModel = viewModel.deviceModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The six values are read in one pass above and applied together here.
            TextViewBindingAdapter.setText(this.appNameText, viewModelAppName);
            TextViewBindingAdapter.setText(this.appVersionText, viewModelAppVersion);
            TextViewBindingAdapter.setText(this.deviceModelText, viewModelDeviceModel);
            TextViewBindingAdapter.setText(this.osVersionText, viewModelOsVersion);
            TextViewBindingAdapter.setText(this.phoneNumberText, viewModelPhoneNumber);
            TextViewBindingAdapter.setText(this.agentIdText, viewModelAgentId);
        }
        // Listeners are attached only on a full rebind; the dispatcher objects are fixed, so there
        // is nothing to swap later.
        if ((dirtyFlags & 0x4L) != 0) {

            this.termsItem.setOnClickListener(mCallback8);
            this.privacyItem.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given to the dispatchers in the constructor; any other id
        // does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                LegalLinkListener presenter = this.presenter;
                // A null presenter turns the privacy tap into a no-op.
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPrivacyClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LegalLinkListener presenter = this.presenter;
                // A null presenter turns the terms tap into a no-op, as in case 1.
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onTermsClicked();
                }
                break;
            }
        }
    }
    /**
     * All bits at start, then narrowed to 0x4 by invalidateAll in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids other than 4 and 142 return false, so the caller knows the variable does not belong
        // to this layout.
        if (4 == variableId) {
            setViewModel((AgentSession) variable);
        } else if (142 == variableId) {
            setPresenter((LegalLinkListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
