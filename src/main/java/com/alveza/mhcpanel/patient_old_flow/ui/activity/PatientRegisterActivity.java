/*
 * A registration screen for a new patient profile. It collects name, mobile number, gender,
 * relation, an exact birth date or an approximate age, a place and an optional photo, then
 * confirms the number through an OTP dialog before posting everything to the register endpoint.
 * Shared fields (currentPatient, selectedRelation, city, state, livingPlaceId, imagePath,
 * familyMembers) are filled by several callbacks and read again when the request is built. Gender
 * must be picked before the relation, and the place arrives through the autocomplete result, after
 * which a background thread fills city and state. handleRegisterResponse takes a server reply,
 * stores the returned profile and tokens in preferences, caches the place and finishes with a
 * result.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity;

import ad.ApiConfig;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.followup.AuthManager;
import app.followup.CookieJsonRequest;

import app.patient.data.AppPreference;


import app.patient.callbacks.FocusOnTouchListener;
import app.patient.callbacks.RegisterCancelListener;
import app.patient.callbacks.RegisterErrorListener;
import app.patient.callbacks.RegisterResponseListener;
import app.patient.callbacks.SuggestionsVisibilityTask;


import app.helpers.AppHelpersKt;



import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.ui.dialog2.BaseDialog;

import app.bodytag.ConfirmDialog;
import app.bodytag.OtpDialog;
import app.bodytag.SimpleListDialog;

import patient.consultation.AppUtils;
import patient.consultation.ImageEncoder;
import patient.consultation.SearchTextWatcher;

import patient.session.FormValidationWatcher;

import search.PlacesCacheManager;

import com.google.gson.reflect.TypeToken;

import analytics.AnalyticsLogger;

import com.google.android.gms.common.GoogleApiAvailability;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Patient;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRelation;
import com.alveza.mhcpanel.patient_old_flow.data.model.PlaceCache;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;
import com.alveza.mhcpanel.patient_old_flow.utils.view.DatePickerFragment;
import com.alveza.mhcpanel.patient_old_flow.utils.view.GooglePlacesSuggestionsLayout;
import com.alveza.mhcpanel.patient_old_flow.utils.view.MaterialChip;
import com.alveza.mhcpanel.patient_old_flow.utils.view.SecondaryToolbar;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for the toolbar, dialogs, clicks, the date picker, the relation
 * list, the date-unknown checkbox and the place suggestion chips, so every one of those events
 * lands in a method of this class.
 */
public class PatientRegisterActivity extends AlvezaBaseActivity implements SecondaryToolbar.ToolbarEventListener, BaseDialog.DialogListener, View.OnClickListener, DatePickerFragment.DatePickerHost, SimpleListDialog.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener, GooglePlacesSuggestionsLayout.PlacesSuggestionsListener {
    public static int ZERO;
    /**
     * firstOptionSelected marks a usable place and secondOptionSelected a chosen relation;
     * validate() re-evaluates the form whenever either changes.
     */
    public FormValidationWatcher formValidator;
    /**
     * Null until a relation is accepted in onItemSelected; triggerRegister dereferences it, so
     * registering needs a relation first.
     */
    public PatientRelation selectedRelation;
    /**
     * city, state and livingPlaceId come either from the first family member in onCreate or from
     * PlaceAddressThread; livingPlaceId is sent only when it is not blank.
     */
    public String city;
    public String state;
    public String livingPlaceId;
    /**
     * Created empty in onCreate, filled from the form in triggerRegister and replaced by the
     * server's profile on success.
     */
    public Patient currentPatient;
    /**
     * Parsed from the PATIENT_LIST_JSON extra and null when that extra is absent; the relation and
     * duplicate-name checks skip all their rules when it is null or empty.
     */
    public List<Patient> familyMembers;
    public GooglePlacesSuggestionsLayout suggestionsLayout;
    /**
     * Set only by the autocomplete result, so it stays null when the place was autofilled from a
     * family member.
     */
    public Place selectedPlace;
    public CookieJsonRequest registerRequest;
    public SimpleDraweeView profilePicture;
    /**
     * File path of the photo returned by the camera screen; it is encoded into the request and
     * deleted when the user backs out.
     */
    public String imagePath;

    /**
     * Status 0 is handled as success and -1 shows the server's msg; any other status does nothing.
     * Any exception on the way, such as missing data or a null profile, is printed, logged and
     * sent to Crashlytics, and the screen stays open.
     */
    public static void handleRegisterResponse(PatientRegisterActivity patientRegisterActivity, JSONObject jSONObject) {
        Objects.requireNonNull(patientRegisterActivity);
        try {
            // optInt yields 0 when "status" is absent, so such a reply takes the success branch
            // and then fails at the data check below, ending in the catch.
            int optInt = jSONObject.optInt("status");
            if (optInt == 0) {
                ArrayList<Dialog> list = patientRegisterActivity.dialogs;
                int index = 0;
                if (list != null && !list.isEmpty()) {
                    for (int dialogIndex = 0; dialogIndex < patientRegisterActivity.dialogs.size(); dialogIndex++) {
                        Dialog dialog = patientRegisterActivity.dialogs.get(dialogIndex);
                        // The class must be exactly OtpDialog, so subclasses are not closed;
                        // dismissal is posted to the handler rather than done inline.
                        if (dialog != null && dialog.isShowing() && dialog.getClass() == OtpDialog.class) {
                            patientRegisterActivity.handler.post(dialog::dismiss);
                        }
                    }
                }
                JSONObject optJSONObject = jSONObject.optJSONObject("data");
                Gson gson = new Gson();
                Objects.requireNonNull(optJSONObject);
                // A missing userProfile leaves currentPatient null, and the getName call below
                // then throws into the catch.
                patientRegisterActivity.currentPatient = gson.fromJson(optJSONObject.optString("userProfile"), Patient.class);
                AppPreference appPreference = AppPreference.getInstance();
                String name = patientRegisterActivity.currentPatient.getName();
                // Each value gets its own editor and apply(), so the four writes are queued
                // separately and are not committed as one unit.
                SharedPreferences.Editor edit = appPreference.prefs.edit();
                edit.putString("USER_NAME", name);
                edit.apply();
                AppPreference appPreference2 = AppPreference.getInstance();
                int id = patientRegisterActivity.currentPatient.getId();
                SharedPreferences.Editor edit2 = appPreference2.prefs.edit();
                edit2.putInt("USER_ID", id);
                edit2.apply();
                AppPreference appPreference3 = AppPreference.getInstance();
                String optString = optJSONObject.optString("userModifyToken");
                SharedPreferences.Editor edit3 = appPreference3.prefs.edit();
                edit3.putString("UMT", optString);
                edit3.apply();
                AppPreference appPreference4 = AppPreference.getInstance();
                String optString2 = optJSONObject.optString("token");
                SharedPreferences.Editor edit4 = appPreference4.prefs.edit();
                edit4.putString("TEMP_DAT", optString2);
                edit4.apply();
                // The place is cached before the chips are scanned, so a place picked through
                // autocomplete is stored even when no chip is selected.
                PlacesCacheManager.getInstance(patientRegisterActivity).cachePlace(patientRegisterActivity.selectedPlace);
                GooglePlacesSuggestionsLayout googlePlacesSuggestionsLayout = patientRegisterActivity.suggestionsLayout;
                // The first selected chip wins; when none is selected placeCache stays null and
                // that null goes to incrementScoreForPlaceCache.
                int childCount = googlePlacesSuggestionsLayout.getChildCount();
                // The selected suggestion chip, if any, carries the cached place as its tag
                PlaceCache placeCache = null;
                if (childCount != 0) {
                    while (index < childCount) {
                        MaterialChip materialChip = (MaterialChip) googlePlacesSuggestionsLayout.getChildAt(index);
                        if (materialChip.isSelected()) {
                            placeCache = (PlaceCache) materialChip.getTag();
                            break;
                        }
                        index++;
                    }
                }
                PlacesCacheManager.getInstance(patientRegisterActivity).incrementScoreForPlaceCache(placeCache);
                // With EXIST_BACK the caller gets the new patient as JSON in PATIENT_DATA;
                // otherwise it only gets FORCE_RELOAD. Both return RESULT_OK (-1) and close the
                // screen.
                if (patientRegisterActivity.getIntent().hasExtra("EXIST_BACK")) {
                    Intent intent = new Intent();
                    intent.putExtra("PATIENT_DATA", new Gson().toJson(patientRegisterActivity.currentPatient));
                    patientRegisterActivity.setResult(-1, intent);
                    patientRegisterActivity.finish();
                } else {
                    AnalyticsLogger.logEvent(patientRegisterActivity, "start_patient_session", null);
                    Intent intent2 = new Intent();
                    intent2.putExtra("FORCE_RELOAD", true);
                    patientRegisterActivity.setResult(-1, intent2);
                    patientRegisterActivity.finish();
                }
                AppHelpersKt.logDebug("PatientRegisterActivity: parsed register response. no corrupted data.");
            } else if (optInt == -1) {
                // Toast duration 1 is LENGTH_LONG.
                Toast.makeText(patientRegisterActivity.getApplicationContext(), jSONObject.optString("msg"), 1).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppHelpersKt.logDebug("PatientRegisterActivity: exception in parsing register response, " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns an empty string when no button is checked; the returned words go to the request as
     * they are.
     */
    public final String getSelectedGender() {
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        int checkedId = radioGroup.getCheckedRadioButtonId();
        return checkedId == R.id.rbtMale ? "Male" : checkedId == R.id.rbtFemale ? "Female" : checkedId == R.id.rbtOther ? "Other" : "";
    }

    /**
     * True for a null or empty list, and true unless some member's relation is exactly "Self", the
     * English label, case included.
     */
    public boolean hasNoSelfPatient(List<Patient> patients) {
        if (patients != null && !patients.isEmpty()) {
            for (int index = 0; index < patients.size(); index++) {
                Patient patient = patients.get(index);
                if (patient != null && patient.getRelation() != null && patient.getRelation().contentEquals("Self")) {
                    return false;
                }
            }
        }
        return true;
    }

    public void onCameraIconClicked(View view) {
        openCamera();
    }

    /**
     * The approximate-age row wins when it is visible, otherwise the date row is parsed; the
     * result is whole seconds since the epoch as a string, or "" when neither row is visible or
     * the date does not parse.
     */
    public String getDateOfBirthEpoch() {
        Date date;
        CustomTextView customTextView = (CustomTextView) findViewById(R.id.ctvDateOfBirth);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rlDateOfBirth);
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.rlDateOfBirthApprox);
        EditText editText = (EditText) findViewById(R.id.etDateOfBirthApprox);
        boolean hasDate = false;
        if (relativeLayout2.getVisibility() == 0) {
            // Approximate age in years is turned into a birth date relative to today
            Calendar instance = Calendar.getInstance();
            // Field 1 is Calendar.YEAR, so an entry of 30 moves today back thirty years and keeps
            // the time of day. An empty or non-numeric entry throws NumberFormatException out of
            // this method.
            instance.add(1, -Integer.parseInt(editText.getText().toString().trim()));
            date = instance.getTime();
        } else if (relativeLayout.getVisibility() == 0) {
            // Locale.ENGLISH keeps the day/month/year parsing independent of the app's selected
            // locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            try {
                date = simpleDateFormat.parse(customTextView.getText().toString().trim());
            } catch (ParseException e) {
                return "";
            }
        } else {
            date = null;
        }
        if (date != null) {
            hasDate = true;
        }
        if (hasDate) {
            // Integer division drops the milliseconds: a time of 1,000,999 ms gives "1000".
            return String.valueOf(date.getTime() / 1000);
        }
        return "";
    }

    /**
     * The network check comes first, so nothing is sent while offline. The form values are copied
     * into currentPatient, an OTP is requested unless onCreate already sent one for a prefilled
     * number, and the OTP dialog is shown; the request itself is built only when the dialog
     * returns a code.
     */
    public final void triggerRegister() {
        AppHelpersKt.logDebug("PatientRegisterActivity: triggerRegisterAPI");
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(getApplicationContext(), R.string.connection_error_text, 1).show();
            return;
        }
        EditText editText = (EditText) findViewById(R.id.etName);
        EditText editText2 = (EditText) findViewById(R.id.etMobileNumber);
        String selectedGender = getSelectedGender();
        this.currentPatient.setName(editText.getText().toString().trim());
        // Throws NullPointerException when no relation has been chosen yet.
        this.currentPatient.setRelation(this.selectedRelation.getEnglishLabel());
        this.currentPatient.setPhoneNumber(editText2.getText().toString().trim());
        this.currentPatient.setGender(selectedGender);
        if (getIntent().getStringExtra("MOBILE_NUMBER") == null) {
            AuthManager.getInstance().sendOtp(this, editText2.getText().toString().trim());
        }
        OtpDialog optDialogWithListener = new OtpDialog(this);
        // Views and fields are read again when the OTP is entered, so edits made while the dialog
        // was open are included in the request.
        optDialogWithListener.listener = new RegisterCallback() {
            @Override
            public void onItemSelected(String otp) {
                PatientRegisterActivity patientRegisterActivity = PatientRegisterActivity.this;
                EditText editText = (EditText) patientRegisterActivity.findViewById(R.id.etName);
                EditText editText2 = (EditText) patientRegisterActivity.findViewById(R.id.etMobileNumber);
                JSONObject jSONObject = new JSONObject();
                try {
                    Agent agent = AppPreference.getAgent();
                    // No stored agent throws here; the catch then nulls the body and nothing is
                    // sent.
                    Objects.requireNonNull(agent);
                    jSONObject.putOpt("mhcId", agent.getId());
                    jSONObject.putOpt("name", editText.getText().toString().trim());
                    jSONObject.putOpt("phoneNumber", editText2.getText().toString().trim());
                    jSONObject.putOpt("gender", patientRegisterActivity.getSelectedGender());
                    // When getDateOfBirthEpoch returns "", Long.parseLong throws, which the catch
                    // below turns into no request.
                    jSONObject.putOpt("dob", Long.parseLong(patientRegisterActivity.getDateOfBirthEpoch()));
                    jSONObject.putOpt("city", patientRegisterActivity.city);
                    jSONObject.putOpt("state", patientRegisterActivity.state);
                    jSONObject.putOpt("relation", patientRegisterActivity.selectedRelation.getEnglishLabel());
                    jSONObject.putOpt("adharNumber", "");
                    jSONObject.putOpt("subscriptionTerm", 12);
                    jSONObject.putOpt("APIVersion", 2);
                    jSONObject.putOpt("photo", ImageEncoder.encodeImageBase64(patientRegisterActivity.imagePath));
                    // putOpt skips a null key or value, so familyManagementToken, and likewise
                    // city or state, is left out of the body when it is null.
                    jSONObject.putOpt("familyManagementToken", AppPreference.getInstance().prefs.getString("FMT", null));
                    String placeId = patientRegisterActivity.livingPlaceId;
                    if (placeId != null && !placeId.trim().isEmpty()) {
                        jSONObject.putOpt("livingPlaceId", patientRegisterActivity.livingPlaceId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    jSONObject = null;
                }
                if (jSONObject == null) {
                    return;
                }
                try {
                    Objects.requireNonNull(jSONObject);
                    // The OTP is added after the form fields; a failure here is only printed and
                    // the request is still sent.
                    jSONObject.put("otp", otp);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                patientRegisterActivity.runAfterDelay(6000L);
                AppHelpersKt.logDebug("PatientRegisterActivity: hitting register api.");
                // The callback itself, not the activity, is handed to both listeners; they reach
                // the activity through its activity field.
                patientRegisterActivity.registerRequest = new CookieJsonRequest(1, ApiConfig.buildConfig.serverUrl + "/v2/user/register", jSONObject, new RegisterResponseListener(this), new RegisterErrorListener(this)) {};
                AuthManager.getInstance().sendWithTimeout(patientRegisterActivity.registerRequest, 20);
            }

            @Override
            public void onCancel() {
                // Cancelling the dialog requests a new OTP for the number now in the field, using
                // the outer method's editText2.
                AuthManager.getInstance().sendOtp(PatientRegisterActivity.this, editText2.getText().toString().trim());
                AppHelpersKt.logDebug("PatientRegisterActivity: resending otp");
            }
        };
        String string = getString(R.string.patient_otp_dialog_assertion);
        // The prompt is stored on the dialog and also written to titleView when that view already
        // exists.
        optDialogWithListener.otp = string;
        TextView textView = optDialogWithListener.titleView;
        if (textView != null && string != null) {
            textView.setText(string);
        }
        showSafeDialog(optDialogWithListener);
    }

    @Override
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onItemSelected(String str) {
        PatientRelation patientRelationByLabel = PatientRelation.getRelationByLabel(str, this);
        boolean blocked = false;
        if (this.familyMembers != null && !this.familyMembers.isEmpty()) {
            if (this.familyMembers.size() < 10) {
                // quotaExhausted becomes false only when the scan below finds no member with this
                // relation, and it is used only in that branch; a relation outside the list leaves
                // blocked false.
                boolean quotaExhausted = true;
                if (this.familyMembers.size() == 9 && !patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_self)) && hasNoSelfPatient(this.familyMembers)) {
                    // The last free slot is kept for the "Self" profile
                    AppUtils.postOnMainThread(this, getString(R.string.hi_quota_exhaust_without_self_registration));
                    blocked = true;
                } else if (patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_self)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_father)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_father_in_law)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_mother)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_mother_in_law)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_husband)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_wife)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_sister_in_law)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_uncle)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_aunt)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_grandfather)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_grandmother)) || patientRelationByLabel.getLabel(this).contentEquals(getString(R.string.hi_cousin))) {
                    // These relations may only be registered once per family
                    int index = 0;
                    while (true) {
                        if (index >= this.familyMembers.size()) {
                            quotaExhausted = false;
                            break;
                        } else if (patientRelationByLabel.getEnglishLabel().equals(this.familyMembers.get(index).getRelation())) {
                            AppUtils.postOnMainThread(this, patientRelationByLabel.getLabel(this) + " " + getString(R.string.hi_relation_quota_exhausted_suffix));
                            break;
                        } else {
                            index++;
                        }
                    }
                    blocked = quotaExhausted;
                }
            } else {
                blocked = true;
            }
        }
        if (!blocked) {
            // Only an accepted relation counts toward form validity; a refused pick leaves the
            // previous relation and label as they were.
            this.formValidator.secondOptionSelected = true;
            this.selectedRelation = patientRelationByLabel;
            CustomTextView customTextView = (CustomTextView) findViewById(R.id.ctvForWhom);
            customTextView.setText(this.selectedRelation.getLabel(this));
            // -16777216 is the opaque-black colour int, used here in place of the hint colour once
            // a value is set.
            customTextView.setTextColor(-16777216);
            this.formValidator.validate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 304) {
            // -1 is RESULT_OK, 2 is the autocomplete error result and 0 is RESULT_CANCELED; on
            // error or cancel the previous place is kept.
            if (resultCode == -1 && intent != null) {
                // The place is marked usable at once, before city and state exist;
                // PlaceAddressThread fills them in, or undoes this flag when the address cannot be
                // split.
                this.formValidator.firstOptionSelected = true;
                Place place = Autocomplete.getPlaceFromIntent(intent);
                this.selectedPlace = place;
                this.livingPlaceId = place.getId();
                // A null display name or address becomes "", which the thread's split then
                // rejects.
                new PlaceAddressThread(place.getId(), place.getDisplayName() == null ? "" : place.getDisplayName(), place.getFormattedAddress() != null ? place.getFormattedAddress() : "").start();
                // Clearing the chip selection keeps a chip from being credited for a place chosen
                // through autocomplete.
                this.suggestionsLayout.clearSelection();
            } else if (resultCode == 2) {
                AppUtils.showToastOnMainThread(getApplicationContext(), getString(R.string.error_fetching_google_places_place), 1);
            } else if (resultCode == 0) {
                AppUtils.showToastOnMainThread(getApplicationContext(), getString(R.string.error_operation_canceled), 1);
            }
        } else if (requestCode == 306) {
            if (resultCode == -1) {
                setResult(-1, intent);
                finish();
            }
        } else if (requestCode == 190 && resultCode == -1) {
            // The "uri" extra is used as a plain file path, both for the preview and for later
            // encoding and deletion.
            this.imagePath = intent.getStringExtra("uri");
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(this.imagePath))).build();
            AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            // Passing the old controller lets Fresco reuse it when swapping in the new image.
            builder.setOldController(this.profilePicture.getController());
            builder.setImageRequest(request);
            this.profilePicture.setController(builder.build());
            findViewById(R.id.ibtCamera).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.getId() == R.id.cbDOBUnknown) {
            findViewById(R.id.rlDateOfBirth).setVisibility(isChecked ? View.GONE : View.VISIBLE);
            findViewById(R.id.rlDateOfBirthApprox).setVisibility(isChecked ? View.VISIBLE : View.GONE);
            this.formValidator.validate();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlCityDistrictState) {
            // Autocomplete is limited to India and uses request code 304, which onActivityResult
            // matches.
            startActivityForResult(new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, AppUtils.getPlaceFields()).setCountry("IN").build(this), 304);
        } else if (id == R.id.rlForWhom) {
            RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
            int checkedId = radioGroup.getCheckedRadioButtonId();
            // -1 means no gender is checked; relations are filtered by gender, so the list cannot
            // open before it.
            if (checkedId == -1) {
                AppUtils.showToastOnMainThread(getApplicationContext(), getString(R.string.select_gender_first), 0);
                return;
            }
            SimpleListDialog simpleListDialog = new SimpleListDialog(this);
            String gender = null;
            if (checkedId == -1) {
                throw new IllegalArgumentException("Invalid sequence of mathod calls. Gender must be selected before calling this method.");
            } else if (checkedId == R.id.rbtMale) {
                gender = "male";
            } else if (checkedId == R.id.rbtFemale) {
                gender = "female";
            }
            ArrayList<String> relationLabels = new ArrayList<>();
            for (PatientRelation patientRelation : PatientRelation.getRelationsList()) {
                // Relations with no gender of their own take this branch under any chosen gender.
                // Example: with Male checked, a relation whose gender is "female" is skipped, one
                // with "male" is added, and a neutral one is added unless it is Self and a Self
                // member exists.
                if (gender == null || patientRelation.getGender() == null) {
                    // "Self" is offered only while no family member is registered as self
                    if ((hasNoSelfPatient(this.familyMembers) && patientRelation.getLabel(this).contentEquals(getString(R.string.hi_self))) || !patientRelation.getLabel(this).contentEquals(getString(R.string.hi_self))) {
                        relationLabels.add(patientRelation.getLabel(this));
                    }
                } else if (patientRelation.getGender().contentEquals(gender)) {
                    relationLabels.add(patientRelation.getLabel(this));
                }
            }
            simpleListDialog.items = relationLabels;
            simpleListDialog.title = getString(R.string.relations_popup_title);
            simpleListDialog.listener = this;
            showSafeDialog(simpleListDialog);
        } else if (id == R.id.rlDateOfBirth) {
            Calendar instance = Calendar.getInstance();
            // Fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the picker opens
            // on today's day and month 38 years back.
            int year = instance.get(1) - 38;
            int month = instance.get(2);
            int day = instance.get(5);
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("year", year);
            bundle.putInt("month", month);
            bundle.putInt("day", day);
            datePickerFragment.setArguments(bundle);
            datePickerFragment.host = this;
            datePickerFragment.show(getSupportFragmentManager(), "datePicker");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_patient_register);
        SecondaryToolbar secondaryToolbar = (SecondaryToolbar) findViewById(R.id.customToolbar);
        secondaryToolbar.setTitle(getString(R.string.new_patient_profile));
        secondaryToolbar.setToolbarEventListener(this);
        EditText editText = (EditText) findViewById(R.id.etMobileNumber);
        String stringExtra = getIntent().getStringExtra("MOBILE_NUMBER");
        if (stringExtra != null) {
            editText.setText(stringExtra);
        }
        // The locale code comes from "selected_locale", defaulting to "en".
        Locale locale = new Locale(AppPreference.getInstance().prefs.getString("selected_locale", "en"));
        getResources().getConfiguration().setLocale(locale);
        if (stringExtra != null) {
            AuthManager.getInstance().sendOtp(this, stringExtra);
        }
        // FLAG_DISABLE_MOBILE_NUMBER locks the field, for example when the number was supplied by
        // the caller.
        editText.setEnabled(!getIntent().getBooleanExtra("FLAG_DISABLE_MOBILE_NUMBER", false));
        this.profilePicture = (SimpleDraweeView) findViewById(R.id.sdvPicture);
        findViewById(R.id.rlCityDistrictState).setOnClickListener(this);
        findViewById(R.id.rlForWhom).setOnClickListener(this);
        findViewById(R.id.rlDateOfBirth).setOnClickListener(this);
        ((AppCompatCheckBox) findViewById(R.id.cbDOBUnknown)).setOnCheckedChangeListener(this);
        this.suggestionsLayout = (GooglePlacesSuggestionsLayout) findViewById(R.id.suggestionsLayout);
        List<PlaceCache> cachedPlaces = PlacesCacheManager.getInstance(getApplicationContext()).getCachedPlaces();
        boolean hasCachedPlaces = cachedPlaces != null && !cachedPlaces.isEmpty();
        // The visibility task is posted with whether any cached places exist; the chip list and
        // its listener are set only when there are some.
        new Handler(Looper.getMainLooper()).post(new SuggestionsVisibilityTask(this, hasCachedPlaces));
        if (hasCachedPlaces) {
            this.suggestionsLayout.setPlaceCacheList(cachedPlaces);
            this.suggestionsLayout.setPlacesSuggestionsLayoutListener(this);
        }
        this.formValidator = new FormValidationWatcher(this, (EditText) findViewById(R.id.etName), editText, (CustomTextView) findViewById(R.id.ctvCityDistrictState), (CustomTextView) findViewById(R.id.ctvForWhom), (CustomTextView) findViewById(R.id.ctvDateOfBirth), (EditText) findViewById(R.id.etDateOfBirthApprox), (RadioGroup) findViewById(R.id.radioGroup), (Button) findViewById(R.id.btCreateProfile));
        GoogleApiAvailability playServicesChecker = GoogleApiAvailability.getInstance();
        // 0 is ConnectionResult.SUCCESS; any other code shows a dialog that cannot be cancelled by
        // back or outside touch, with request code 303 and RegisterCancelListener.
        int intValue = playServicesChecker.isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        if (intValue != 0) {
            Dialog dialog = playServicesChecker.getErrorDialog(this, intValue, 303, new RegisterCancelListener(this));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            showSafeDialog(dialog);
            AppHelpersKt.logDebug("PatientRegisterActivity: Google play services are obsolete or disabled.");
        }
        this.currentPatient = new Patient();
        String stringExtra2 = getIntent().getStringExtra("PATIENT_LIST_JSON");
        if (stringExtra2 != null) {
            // Gson builds the list from the type token; the raw cast only satisfies the field's
            // declared type.
            this.familyMembers = (List) new Gson().fromJson(stringExtra2, new TypeToken<List<Patient>>() {
            }.getType());
        }
        List<Patient> list = this.familyMembers;
        if (list != null && !list.isEmpty()) {
            // Only the first member is used, and only when city, state and livingPlaceId are all
            // non-empty; selectedPlace stays null in this path.
            Patient patient = this.familyMembers.get(0);
            if (patient != null && patient.getCity() != null && !patient.getCity().isEmpty() && patient.getState() != null && !patient.getState().isEmpty() && patient.getLivingPlaceId() != null && !patient.getLivingPlaceId().isEmpty()) {
                this.city = patient.getCity();
                String state = patient.getState();
                this.state = state;
                this.livingPlaceId = patient.getLivingPlaceId();
                this.formValidator.firstOptionSelected = true;
                CustomTextView customTextView = (CustomTextView) findViewById(R.id.ctvCityDistrictState);
                String str2 = this.city + ", " + state;
                // Puts the place into its field, refreshes the form, then sets the text colour.
                new Handler(Looper.getMainLooper()).post(() -> {
                    customTextView.setText(str2);
                    this.formValidator.validate();
                    customTextView.setTextColor(-16777216);
                });
                AppHelpersKt.logDebug("PatientRegisterActivity: Place autofilled from family member.");
            }
        }
        findViewById(R.id.scrollView).setOnTouchListener(FocusOnTouchListener.INSTANCE);
        ((EditText) findViewById(R.id.etName)).addTextChangedListener(new SearchTextWatcher(this, findViewById(R.id.ctvNameError)));
    }

    /**
     * The number must be exactly 10 characters after trimming; the length is checked, not the kind
     * of character. The keyboard is hidden before any dialog opens.
     */
    public void onCreateProfileClicked(View view) {
        AppHelpersKt.logDebug("PatientRegisterActivity: onCreateProfileClicked");
        if (((EditText) findViewById(R.id.etMobileNumber)).getText().toString().trim().length() != 10) {
            Toast.makeText(getApplicationContext(), getString(R.string.invalid_mobile_number), 1).show();
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        String trim = ((EditText) findViewById(R.id.etName)).getText().toString().trim();
        List<Patient> list = this.familyMembers;
        if (list != null && !list.isEmpty()) {
            // A family member with the same first name needs confirmation before registering
            int index = 0;
            while (true) {
                if (index >= this.familyMembers.size()) {
                    break;
                }
                Patient patient = this.familyMembers.get(index);
                if (patient.getName() != null) {
                    // Only first words are compared, ignoring case. Example: entering "joy one"
                    // when a member is "Joy two" matches "joy" and shows the confirm dialog, and
                    // registering then waits for its positive button.
                    String trim2 = patient.getName().trim().split(" ")[0].trim();
                    if (trim2.equalsIgnoreCase(trim.split(" ")[0].trim())) {
                        String label = patient.getRelation();
                        // The stored relation is shown localized when its English label is known,
                        // otherwise as stored.
                        PatientRelation relationByEnglishLabel = PatientRelation.getRelationByEnglishLabel(patient.getRelation());
                        if (relationByEnglishLabel != null) {
                            label = relationByEnglishLabel.getLabel(this);
                        }
                        String relation = label;
                        // Asks whether to go on with a name that the family already has.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            ConfirmDialog dialog = new ConfirmDialog(this);
                            dialog.titleText = "";
                            dialog.descriptionText = String.format(getString(R.string.string_duplicate_nem), trim2, relation);
                            dialog.positiveLabel = getString(R.string.continue_label);
                            dialog.positiveListener = button -> triggerRegister();
                            dialog.negativeLabel = getString(R.string.go_to_family_listing);
                            // Going to the family listing closes this screen.
                            dialog.negativeListener = button -> finish();
                            showSafeDialog(dialog);
                        });
                        // Only the first matching member produces a dialog; returning here keeps
                        // triggerRegister from running without confirmation.
                        return;
                    }
                }
                index++;
            }
        }
        triggerRegister();
    }

    public void onItemSelected2(String str) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        if (requestCode == 302) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                AppUtils.showToastOnMainThread(this, getString(R.string.permission_denied_by_user), 0);
            } else {
                openCamera();
            }
        }
    }

    @Override
    public void onCancel() {
    }

    /**
     * Without camera permission the method only asks for it; onRequestPermissionsResult calls this
     * method again once it is granted.
     */
    public void openCamera() {
        AppHelpersKt.logDebug("PatientRegisterActivity: Camera icon clicked.");
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 302);
            return;
        }
        // The file name is timestamped so that each capture gets a new name; the directory is
        // passed separately as "IMAGE_DIR".
        String fileName = File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(getApplicationContext(), OpenNativeCameraActivity.class);
        intent.putExtra("cameraImageFilePath", fileName);
        intent.putExtra("cameraImageFileDir", "IMAGE_DIR");
        startActivityForResult(intent, 190);
    }

    @Override
    public void onBackPressed() {
        String str = this.imagePath;
        if (str != null && !str.isEmpty()) {
            File file = new File(this.imagePath);
            if (file.exists()) {
                file.delete();
            }
        }
        super.onBackPressed();
    }

    /**
     * The OTP dialog's listener; the register request's listeners reach the activity through it.
     */
    public abstract class RegisterCallback implements BaseDialog.DialogListener {
        public final PatientRegisterActivity activity = PatientRegisterActivity.this;
    }

    /**
     * Runs off the main thread, deriving city and state from the place's name and address strings;
     * UI changes are posted back to the main looper.
     */
    public class PlaceAddressThread extends Thread {
        public final String placeId;
        public final String placeName;
        public final String placeAddress;

        public PlaceAddressThread(String str, String str2, String str3) {
            this.placeId = str;
            this.placeName = str2;
            this.placeAddress = str3;
        }

        @Override
        public void run() {
            try {
                // The state is taken from the second part of the address, without postal codes
                PatientRegisterActivity.this.state = this.placeAddress.split(",")[1].replaceAll("\\d", "").trim();
                // The city is the trimmed display name and may be empty.
                PatientRegisterActivity.this.city = this.placeName.trim();
                CustomTextView placeLabel = (CustomTextView) PatientRegisterActivity.this.findViewById(R.id.ctvCityDistrictState);
                String placeText = PatientRegisterActivity.this.city + ", " + PatientRegisterActivity.this.state;
                // Puts the place into its field, refreshes the form, then sets the text colour.
                new Handler(Looper.getMainLooper()).post(() -> {
                    placeLabel.setText(placeText);
                    PatientRegisterActivity.this.formValidator.validate();
                    placeLabel.setTextColor(-16777216);
                });
            } catch (Exception e) {
                // A new exception naming the place is recorded instead of the caught one.
                // livingPlaceId is cleared and the place is marked unselected. selectedPlace is
                // left as it was.
                new Handler(Looper.getMainLooper()).post(() -> {
                    PatientRegisterActivity.this.livingPlaceId = null;
                    PatientRegisterActivity.this.formValidator.firstOptionSelected = false;
                    PatientRegisterActivity.this.formValidator.validate();
                });
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Rejected place with ID " + this.placeId + " named " + this.placeName + " in Patient register.");
                FirebaseCrashlytics.getInstance().recordException(illegalArgumentException);
                // The user is told the place was invalid; the field keeps its previous text.
                AppUtils.postOnMainThread(PatientRegisterActivity.this, PatientRegisterActivity.this.getString(R.string.error_invalid_place_selection));
            }
        }
    }
}
