package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.data.models.entities.orders.erx.Data;

/**
 * Holds text and layout views for the prescription details screen. The data arrives only through
 * setErxData.
 */
public abstract class ErxDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final LinearLayout dosageLayout;
    @NonNull
    public final AppCompatTextView dosageText;
    @NonNull
    public final AppCompatTextView frequencyText;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView refillsText;
    @NonNull
    public final AppCompatTextView instructionsText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final LinearLayout noteLayout;
    @NonNull
    public final AppCompatTextView pharmacyText;
    @NonNull
    public final LinearLayout pharmacyLayout;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final LinearLayout signatureLayout;
    @NonNull
    public final AppCompatTextView signatureText;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView codeText;
    @NonNull
    public final AppCompatTextView typeText;
    @NonNull
    public final AppCompatTextView categoryText;
    @NonNull
    public final AppCompatTextView footerText;
    /**
     * Takes 51 views but stores only 30. The others, such as action, districtText, addressTexts,
     * districTextt, contentImage, scrollView and toolbar, are accepted and then dropped. Arguments
     * are matched by position, so changing the order here shifts every later view.
     */
    public ErxDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView action
            , LinearLayout headerLayout
            , AppCompatTextView headerText
            , LinearLayout nameLayout
            , AppCompatTextView nameText
            , AppCompatTextView districtText
            , AppCompatTextView addressTexts
            , LinearLayout dosageLayout
            , AppCompatTextView dosageText
            , AppCompatTextView districTextt
            , LinearLayout frequencyLabel
            , AppCompatTextView frequencyText
            , LinearLayout durationView
            , LinearLayout durationLabel
            , AppCompatTextView quantityLabel
            , AppCompatTextView durationText
            , AppCompatTextView quantityLabelText
            , AppCompatTextView quantityText
            , AppCompatTextView refillsText
            , AppCompatTextView instructionsText
            , AppCompatTextView noteText
            , LinearLayout error
            , LinearLayout descriptionLabel
            , AppCompatTextView descriptionText
            , LinearLayout noteLayout
            , AppCompatTextView pharmacyText
            , LinearLayout pharmacyLayout
            , AppCompatTextView addressText
            , AppCompatTextView phoneText
            , AppCompatImageView contentImage
            , LinearLayout phoneLayout
            , AppCompatTextView emailText
            , AppCompatTextView fullDescriptionText
            , LinearLayout emailLayout
            , AppCompatTextView dateText
            , AppCompatTextView nameText2
            , LinearLayout dateLayout
            , AppCompatTextView reasonText
            , LinearLayout signatureLayout
            , NestedScrollView scrollView
            , AppCompatTextView signatureText
            , AppCompatTextView text
            , LinearLayout statusLayout
            , AppCompatTextView statusText
            , AppCompatTextView codeText
            , AppCompatTextView overrideText
            , AppCompatTextView typeText
            , AppCompatTextView categoryText
            , LinearLayout status
            , AppCompatTextView footerText
            , MaterialToolbar toolbar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
        this.dosageLayout = dosageLayout;
        this.dosageText = dosageText;
        this.frequencyText = frequencyText;
        this.durationText = durationText;
        this.quantityText = quantityText;
        this.refillsText = refillsText;
        this.instructionsText = instructionsText;
        this.noteText = noteText;
        this.noteLayout = noteLayout;
        this.pharmacyText = pharmacyText;
        this.pharmacyLayout = pharmacyLayout;
        // addressText receives the 28th view, not addressTexts, which is the 7th. Names that look
        // alike do not share a slot.
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.phoneLayout = phoneLayout;
        this.emailText = emailText;
        this.emailLayout = emailLayout;
        this.dateText = dateText;
        this.dateLayout = dateLayout;
        this.signatureLayout = signatureLayout;
        this.signatureText = signatureText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.categoryText = categoryText;
        this.footerText = footerText;
    }
    /**
     * The only way the data reaches this binding. Subclasses decide how each field is shown.
     */
    public abstract void setErxData(Data erxData);
}
