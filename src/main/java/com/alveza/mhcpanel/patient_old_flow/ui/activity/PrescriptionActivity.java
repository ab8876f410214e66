/*
 * Displays one prescription from JSON passed in the launching intent. onCreate parses the patient
 * first and finishes at once if it is missing or unnamed. It then parses the optional consultation
 * and the prescription object, whose "data" child feeds both populatePrescriptionData and the
 * medication check behind updateSoldStatusBanner. populatePrescriptionData fills the doctor,
 * patient, date, findings, diagnosis, medication, investigations, instructions, comment, follow-up
 * and disclaimer sections in turn, each in its own try block, so a bad field hides or defaults
 * only its own views. The patient field is the fallback for name, gender and age, and the
 * consultation field decides the sold-status banner.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.alveza.mhcpanel.common_ui.utils.widgets.MedicationView;
import com.alveza.mhcpanel.data.models.entities.orders.erx.Medication;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Consultation;
import com.alveza.mhcpanel.patient_old_flow.data.model.Patient;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;
import com.alveza.mhcpanel.patient_old_flow.utils.view.PrescriptionMedicationSoldStatusView;
import com.alveza.mhcpanel.patient_old_flow.utils.view.SecondaryToolbar;

import app.databinding6.SummaryDetailsBinding;
import patient.consultation.AppUtils;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrescriptionActivity extends AlvezaBaseActivity {

    /**
     * Assigned in onCreate before any JSON is parsed; populatePrescriptionData later sets its
     * title and background from the patient name.
     */
    public SecondaryToolbar toolbar;
    /**
     * Parsed from the PATIENT_JSON extra; once onCreate passes its checks this is non-null with a
     * non-blank name, which the patient-name fallback relies on.
     */
    public Patient patient;
    /**
     * Stays null when the CONSULTATION_DETAILS extra is absent or empty, and a null value hides
     * the sold-status banner.
     */
    public Consultation consultation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setToolbarEventListener(new SecondaryToolbar.ToolbarEventListener() {
            @Override
            public void onBackClicked() {
                finish();
            }
        });

        try {
            // Gson returns null for a null or empty extra, so the null check below sends that case
            // down the same path as malformed JSON.
            patient = new Gson().fromJson(getIntent().getStringExtra("PATIENT_JSON"), new TypeToken<Patient>() {
            }.getType());
            if (patient == null) {
                throw new RuntimeException("Null patient info");
            }
            if (patient.getName() == null || patient.getName().trim().isEmpty()) {
                throw new RuntimeException("Null or empty patient name");
            }
        } catch (Exception e) {

            // Any failure here is reported to Crashlytics and the screen closes before the rest of
            // onCreate runs, so later code can use patient without null checks.
            FirebaseCrashlytics.getInstance().recordException(e);
            if (e.getStackTrace() != null)
                Log.e("Exception", e.getStackTrace().toString());
            finish();
            return;
        }

        String consultationJson = getIntent().getStringExtra("CONSULTATION_DETAILS");
        if (consultationJson != null && !consultationJson.isEmpty()) {
            // This parse sits outside any try block in this method, so malformed consultation JSON
            // throws out of onCreate.
            consultation = new Gson().fromJson(consultationJson, new TypeToken<Consultation>() {
            }.getType());
        }
        String json = getIntent().getStringExtra("PRESCRIPTION_DATA");


        try {
            // Any exception from parsing or populating shows a generic error toast and closes the
            // screen.
            JSONObject prescription = new JSONObject(json);
            populatePrescriptionData(prescription);

            // Determine if there is any medication data and update the banner accordingly
            boolean hasMedicationData = false;
            try {
                JSONObject dataObj = prescription.optJSONObject("data");
                org.json.JSONArray medArr = dataObj != null ? dataObj.optJSONArray("medication") : null;
                // An absent "data" object or "medication" array counts as no medication rather
                // than an error.
                hasMedicationData = medArr != null && medArr.length() > 0;
            } catch (Exception ignored) {}
            updateSoldStatusBanner(hasMedicationData);
        } catch (Exception ex) {
            AppUtils.showToastOnMainThread(this, getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
            finish();
        }
    }

    /**
     * Shows the banner only when a consultation is known and the prescription has at least one
     * medication entry. The frame is cleared before anything is added, so repeated calls do not
     * stack banners. Status 0 adds a not-sold view built from consultation and patient details,
     * passing -1 for one argument. Statuses 1 and 2 hide the frame, and any other value leaves it
     * visible but empty.
     */
    public final void updateSoldStatusBanner(boolean hasMedicationData) {
        FrameLayout content = findViewById(R.id.flDynamicBanner);
        if (consultation == null || !hasMedicationData) {
            content.setVisibility(View.GONE);
            return;
        }
        content.setVisibility(View.VISIBLE);
        content.removeAllViews();
        int status = consultation.getMedicationSoldStatus();
        // 0: not sold, 1 and 2: sold
        if (status == 0) {
            PrescriptionMedicationSoldStatusView view = new PrescriptionMedicationSoldStatusView(this, content, PrescriptionMedicationSoldStatusView.LayoutType.NOT_SOLD, consultation.getId(), consultation.getServiceName(), consultation.getPatientId(), -1, patient.getName());
            content.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else if (status == 1 || status == 2) {
            content.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the screen from the "data" child of the given object. Sections run in a fixed order,
     * each in its own try, so an exception in one only hides or defaults that section's views. If
     * "data" is missing, each section fails on the null object and takes its fallback. Medication
     * views are appended without clearing, so this expects a freshly inflated layout and one call
     * per screen.
     */
    public final void populatePrescriptionData(JSONObject covContainer) {

        // Doctor Information
        JSONObject prescription = covContainer.optJSONObject("data");

        try {
            // A null data object lands in the outer catch, which hides all doctor views together;
            // with data present, a missing doctorDetails only fails each field's own inner try.
            JSONObject
                    doctorDetails = prescription.optJSONObject("doctorDetails");

            // Doctor Name
            try {
                // The footer gets the name as given. The header adds the English dr_prefix and a
                // space unless the name already starts with "Dr" or the other fixed prefix, so
                // "Name" gains the prefix while "Dr Name" is kept as is.
                String doctorName = doctorDetails.getString("name");
                String docExt = "";
                ((CustomTextView) findViewById(R.id.ctvDoctorNameFooter)).setText(doctorName);

                if (!doctorName.startsWith("Dr") && !doctorName.startsWith("\u0921\u0949")) {
                    docExt = getLocalizedString(R.string.dr_prefix, new Locale("en")) + " " + doctorName;
                } else {
                    docExt = doctorName;
                }

                ((CustomTextView) findViewById(R.id.ctvDoctorName)).setText(docExt);
            } catch (Exception e) {
                findViewById(R.id.ctvDoctorName).setVisibility(View.GONE);
                findViewById(R.id.ctvDoctorNameFooter).setVisibility(View.GONE);
            }

            //Specialization
            try {
                String specialization = doctorDetails.getString("specialization");
                ((CustomTextView) findViewById(R.id.ctvSpecialization)).setText(specialization);
            } catch (Exception e) {
                findViewById(R.id.ctvSpecialization).setVisibility(View.GONE);
            }

            // degree
            try {
                // Entries that are not objects or lack degree_name are skipped, and the rest are
                // joined with a comma and space, e.g. "A" and "B" give "A, B". A missing array
                // throws and hides the view, while an empty array leaves it visible with empty
                // text.
                JSONArray degrees = doctorDetails.optJSONArray("degrees");
                StringBuilder degree = new StringBuilder();

                for (int i = 0; i < degrees.length(); i++) {
                    try {
                        String deg_name = degrees.optJSONObject(i).getString("degree_name");
                        if (degree.length() > 0)
                            degree.append(", ");
                        degree.append(deg_name);
                    } catch (Exception e) {
                    }
                }
                String deg = degree.toString();

                ((CustomTextView) findViewById(R.id.ctvDoctorDegree)).setText(deg);
            } catch (Exception e) {
                findViewById(R.id.ctvDoctorDegree).setVisibility(View.GONE);
            }

            // Reg No
            try {
                String regNo = doctorDetails.getString("registrationNumber");
                ((CustomTextView) findViewById(R.id.ctvRegNumValue)).setText(regNo);
            } catch (Exception e) {
                findViewById(R.id.ctvRegNumValue).setVisibility(View.GONE);
            }

            // Reg Council
            try {
                String regCouncil = doctorDetails.getString("registrationCouncil");
                ((CustomTextView) findViewById(R.id.ctvRegCouncilValue)).setText(regCouncil);
            } catch (Exception e) {
                findViewById(R.id.ctvRegCouncilValue).setVisibility(View.GONE);
            }

            // Year of registration
            try {

                // A missing year throws, so the catch shows "10+". A difference of zero or less shows "1" with the
                // singular title, a difference of 1 also uses the singular, and larger gaps use
                // the plural, e.g. 5 gives "5" with the plural title. If doctorDetails is null,
                // this throws and the catch shows "10+".
                int regYear = doctorDetails.getInt("yearOfRegistration");
                // Reading the year through an English-locale calendar keeps it in the Gregorian
                // system whatever the device locale.
                int currYear = Calendar.getInstance(new Locale("en")).get(Calendar.YEAR);
                String ext = "", extHi = "";
                if ((currYear - regYear) <= 0) {
                    ext = "1";
                    extHi = getString(R.string.prescription_yr_of_exp_title);
                } else {
                    if ((currYear - regYear) == 1)
                        extHi = getString(R.string.prescription_yr_of_exp_title);
                    else
                        extHi = getString(R.string.prescription_yrs_of_exp_title);
                    ext = String.valueOf(currYear - regYear);
                }

                ((CustomTextView) findViewById(R.id.ctvYrsOfExpValue)).setText(ext);

                ((CustomTextView) findViewById(R.id.ctvYrsOfExpTitle)).setText(extHi);
            } catch (Exception e) {
                ((CustomTextView) findViewById(R.id.ctvYrsOfExpValue)).setText("10+");
                ((CustomTextView) findViewById(R.id.ctvYrsOfExpTitle)).setText(getString(R.string.prescription_yrs_of_exp_title));
            }
        } catch (Exception e) {
            findViewById(R.id.ctvDoctorName).setVisibility(View.GONE);
            findViewById(R.id.ctvDoctorNameFooter).setVisibility(View.GONE);
            findViewById(R.id.ctvSpecialization).setVisibility(View.GONE);
            findViewById(R.id.ctvRegNumValue).setVisibility(View.GONE);
            findViewById(R.id.ctvRegCouncilValue).setVisibility(View.GONE);
            // This is the only place rlYOR is hidden, so the whole experience row disappears only
            // when the data object itself is missing; otherwise its own catch shows "10+".
            findViewById(R.id.rlYOR).setVisibility(View.GONE);
        }

        // User Info
        try {
            JSONObject userDetails = prescription.optJSONObject("userDetails");

            // User Name
            try {
                String userName = null;
                try {
                    // A missing userDetails object or userName key both fall back to the patient
                    // name, which onCreate guarantees is non-blank, so this block normally
                    // succeeds.
                    userName = userDetails.getString("userName");
                } catch (Exception e2) {
                    userName = patient.getName();
                }
                ((CustomTextView) findViewById(R.id.ctvPatientName)).setTextColor(getResources().getColor(R.color.black));
                toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                ((CustomTextView) findViewById(R.id.ctvPatientName)).setText(userName);
                // The toolbar title shows the same name in upper case.
                toolbar.setTitle(userName.toUpperCase());
            } catch (Exception e) {
                findViewById(R.id.ctvPatientName).setVisibility(View.GONE);
            }

            // City, State
            try {
                // Both keys are required; if either is missing the whole line hides, otherwise it
                // reads "city, state".
                String city = userDetails.getString("city");
                String state = userDetails.getString("state");
                ((CustomTextView) findViewById(R.id.ctvPatientCity)).setText(String.format("%s, %s", city, state));
            } catch (Exception e) {
                findViewById(R.id.ctvPatientCity).setVisibility(View.GONE);
            }

            // Gender and Age
            try {
                String gender = null;
                int age = -1;
                String ext = "";
                try {
                    gender = userDetails.getString("gender");
                    age = userDetails.getInt("age");
                    // Only the first letter of the gender is shown, e.g. gender "Female" with age
                    // 30 gives "F / 30". A missing key, a non-integer age or an empty gender
                    // string throws and switches to the patient's values.
                    ext = gender.charAt(0) + " / " + age;

                } catch (Exception e) {
                    // The patient fallback needs a non-null gender and an age above zero;
                    // otherwise the thrown exception reaches the outer catch and hides the view.
                    if (patient.getGender() != null && patient.getAge() > 0)
                        ext = patient.getGender().charAt(0) + " / " + patient.getAge();
                    else
                        throw new IllegalAccessException();
                }
                ((CustomTextView) findViewById(R.id.ctvPatientGenderAge)).setText(ext);
            } catch (Exception e) {
                findViewById(R.id.ctvPatientGenderAge).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            findViewById(R.id.ctvPatientName).setVisibility(View.GONE);
            findViewById(R.id.ctvPatientGenderAge).setVisibility(View.GONE);
        }

        // Date

        try {
            // "time" is in seconds, so it is scaled to milliseconds, e.g. 1,000 becomes 1,000,000.
            // The English locale keeps month names in English, and the formatted date is inserted
            // into the prescription_date template.
            long consultationDateTimeMilis = prescription.getLong("time") * 1000l;
            Date consultationDateTime = new Date(consultationDateTimeMilis);
            String sdf = new SimpleDateFormat("dd MMMM, yyyy", new Locale("en")).format(consultationDateTime);
            ((CustomTextView) findViewById(R.id.ctvConsultDate)).setText(String.format(getString(R.string.prescription_date), sdf));
        } catch (Exception e) {
            findViewById(R.id.ctvConsultDate).setVisibility(View.GONE);
        }
        // Date End

        // Clinical Findings
        try {
            String clinicalFindings = prescription.getString("clinicalFindings");
            // Blank text is treated like a missing key by throwing into the catch, which hides the
            // whole findings block.
            if (clinicalFindings == null || clinicalFindings.trim().isEmpty()) {
                throw new JSONException("fallback to defaults");
            }
            ((CustomTextView) findViewById(R.id.ctvClinicalFindingsValue)).setText(clinicalFindings);
        } catch (Exception e) {
            findViewById(R.id.llClinicalFindings).setVisibility(View.GONE);
        }

        //Diagnosis
        try {
            // Each of the three rows shows or hides on its own; a missing diagnosis object makes
            // all three inner blocks throw and hide their rows.
            JSONObject diagnosis = prescription.optJSONObject("diagnosis");

            // Final Diagnosis
            try {
                String finalDiagnosis = diagnosis.getString("finalDiagnosis");
                if (finalDiagnosis == null || finalDiagnosis.trim().isEmpty()) {
                    throw new JSONException("fallback to defaults");
                }
                ((CustomTextView) findViewById(R.id.ctvFinalDiagnosisValue)).setText(finalDiagnosis);
            } catch (Exception e) {
                findViewById(R.id.llFinalDiagnosis).setVisibility(View.GONE);
            }

            // Provisional Diagnosis
            try {
                String provisionalDiagnosis = diagnosis.getString("provisionalDiagnosis");
                if (provisionalDiagnosis == null || provisionalDiagnosis.trim().isEmpty()) {
                    throw new JSONException("fallback to defaults");
                }
                ((CustomTextView) findViewById(R.id.ctvProvisionalDiagnosisValue)).setText(provisionalDiagnosis);
            } catch (Exception e) {
                findViewById(R.id.llProvisionalDiagnosis).setVisibility(View.GONE);
            }

            // Differential Diagnosis
            try {
                String differentialDiagnosis = diagnosis.getString("differentialDiagnosis");
                if (differentialDiagnosis == null || differentialDiagnosis.trim().isEmpty()) {
                    throw new JSONException("fallback to defaults");
                }
                ((CustomTextView) findViewById(R.id.ctvDifferentialDiagnosisValue)).setText(differentialDiagnosis);
            } catch (Exception e) {
                findViewById(R.id.llDifferentialDiagnosis).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            findViewById(R.id.llFinalDiagnosis).setVisibility(View.GONE);
            findViewById(R.id.llProvisionalDiagnosis).setVisibility(View.GONE);
            findViewById(R.id.llDifferentialDiagnosis).setVisibility(View.GONE);
        }

        // Medication
        try {
            JSONArray medication = prescription.optJSONArray("medication");
            Gson gson = new Gson();
            // Gson maps the raw array to Medication objects; a missing array throws on toString,
            // and the catch shows the no-medication text.
            List<Medication> medicationList = gson.fromJson(medication.toString(), new TypeToken<List<Medication>>() {
            }.getType());
            if (medicationList != null && !medicationList.isEmpty()) {
                findViewById(R.id.ctvNoMedication).setVisibility(View.GONE);
                LinearLayout llMedications = findViewById(R.id.llMedications);

                for (int i = 0; i < medicationList.size(); i++) {
                    Medication med = medicationList.get(i);
                    // Null entries are skipped, so an array holding only nulls hides the
                    // no-medication text yet adds no rows.
                    if (med != null) {
                        LayoutInflater inflater = LayoutInflater.from(this);
                        // Each entry gets its own binding inflated with no parent, which
                        // MedicationView.bind fills. The view then takes the full width with
                        // medium margins on both sides and is appended after earlier ones.
                        SummaryDetailsBinding binding = DataBindingUtil.inflate(inflater, com.alveza.mhcpanel.common_ui.R.layout.prescription_medicine_view_layout, null, false);
                        MedicationView view = new MedicationView(getApplicationContext());
                        view.bind(med, binding);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.marginPaddingMedium);
                        layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.marginPaddingMedium);
                        view.setLayoutParams(layoutParams);
                        llMedications.addView(view);
                    }
                }
            } else {
                findViewById(R.id.ctvNoMedication).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            findViewById(R.id.ctvNoMedication).setVisibility(View.VISIBLE);
        }

        //Investigations
        try {
            JSONArray investigations = prescription.optJSONArray("investigations");
            // Entries are joined one per line with no trailing newline, e.g. two tests give two
            // lines. An empty or missing array, or text that is all blank, shows the
            // no-investigations string.
            if (investigations.length() > 0) {
                StringBuilder tests = new StringBuilder();
                for (int i = 0; i < investigations.length(); i++) {
                    tests.append(investigations.getString(i));
                    if (i != investigations.length() - 1)
                        tests.append("\n");
                }
                String testString = tests.toString();
                if (testString == null || testString.trim().isEmpty()) {
                    throw new JSONException("fallback to defaults");
                }
                ((CustomTextView) findViewById(R.id.ctvInvestigationsValue)).setText(testString);
            } else {
                ((CustomTextView) findViewById(R.id.ctvInvestigationsValue)).setText(getString(R.string.prescription_no_investigations_needed));
            }
        } catch (Exception e) {
            ((CustomTextView) findViewById(R.id.ctvInvestigationsValue)).setText(getString(R.string.prescription_no_investigations_needed));
        }

        //Instructions
        try {
            String instructions = prescription.getString("instructions");
            if (instructions == null || instructions.trim().isEmpty()) {
                throw new JSONException("fallback to defaults");
            }
            // Text with commas becomes a list with one bullet and one trimmed piece per line, e.g.
            // "rest, fluids" gives two bulleted lines "rest" and "fluids". A trailing comma adds
            // nothing, since split drops trailing empty pieces, but a leading comma yields an
            // empty bullet.
            if (instructions.contains(",")) {
                StringBuilder instructionsMod = new StringBuilder();
                String[] instructionsArr = instructions.split(",");
                for (int i = 0; i < instructionsArr.length; i++) {
                    instructionsMod.append("\u2022 ").append(instructionsArr[i].trim());
                    if (i != instructionsArr.length - 1)
                        instructionsMod.append("\n");
                }
                ((CustomTextView) findViewById(R.id.ctvInstructionsValue)).setText(instructionsMod.toString());
            } else {
                ((CustomTextView) findViewById(R.id.ctvInstructionsValue)).setText(instructions);
            }
        } catch (Exception e) {
            findViewById(R.id.llInstructions).setVisibility(View.GONE);
        }

        // Comments
        try {
            String comment = prescription.getString("comment");
            if (comment == null || comment.trim().isEmpty()) {
                throw new JSONException("fallback");
            }
            ((CustomTextView) findViewById(R.id.ctvCommentsValue)).setText(comment);
        } catch (Exception e) {
            findViewById(R.id.llComments).setVisibility(View.GONE);
        }

        // Follow up date
        try {
            // Like the consultation time this is in seconds. If it is missing, the details line
            // switches to the no-follow-up text and the date is cleared, while the section stays
            // visible.
            long followupDateTimeMilis = prescription.getLong("nextFollowupDate") * 1000l;
            Date followUpDateTime = new Date(followupDateTimeMilis);
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM, yyyy", new Locale("en"));
            ((CustomTextView) findViewById(R.id.ctvFollowUpDate)).setText(sdf.format(followUpDateTime));
        } catch (Exception e) {
            ((CustomTextView) findViewById(R.id.ctvFollowUpDetails)).setText(getString(R.string.prescription_no_follow_up_required));
            ((CustomTextView) findViewById(R.id.ctvFollowUpDate)).setText("");
        }
        // Disclaimer
        TextView disclaimer = findViewById(R.id.ctvDisclaimer);
        SpannableString spannableString = new SpannableString(getString(R.string.prescription_disclaimer));
        // The first twelve characters of the disclaimer are bold and the rest italic, so the
        // string resource needs at least twelve characters. This runs outside any try here, so a
        // failure falls through to the catch in onCreate.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, 0);
        spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 12, spannableString.length(), 0);
        disclaimer.setText(spannableString);

        // Disclaimer end

    }
}
