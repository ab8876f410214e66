/*
 * Abstract data binding for a payment-mode screen. It holds references to the controls for four
 * payment options (net banking, UPI, card and offline), along with a continue button, a save-card
 * switch, the top app bar and the root layout. Each option has a checkbox, a ConstraintLayout
 * Group, a TextInputEditText and a surrounding LinearLayout, and net banking, UPI and card each
 * also have an AutoCompleteTextView. A subclass passes the inflated views to the constructor and
 * implements setViewModel for the PaymentModeViewModel.
 */
package app.oms.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.paymentmode.PaymentModeViewModel;

public abstract class OrderDetailsBinding extends ViewDataBinding {

    /**
     * Field for the PaymentModeViewModel given through setViewModel. Java leaves it null until it
     * is assigned.
     */
    public PaymentModeViewModel viewModel;

    @NonNull
    public final SwitchMaterial switchSaveCard;

    @NonNull
    public final MaterialButton buttonContinue;

    @NonNull
    public final MaterialCheckBox checkBoxNetBanking;

    /**
     * A ConstraintLayout Group changes the visibility of all its referenced views together.
     * Showing or hiding groupNetBanking therefore toggles the net-banking fields as one unit.
     */
    @NonNull
    public final Group groupNetBanking;

    @NonNull
    public final TextInputEditText editTextBankName;

    @NonNull
    public final AutoCompleteTextView autoCompleteTextViewNetBanking;

    @NonNull
    public final MaterialTextView textViewNetBanking;

    @NonNull
    public final LinearLayout layoutNetBanking;

    @NonNull
    public final MaterialCheckBox checkBoxUPI;

    @NonNull
    public final Group groupUPI;

    @NonNull
    public final TextInputEditText editTextUPIVPA;

    @NonNull
    public final AutoCompleteTextView autoCompleteTextViewUPI;

    @NonNull
    public final MaterialTextView textViewUPIVPA;

    @NonNull
    public final LinearLayout layoutUPI;

    @NonNull
    public final MaterialTextView textViewUPI;

    /**
     * Card section. Unlike net banking, UPI and offline, no label text view is kept for it.
     */
    @NonNull
    public final MaterialCheckBox checkBoxCard;

    @NonNull
    public final LinearLayout layoutCard;

    @NonNull
    public final Group groupCard;

    @NonNull
    public final TextInputEditText editTextCardNumber;

    @NonNull
    public final AutoCompleteTextView autoCompleteTextViewCard;

    @NonNull
    public final MaterialToolbar topAppBar;

    /**
     * Offline section, which uses a transaction ID field where the other sections have an
     * AutoCompleteTextView.
     */
    @NonNull
    public final MaterialCheckBox checkBoxOffline;

    @NonNull
    public final Group groupOffline;

    @NonNull
    public final TextInputEditText editTextTransactionID;

    /**
     * paymentMode refers to a TextInputLayout view.
     */
    @NonNull
    public final TextInputLayout paymentMode;

    @NonNull
    public final MaterialTextView textViewOffline;

    @NonNull
    public final LinearLayout layoutOffline;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Many parameters share a type (MaterialTextView, TextInputLayout, MaterialCheckBox,
     * Guideline). A subclass that passes views out of order still compiles but wires the wrong
     * views. The error container, guidelines, dividers, warning texts, scroll view, main layout,
     * and several labels and input layouts are accepted but not stored.
     */
    public OrderDetailsBinding(Object bindingComponent, View root, int localFieldCount, FadingSnackBar errorDialogContainer, View divider, SwitchMaterial switchSaveCard, MaterialButton buttonContinue, MaterialCheckBox checkBoxNetBanking, Group groupNetBanking, TextInputEditText editTextBankName, AutoCompleteTextView autoCompleteTextViewNetBanking, MaterialTextView textViewBankName, TextInputLayout inputLayoutNetBanking, TextInputLayout inputLayoutBankName, MaterialTextView textViewNetBanking, LinearLayout layoutNetBanking, MaterialTextView textViewWalletWarning, Guideline guidelineEnd, Guideline guidelineStart, ConstraintLayout layoutMain, NestedScrollView svMain, View dividerWallet, MaterialCheckBox checkBoxUPI, Group groupUPI, TextInputEditText editTextUPIVPA, AutoCompleteTextView autoCompleteTextViewUPI, MaterialTextView textViewUPILabel, TextInputLayout inputLayoutUPI, TextInputLayout inputLayoutVPA, MaterialTextView textViewUPIVPA, LinearLayout layoutUPI, MaterialTextView textViewNetBankingWarning, MaterialTextView textViewUPI, MaterialCheckBox checkBoxCard, LinearLayout layoutCard, Group groupCard, TextInputEditText editTextCardNumber, AutoCompleteTextView autoCompleteTextViewCard, MaterialTextView textViewCardWarning, TextInputLayout inputLayoutCard, TextInputLayout inputLayoutCardNumber, MaterialTextView textViewCardNumber, MaterialTextView textViewWallets, MaterialToolbar topAppBar, View dividerUPI, MaterialCheckBox checkBoxOffline, Group groupOffline, TextInputEditText editTextTransactionID, TextInputLayout paymentMode, MaterialTextView textViewOffline, LinearLayout layoutOffline, MaterialTextView textViewCardTop, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        // Each reference is assigned exactly once here. The fields are final and marked @NonNull,
        // so the subclass is expected to pass non-null views.
        this.switchSaveCard = switchSaveCard;
        this.buttonContinue = buttonContinue;
        this.checkBoxNetBanking = checkBoxNetBanking;
        this.groupNetBanking = groupNetBanking;
        this.editTextBankName = editTextBankName;
        this.autoCompleteTextViewNetBanking = autoCompleteTextViewNetBanking;
        this.textViewNetBanking = textViewNetBanking;
        this.layoutNetBanking = layoutNetBanking;
        this.checkBoxUPI = checkBoxUPI;
        this.groupUPI = groupUPI;
        this.editTextUPIVPA = editTextUPIVPA;
        this.autoCompleteTextViewUPI = autoCompleteTextViewUPI;
        this.textViewUPIVPA = textViewUPIVPA;
        this.layoutUPI = layoutUPI;
        this.textViewUPI = textViewUPI;
        this.checkBoxCard = checkBoxCard;
        this.layoutCard = layoutCard;
        this.groupCard = groupCard;
        this.editTextCardNumber = editTextCardNumber;
        this.autoCompleteTextViewCard = autoCompleteTextViewCard;
        this.topAppBar = topAppBar;
        this.checkBoxOffline = checkBoxOffline;
        this.groupOffline = groupOffline;
        this.editTextTransactionID = editTextTransactionID;
        this.paymentMode = paymentMode;
        this.textViewOffline = textViewOffline;
        this.layoutOffline = layoutOffline;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract here, so this type holds no binding logic of its own. The concrete binding class
     * implements it.
     */
    public abstract void setViewModel(PaymentModeViewModel viewModel);
}
