/*
 * Holds the about-screen views that its subclass fills or makes clickable: text views for app name
 * and version, device model, OS version, agent id and phone number, two copy texts, a toolbar, two
 * containers and two nav items. The constructor takes every view of the layout but keeps only
 * those fields; the rest only fill out the parameter list. Subclasses set two variables:
 * viewModel, an AgentSession whose strings fill the text views, and presenter, a LegalLinkListener
 * that receives clicks on the nav items.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiNavItem;

import app.agent.AgentSession;
import legal.LegalLinkListener;

public abstract class FragmentAboutBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView appNameText;
    @NonNull
    public final MaterialTextView appVersionText;
    @NonNull
    public final MaterialTextView deviceModelText;
    @NonNull
    public final MaterialTextView fcmTokenCopyText;
    @NonNull
    public final MaterialTextView fiamInstallCopyText;
    @NonNull
    public final MaterialTextView osVersionText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout tokenInfoContainer;
    @NonNull
    public final SehatSathiNavItem privacyItem;
    @NonNull
    public final SehatSathiNavItem termsItem;
    @NonNull
    public final MaterialTextView agentIdText;
    @NonNull
    public final MaterialTextView phoneNumberText;
    /**
     * Set only through setViewModel, which also schedules a rebind; assigning the field directly
     * skips the rebind.
     */
    public AgentSession viewModel;
    /**
     * Set through setPresenter. While it is null, clicks on the nav items do nothing.
     */
    public LegalLinkListener presenter;

    /**
     * Parameter order must match the casts in FragmentAboutBinding exactly. Swapping a pair of
     * views of the same type, such as the two nav items, would still compile and bind the wrong
     * view.
     */
    public FragmentAboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appIcon, android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatImageView sehatSathiBottomMarker, com.google.android.material.textview.MaterialTextView appNameText
        , com.google.android.material.appbar.MaterialToolbar toolbar, com.google.android.material.textview.MaterialTextView appVersionText
        , androidx.constraintlayout.widget.ConstraintLayout appInfoContainer, androidx.constraintlayout.widget.Barrier deviceInfoBarrier
        , androidx.constraintlayout.widget.ConstraintLayout deviceInfoContainer, com.google.android.material.textview.MaterialTextView deviceInfoModelText
        , com.google.android.material.textview.MaterialTextView deviceModelText, com.google.android.material.textview.MaterialTextView deviceInfoOsText
        , com.google.android.material.textview.MaterialTextView osVersionText, android.view.View deviceInfoSeparator
        , com.google.android.material.textview.MaterialTextView deviceInfoText, android.view.View deviceInfoView
        , com.google.android.material.textview.MaterialTextView fcmTokenCopyText, com.google.android.material.textview.MaterialTextView fiamInstallCopyText
        , com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiNavItem termsItem, com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiNavItem privacyItem
        , android.view.View termsPolicyView, androidx.constraintlayout.widget.Barrier tokenInfoBarrier
        , androidx.constraintlayout.widget.ConstraintLayout tokenInfoContainer, com.google.android.material.textview.MaterialTextView tokenInfoFcm
        , com.google.android.material.textview.MaterialTextView tokenInfoFiamInstall, android.view.View tokenInfoSeparator
        , androidx.constraintlayout.widget.ConstraintLayout userInfoContainer, com.google.android.material.textview.MaterialTextView userInfoMobileNumber
        , androidx.constraintlayout.widget.Barrier userInfoMobileNumberBarrier, com.google.android.material.textview.MaterialTextView userInfoPhoneNumberText
        , com.google.android.material.textview.MaterialTextView userInfoRegisteredId, androidx.constraintlayout.widget.Barrier userInfoRegisteredIdBarrier
        , android.view.View userInfoRegisteredIdSeparator, com.google.android.material.textview.MaterialTextView userInfoRegisteredIdText
        , com.google.android.material.textview.MaterialTextView userInfoText, android.view.View userInfoView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNameText = appNameText;
        this.appVersionText = appVersionText;
        this.deviceModelText = deviceModelText;
        this.fcmTokenCopyText = fcmTokenCopyText;
        this.fiamInstallCopyText = fiamInstallCopyText;
        this.osVersionText = osVersionText;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.tokenInfoContainer = tokenInfoContainer;
        this.privacyItem = privacyItem;
        this.termsItem = termsItem;
        // The registered-id text view is exposed as agentIdText, and on the next line the
        // phone-number text as phoneNumberText. The subclass fills them from viewModel.agentId and
        // viewModel.phoneNumber.
        this.agentIdText = userInfoRegisteredIdText;
        this.phoneNumberText = userInfoPhoneNumberText;
    }
    public abstract void setViewModel(@Nullable AgentSession viewModel);
    public abstract void setPresenter(@Nullable LegalLinkListener presenter);
}
