/*
 * Abstract binding for a prescription details screen, filled from an erx Data object through
 * setErxData, which a subclass implements. The constructor receives the layout's views in a fixed
 * positional order and stores many of them under two names at once, such as a general name and a
 * diagnosis or follow-up name. Both fields then point at the same view object, so writing text or
 * visibility through either name changes what the other shows. Nothing here creates or inflates
 * views.
 */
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
    /**
     * Holds the view passed in the emailText slot, the same object as emailText below, not the
     * view passed as instructionsText.
     */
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
    /**
     * Holds the view passed as instructionsText; the signatureText argument goes to
     * noMedicationText instead.
     */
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
    // The views that ViewErxObserver fills, each from its slot in the layout (view_erx).
    @NonNull
    public final AppCompatTextView specializationText;
    /**
     * Same view as quantityText, just as registrationNumberText below is the same view as
     * refillsText.
     */
    @NonNull
    public final AppCompatTextView registrationCouncilText;
    @NonNull
    public final AppCompatTextView registrationNumberText;
    /**
     * userNameText, userLocationText and genderAgeText reuse the footerText, categoryText and
     * typeText views, in that order.
     */
    @NonNull
    public final AppCompatTextView userNameText;
    @NonNull
    public final AppCompatTextView userLocationText;
    @NonNull
    public final AppCompatTextView genderAgeText;
    /**
     * The diagnosis pairs reuse earlier views: clinical findings take the header text and layout,
     * differential diagnosis the dosage pair, provisional diagnosis the status pair, and final
     * diagnosis takes the pharmacy text with the note layout.
     */
    @NonNull
    public final AppCompatTextView clinicalFindingsText;
    @NonNull
    public final LinearLayout clinicalFindingsLayout;
    @NonNull
    public final AppCompatTextView differentialDiagnosisText;
    @NonNull
    public final LinearLayout differentialDiagnosisLayout;
    @NonNull
    public final AppCompatTextView provisionalDiagnosisText;
    @NonNull
    public final LinearLayout provisionalDiagnosisLayout;
    @NonNull
    public final AppCompatTextView finalDiagnosisText;
    @NonNull
    public final LinearLayout finalDiagnosisLayout;
    /**
     * instructionsLayout is the phone layout, and the comment text and layout below are the name
     * text and layout.
     */
    @NonNull
    public final LinearLayout instructionsLayout;
    @NonNull
    public final AppCompatTextView commentText;
    @NonNull
    public final LinearLayout commentLayout;
    /**
     * The investigations text is the date text view, while its layout is the email layout.
     */
    @NonNull
    public final AppCompatTextView investigationsText;
    @NonNull
    public final LinearLayout investigationsLayout;
    /**
     * The medication container, its item list and the empty-list text are the date layout, the
     * signature layout and the view passed as signatureText.
     */
    @NonNull
    public final LinearLayout medicationContainer;
    @NonNull
    public final LinearLayout medicationItems;
    @NonNull
    public final AppCompatTextView noMedicationText;
    /**
     * Follow-up date, details and layout reuse the address text, the phone text and the pharmacy
     * layout.
     */
    @NonNull
    public final AppCompatTextView followUpDateText;
    @NonNull
    public final AppCompatTextView followUpDetails;
    @NonNull
    public final LinearLayout followUpLayout;
    /**
     * Takes 51 views and stores those that its readers use. The others, such as action, districtText, addressTexts,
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
        // super receives only the binding component, the root and the number of observable slots a
        // subclass may register. None of the view arguments that follow are passed to it.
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
        this.instructionsText = emailText;
        this.noteText = noteText;
        this.noteLayout = noteLayout;
        this.pharmacyText = pharmacyText;
        this.pharmacyLayout = pharmacyLayout;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.phoneLayout = phoneLayout;
        this.emailText = emailText;
        this.emailLayout = emailLayout;
        this.dateText = dateText;
        this.dateLayout = dateLayout;
        this.signatureLayout = signatureLayout;
        // The doctor's signature (doctorSignatureFooter) and the instruction details come in the
        // instructionsText and emailText slots; the observer reads them as signatureText and
        // instructionsText.
        this.signatureText = instructionsText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.categoryText = categoryText;
        this.footerText = footerText;
        // Apart from noMedicationText, which gets the signatureText argument, each field below
        // reuses an argument already assigned above. It is therefore the same object as that
        // earlier field, and the two cannot be styled apart.
        this.specializationText = noteText;
        this.registrationCouncilText = quantityText;
        this.registrationNumberText = refillsText;
        this.userNameText = footerText;
        this.userLocationText = categoryText;
        this.genderAgeText = typeText;
        this.clinicalFindingsText = headerText;
        this.clinicalFindingsLayout = headerLayout;
        this.differentialDiagnosisText = dosageText;
        this.differentialDiagnosisLayout = dosageLayout;
        this.provisionalDiagnosisText = statusText;
        this.provisionalDiagnosisLayout = statusLayout;
        this.finalDiagnosisText = pharmacyText;
        this.finalDiagnosisLayout = noteLayout;
        this.instructionsLayout = phoneLayout;
        this.commentText = nameText;
        this.commentLayout = nameLayout;
        this.investigationsText = dateText;
        this.investigationsLayout = emailLayout;
        this.medicationContainer = dateLayout;
        this.medicationItems = signatureLayout;
        this.noMedicationText = signatureText;
        this.followUpDateText = addressText;
        this.followUpDetails = phoneText;
        this.followUpLayout = pharmacyLayout;
    }
    /**
     * Abstract. Because of the shared views above, two fields set from different parts of the Data
     * can overwrite each other's text or visibility.
     */
    public abstract void setErxData(Data erxData);
}
