/*
 * Declares the shared view references for a wallet payment result layout: the title and amount
 * text, a primary and a secondary button and the root layout, plus the nullable view model.
 * Subclasses supply the binding logic through the two abstract setters.
 */
package app.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.AppViewModel;
import app.wallet2.WalletPaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class WalletBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialTextView titleText;

    @Nullable
    public WalletPaymentViewModel viewModel;

    /**
     * The image view argument is accepted but not stored. Views are mapped by position, so the two
     * buttons and the two text views must be passed in this exact order.
     */
    public WalletBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialButton materialButton, MaterialButton materialButton2, MaterialTextView materialTextView2, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.titleText = materialTextView;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.amountText = materialTextView2;
        this.rootLayout = constraintLayout;
    }

    public abstract void setUiState(@Nullable AppViewModel appViewModel);

    public abstract void setViewModel(@Nullable WalletPaymentViewModel walletPaymentViewModel);
}
