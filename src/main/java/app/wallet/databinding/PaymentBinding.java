/*
 * Declares the view references exposed by the wallet recharge layout's data binding: the amount
 * input and its wrapper, four chips in a chip group, submit and cancel buttons, a progress bar,
 * snackbar, toolbar and text views, plus a nullable view model. A subclass passes the views to the
 * constructor by position and implements setViewModel.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.wallet.recharge.WalletRechargeViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

public abstract class PaymentBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText actualInput;

    @NonNull
    public final MaterialButton cancel;

    @NonNull
    public final Chip chipFifty;

    @NonNull
    public final Chip chipOneFifty;

    @NonNull
    public final Chip chipThreeHundred;

    @NonNull
    public final Chip chipTwoHundred;

    @NonNull
    public final ChipGroup chipsGroup;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView errorText;

    @NonNull
    public final TextInputLayout inputWrapper;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FadingSnackBar snackBar;

    @NonNull
    public final MaterialButton submit;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Nullable and not final, so it can be null whenever bindings run and can be replaced later;
     * setViewModel is the declared way to change it.
     */
    @Nullable
    public WalletRechargeViewModel viewModel;

    @NonNull
    public final MaterialTextView walletBalanceText;

    @NonNull
    public final MaterialTextView walletFooterText;

    /**
     * The constructor takes more views than it keeps. Only those stored below become fields, and
     * they are matched purely by position, so a caller must pass views in exactly this parameter
     * order.
     */
    public PaymentBinding(Object obj, View view, int i, View view2, ProgressBar progressBar, MaterialCardView materialCardView, ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialTextView materialTextView, Chip chip, Chip chip2, Chip chip3, Chip chip4, ChipGroup chipGroup, HorizontalScrollView horizontalScrollView, MaterialCardView materialCardView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ScrollView scrollView, ConstraintLayout constraintLayout4, FadingSnackBar fadingSnackBar, MaterialToolbar materialToolbar, MaterialTextView materialTextView2, MaterialTextView materialTextView3, View view3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10) {
        // The third argument goes to ViewDataBinding as its count of observed local fields.
        super(obj, view, i);
        this.actualInput = textInputEditText;
        this.cancel = materialButton2;
        // The chip arguments map to fifty, one-fifty, three-hundred and two-hundred in that order,
        // which is not the order the field names suggest. The fourth chip argument therefore
        // becomes chipTwoHundred.
        this.chipFifty = chip;
        this.chipOneFifty = chip2;
        this.chipThreeHundred = chip3;
        this.chipTwoHundred = chip4;
        this.chipsGroup = chipGroup;
        this.clContent = constraintLayout3;
        this.divider = view2;
        this.progressBar = progressBar;
        // The first button argument becomes submit and the second becomes cancel. Likewise,
        // walletBalanceText, walletFooterText and errorText come from the seventh, second and
        // fourth text view arguments.
        this.submit = materialButton;
        this.inputWrapper = textInputLayout;
        this.walletBalanceText = materialTextView7;
        this.snackBar = fadingSnackBar;
        this.toolbar = materialToolbar;
        this.walletFooterText = materialTextView2;
        this.errorText = materialTextView4;
    }

    public abstract void setViewModel(@Nullable WalletRechargeViewModel walletRechargeViewModel);
}
