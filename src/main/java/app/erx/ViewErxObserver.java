/*
 * Renders an order's electronic prescription into the eRx detail views each time the observed
 * value changes, then feeds the prescription's download URLs to the fragment's list adapter.
 * onChanged casts the value to OmsOrders. When its prescription carries eRx data, it fills the
 * date, doctor, patient, findings, diagnoses, instructions, comment, investigations, medication
 * and follow-up sections, most of them through TextFormatter.bindTextOrHide. Optional fields are
 * checked for null or blank before use, and sections whose source object is null are left
 * untouched. The URL step runs separately, so it still happens when eRx data is absent.
 */
package app.erx;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.alveza.mhcpanel.common_ui.utils.widgets.MedicationView;
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders;
import com.alveza.mhcpanel.data.models.entities.orders.Prescription;
import com.alveza.mhcpanel.data.models.entities.orders.erx.Data;
import com.alveza.mhcpanel.data.models.entities.orders.erx.Degree;
import com.alveza.mhcpanel.data.models.entities.orders.erx.Diagnosis;
import com.alveza.mhcpanel.data.models.entities.orders.erx.DoctorDetails;
import com.alveza.mhcpanel.data.models.entities.orders.erx.Medication;
import com.alveza.mhcpanel.data.models.entities.orders.erx.UserDetails;
import com.alveza.mhcpanel.feature_oms.R;
import com.alveza.mhcpanel.feature_oms.ui.viewerx.ViewErxFragment;

import app.databinding6.SummaryDetailsBinding;

import app.util3.DateUtils2;

import app.format.TextFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.oms.binding.ErxDetailsBinding;
import app.oms.binding.OrderDetailsFragmentBinding2;

import kotlin.text.StringsKt;

import app.util2.LogFormatter;

/**
 * Holds the fragment binding and the fragment captured for the observer callback; neither changes
 * after construction.
 */
public final class ViewErxObserver implements Observer {
    public final OrderDetailsFragmentBinding2 binding;
    public final ViewErxFragment fragment;

    public ViewErxObserver(OrderDetailsFragmentBinding2 viewErxFragmentBinding, ViewErxFragment viewErxFragment) {
        this.binding = viewErxFragmentBinding;
        this.fragment = viewErxFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        OrderDetailsFragmentBinding2 viewErxFragmentBinding = this.binding;
        ViewErxFragment viewErxFragment = this.fragment;
        // The cast assumes only OmsOrders values are emitted; a null value fails at the
        // getPrescription() call below.
        OmsOrders orders = (OmsOrders) t;
        // Intrinsics throws if either captured reference is null, before any view is touched.
        Intrinsics.checkNotNullParameter(viewErxFragmentBinding, "$binding");
        Intrinsics.checkNotNullParameter(viewErxFragment, "this$0");
        // A null prescription, or a prescription without eRx data, skips all eRx rendering, and
        // the views keep their earlier content.
        Prescription prescription = orders.getPrescription();
        if (prescription != null) {
            Data data = prescription.getErxData();
            if (data != null) {
                TextFormatter textFormatter = new TextFormatter();
                ErxDetailsBinding erxDetailsBinding = viewErxFragmentBinding.erxLayout;
                Intrinsics.checkNotNullExpressionValue(erxDetailsBinding, "binding.viewErxFragmentViewErx");
                // codeText receives the formatted prescription date.
                TextView codeText = erxDetailsBinding.codeText;
                // The timestamp arrives as a Number, is read as a double and truncated to long for
                // formatting, so 1.7E12 becomes 1700000000000. A null time sets null text, which
                // clears the view.
                Number date = data.getTime();
                String dateText;
                if (date == null) {
                    dateText = null;
                } else {
                    double doubleValue = date.doubleValue();
                    dateText = DateUtils2.INSTANCE.formatDayOfWeek((long) doubleValue);
                }
                codeText.setText(dateText);
                DoctorDetails doctorDetails = data.getDoctorDetails();
                // Starts empty so that when neither instruction source has content, bindTextOrHide
                // still receives a non-null empty string.
                String instructionsSummary = "";
                if (doctorDetails != null) {
                    AppCompatTextView durationText = erxDetailsBinding.durationText;
                    String name = doctorDetails.getName();
                    // The doctor's name is bound only when non-blank; otherwise durationText is
                    // not touched at all and keeps whatever it showed before.
                    if (name != null && !StringsKt.isBlank(name)) {
                        Intrinsics.checkNotNullExpressionValue(durationText, "this");
                        // stringPlus prefixes "Dr. ", so a name X is shown as "Dr. X".
                        textFormatter.bindTextOrHide(durationText, Intrinsics.stringPlus("Dr. ", doctorDetails.getName()));
                    }
                    // Joins the names of non-null, non-blank degrees with commas; for [MBBS, null,
                    // " ", MD] the text is "MBBS, MD". If every entry is skipped, an empty string
                    // is bound.
                    List<Degree> degrees = doctorDetails.getDegrees();
                    if (degrees != null && !degrees.isEmpty()) {
                        AppCompatTextView frequencyText = erxDetailsBinding.frequencyText;
                        StringBuilder sb2 = new StringBuilder();
                        for (Degree degree : degrees) {
                            if (degree != null) {
                                String degreeName = degree.getDegreeName();
                                if (degreeName != null && !StringsKt.isBlank(degreeName)) {
                                    // Separator only between shown degrees
                                    if (sb2.length() > 0) {
                                        sb2.append(", ");
                                    }
                                    sb2.append(degree.getDegreeName());
                                }
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(frequencyText, "this");
                        textFormatter.bindTextOrHide(frequencyText, sb2.toString());
                    }
                    // Specialization, council and signature go straight to bindTextOrHide, which
                    // receives null as-is when the field is missing.
                    AppCompatTextView specializationText = erxDetailsBinding.specializationText;
                    Intrinsics.checkNotNullExpressionValue(specializationText, "this");
                    textFormatter.bindTextOrHide(specializationText, doctorDetails.getSpecialization());
                    AppCompatTextView registrationCouncilText = erxDetailsBinding.registrationCouncilText;
                    Intrinsics.checkNotNullExpressionValue(registrationCouncilText, "this");
                    textFormatter.bindTextOrHide(registrationCouncilText, doctorDetails.getRegistrationCouncil());
                    AppCompatTextView registrationNumberText = erxDetailsBinding.registrationNumberText;
                    String registrationNumber = doctorDetails.getRegistrationNumber();
                    String registrationLabel;
                    // A missing registration number becomes an empty label. Otherwise the number
                    // is inserted into the registered_number string resource, and the result is
                    // passed through LogFormatter.formatAndLog with an empty argument array.
                    if (registrationNumber == null) {
                        registrationLabel = "";
                    } else {
                        String string = registrationNumberText.getContext().getString(R.string.registered_number, registrationNumber);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026registered_number, regNo)");
                        registrationLabel = LogFormatter.formatAndLog(new Object[0], 0, string, "format(format, *args)");
                    }
                    Intrinsics.checkNotNullExpressionValue(registrationNumberText, "this");
                    textFormatter.bindTextOrHide(registrationNumberText, registrationLabel);
                    AppCompatTextView signatureText = erxDetailsBinding.signatureText;
                    Intrinsics.checkNotNullExpressionValue(signatureText, "this");
                    textFormatter.bindTextOrHide(signatureText, doctorDetails.getSignature());
                }
                UserDetails userDetails = data.getUserDetails();
                if (userDetails != null) {
                    AppCompatTextView userNameText = erxDetailsBinding.userNameText;
                    Intrinsics.checkNotNullExpressionValue(userNameText, "this");
                    textFormatter.bindTextOrHide(userNameText, userDetails.getUserName());
                    AppCompatTextView userLocationText = erxDetailsBinding.userLocationText;
                    String city = userDetails.getCity();
                    String state = userDetails.getState();
                    String location;
                    // Location prefers "city, state" when both are non-blank, then city alone,
                    // then state alone, else null. For city "Leeds" and a blank state the label is
                    // "Leeds".
                    if (city != null && !StringsKt.isBlank(city) && state != null && !StringsKt.isBlank(state)) {
                        // The pair is built by concatenation and then passed through
                        // LogFormatter.formatAndLog with no arguments.
                        String cityAndState = userDetails.getCity() + ", " + userDetails.getState();
                        location = LogFormatter.formatAndLog(new Object[0], 0, cityAndState, "format(format, *args)");
                    } else {
                        String city1 = userDetails.getCity();
                        if (city1 != null && !StringsKt.isBlank(city1)) {
                            location = userDetails.getCity();
                        } else {
                            String state1 = userDetails.getState();
                            location = state1 != null && !StringsKt.isBlank(state1) ? userDetails.getState() : null;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(userLocationText, "this");
                    textFormatter.bindTextOrHide(userLocationText, location);
                    AppCompatTextView genderAgeText = erxDetailsBinding.genderAgeText;
                    String gender = userDetails.getGender();
                    String genderAge;
                    // Gender is shown as its first character upper-cased. With gender "female" and
                    // age 34 the label is "F/34"; gender alone gives "F", age alone gives "34",
                    // and neither gives null.
                    if (gender != null && !StringsKt.isBlank(gender) && userDetails.getAge() != null) {
                        String gender1 = userDetails.getGender();
                        Intrinsics.checkNotNull(gender1);
                        String genderAndAge = Intrinsics.stringPlus(Character.toUpperCase(gender1.charAt(0)) + "/", userDetails.getAge());
                        genderAge = LogFormatter.formatAndLog(new Object[0], 0, genderAndAge, "format(format, *args)");
                    } else {
                        String gender1 = userDetails.getGender();
                        if (gender1 != null && !StringsKt.isBlank(gender1)) {
                            String gender2 = userDetails.getGender();
                            Intrinsics.checkNotNull(gender2);
                            genderAge = String.valueOf(Character.toUpperCase(gender2.charAt(0)));
                        } else {
                            genderAge = userDetails.getAge() != null ? String.valueOf(userDetails.getAge()) : null;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(genderAgeText, "this");
                    textFormatter.bindTextOrHide(genderAgeText, genderAge);
                }
                AppCompatTextView textView = erxDetailsBinding.clinicalFindingsText;
                LinearLayout linearLayout = erxDetailsBinding.clinicalFindingsLayout;
                Intrinsics.checkNotNullExpressionValue(textView, "this");
                // The return value of bindTextOrHide is used as the visibility of the surrounding
                // layout, so the heading row hides together with its text.
                linearLayout.setVisibility(textFormatter.bindTextOrHide(textView, data.getClinicalFindings()));
                Diagnosis diagnosis = data.getDiagnosis();
                // With no diagnosis object, the three diagnosis layouts keep their previous
                // visibility.
                if (diagnosis != null) {
                    AppCompatTextView differentialText = erxDetailsBinding.differentialDiagnosisText;
                    LinearLayout differentialLayout = erxDetailsBinding.differentialDiagnosisLayout;
                    Intrinsics.checkNotNullExpressionValue(differentialText, "this");
                    differentialLayout.setVisibility(textFormatter.bindTextOrHide(differentialText, diagnosis.getDifferentialDiagnosis()));
                    AppCompatTextView provisionalText = erxDetailsBinding.provisionalDiagnosisText;
                    LinearLayout provisionalLayout = erxDetailsBinding.provisionalDiagnosisLayout;
                    Intrinsics.checkNotNullExpressionValue(provisionalText, "this");
                    provisionalLayout.setVisibility(textFormatter.bindTextOrHide(provisionalText, diagnosis.getProvisionalDiagnosis()));
                    AppCompatTextView finalText = erxDetailsBinding.finalDiagnosisText;
                    LinearLayout finalLayout = erxDetailsBinding.finalDiagnosisLayout;
                    Intrinsics.checkNotNullExpressionValue(finalText, "this");
                    finalLayout.setVisibility(textFormatter.bindTextOrHide(finalText, diagnosis.getFinalDiagnosis()));
                }
                AppCompatTextView textView2 = erxDetailsBinding.instructionsText;
                // instructionsV2 takes priority; the plain instructions string is used only when
                // that list is null or empty.
                Collection instructionsV2 = data.getInstructionsV2();
                if (instructionsV2 != null && !instructionsV2.isEmpty()) {
                    StringBuilder sb3 = new StringBuilder();
                    Iterable instructionsV3 = data.getInstructionsV2();
                    if (instructionsV3 != null) {
                        Iterator iterator6 = instructionsV3.iterator();
                        while (iterator6.hasNext()) {
                            // Each item becomes a bullet line ending in a space and a newline, so
                            // ["Rest", "Fluids"] gives "• Rest \n• Fluids \n". A null item is
                            // printed as "null" by the string concatenation.
                            sb3.append("\u2022 " + (String) iterator6.next() + " \n");
                        }
                    }
                    instructionsSummary = sb3.toString();
                    Intrinsics.checkNotNullExpressionValue(instructionsSummary, "{\n                    va\u2026tring()\n                }");
                } else {
                    String instructions = data.getInstructions();
                    if (instructions != null && !StringsKt.isBlank(instructions)) {
                        String instructions1 = data.getInstructions();
                        Intrinsics.checkNotNull(instructions1);
                        // The plain string is split on every comma with no trimming, so "Rest,
                        // Fluids" yields "Rest" and " Fluids", with its leading space kept.
                        List parts = StringsKt.split(instructions1, new String[]{","}, false, 0);
                        StringBuilder sb3 = new StringBuilder();
                        Iterator iterator7 = parts.iterator();
                        while (iterator7.hasNext()) {
                            sb3.append("\u2022 " + (String) iterator7.next() + " \n");
                        }
                        instructionsSummary = sb3.toString();
                        Intrinsics.checkNotNullExpressionValue(instructionsSummary, "{\n                    va\u2026tring()\n                }");
                    }
                }
                LinearLayout instructionsLayout = erxDetailsBinding.instructionsLayout;
                Intrinsics.checkNotNullExpressionValue(textView2, "this");
                // The summary built above is bound here; the instructions layout takes the
                // visibility that bindTextOrHide returns.
                instructionsLayout.setVisibility(textFormatter.bindTextOrHide(textView2, instructionsSummary));
                AppCompatTextView textView3 = erxDetailsBinding.commentText;
                LinearLayout linearLayout2 = erxDetailsBinding.commentLayout;
                Intrinsics.checkNotNullExpressionValue(textView3, "this");
                // The comment row follows the same text-plus-layout visibility pattern as clinical
                // findings.
                linearLayout2.setVisibility(textFormatter.bindTextOrHide(textView3, data.getComment()));
                // Null entries are skipped and every kept entry ends with a newline; a null list
                // leaves the investigations section untouched.
                List<String> investigations = data.getInvestigations();
                if (investigations != null) {
                    StringBuilder sb4 = new StringBuilder();
                    for (String investigation : investigations) {
                        if (investigation != null) {
                            sb4.append(Intrinsics.stringPlus(investigation, "\n"));
                        }
                    }
                    AppCompatTextView investigationsText = erxDetailsBinding.investigationsText;
                    LinearLayout investigationsLayout = erxDetailsBinding.investigationsLayout;
                    Intrinsics.checkNotNullExpressionValue(investigationsText, "this");
                    investigationsLayout.setVisibility(textFormatter.bindTextOrHide(investigationsText, sb4.toString()));
                }
                Collection medication = data.getMedication();
                // Each non-null medication gets its own row: a prescription_medicine_view_layout
                // binding is inflated without a parent, bound into a new MedicationView, and
                // appended to medicationItems.
                if (medication != null && !medication.isEmpty()) {
                    List<Medication> medication2 = data.getMedication();
                    Intrinsics.checkNotNull(medication2);
                    for (Medication medication3 : medication2) {
                        if (medication3 == null) {
                            continue;
                        }
                        // A LayoutInflater is obtained from the root's context for every
                        // medication row.
                        LayoutInflater inflater = LayoutInflater.from(erxDetailsBinding.getRoot().getContext());
                        SummaryDetailsBinding prescriptionMedicineViewLayout = (SummaryDetailsBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                                com.alveza.mhcpanel.common_ui.R.layout.prescription_medicine_view_layout, null, false);
                        Intrinsics.checkNotNullExpressionValue(prescriptionMedicineViewLayout, "inflate(LayoutInflater.from(binding.root.context))");
                        Context context = erxDetailsBinding.medicationContainer.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "binding.medicationContainer.context");
                        MedicationView medicationView = new MedicationView(context);
                        medicationView.bind(medication3, prescriptionMedicineViewLayout);
                        // Width is MATCH_PARENT (-1) and height WRAP_CONTENT (-2); the margins of
                        // 16 are in pixels, as LayoutParams take them.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                        layoutParams.setMarginStart(16);
                        layoutParams.setMarginEnd(16);
                        medicationView.setLayoutParams(layoutParams);
                        // Rows are appended to whatever medicationItems already holds.
                        erxDetailsBinding.medicationItems.addView(medicationView);
                    }
                    // With a non-empty list, even one whose entries are all null, the placeholder
                    // is hidden. A null or empty list shows the placeholder and hides the items
                    // container.
                    erxDetailsBinding.noMedicationText.setVisibility(View.GONE);
                } else {
                    erxDetailsBinding.noMedicationText.setVisibility(View.VISIBLE);
                    erxDetailsBinding.medicationItems.setVisibility(View.GONE);
                }
                // The follow-up date is truncated to long like the prescription time, and the
                // label comes from next_follow_up_in formatted with no arguments. Without a date,
                // the whole follow-up layout is hidden.
                if (data.getNextFollowupDate() != null) {
                    TextView followUpDateText = erxDetailsBinding.followUpDateText;
                    DateUtils2 dateUtils = DateUtils2.INSTANCE;
                    Double nextFollowupDate = data.getNextFollowupDate();
                    Intrinsics.checkNotNull(nextFollowupDate);
                    followUpDateText.setText(dateUtils.formatDayOfWeek((long) nextFollowupDate.doubleValue()));
                    TextView followUpLabelText = erxDetailsBinding.followUpDetails;
                    String string5 = followUpLabelText.getContext().getString(R.string.next_follow_up_in);
                    Intrinsics.checkNotNullExpressionValue(string5, "binding.followUpDetails.\u2026string.next_follow_up_in)");
                    String followUpLabel = String.format(string5, Arrays.copyOf(new Object[0], 0));
                    Intrinsics.checkNotNullExpressionValue(followUpLabel, "format(format, *args)");
                    followUpLabelText.setText(followUpLabel);
                } else {
                    erxDetailsBinding.followUpLayout.setVisibility(View.GONE);
                }
                // The data object is also set on the binding's erxData variable once the views
                // above are filled.
                erxDetailsBinding.setErxData(data);
            }
        }
        // Runs whether or not eRx data was present, reading the prescription again.
        Prescription prescription1 = orders.getPrescription();
        if (prescription1 != null) {
            Iterable presDownloadUrls = prescription1.getPresDownloadUrls();
            if (presDownloadUrls != null) {
                // If the fragment's adapter is still null, the URL list is simply not submitted.
                ListAdapter adapter = viewErxFragment.adapter;
                if (adapter != null) {
                    // collectionSizeOrDefault uses the real size for a Collection and 10 for any
                    // other Iterable, only as the initial list capacity.
                    int size = CollectionsKt.collectionSizeOrDefault(presDownloadUrls, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (Pair pair : (Iterable<Pair>) presDownloadUrls) {
                        // Each entry is a Pair and only its first element, cast to String, is
                        // kept; a pair ("u1", x) contributes "u1".
                        list.add((String) pair.getFirst());
                    }
                    adapter.submitList(list);
                }
            }
        }
    }
}
