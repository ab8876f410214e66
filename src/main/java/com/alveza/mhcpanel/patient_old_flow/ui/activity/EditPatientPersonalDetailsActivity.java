/*
 * Screen that shows the current patient's stored details and lets the user edit the full name, the
 * relation and the profile picture. The details come from the CURRENT_USER_DETAILS preference as
 * JSON. Name and relation each switch between a view mode and an edit mode through their edit and
 * save buttons. Each save builds a POST body with userId, UMT and APIVersion 2, shows the loading
 * dialog and sends through AuthManager.sendWithRetry; the response and error listeners get this
 * activity. A new picture comes from the camera activity, and its path is returned to the caller
 * on back.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.patient.callbacks.EditPatientRequest;
import app.patient.callbacks.GuardedPersonalDetailsErrorListener;
import app.patient.callbacks.PersonalDetailsErrorListener;
import app.patient.callbacks.RelationUpdateResponseListener;
import app.patient.callbacks.ReorderedPersonalDetailsErrorListener;
import androidx.core.content.ContextCompat;
import ad.ApiConfig;
import analytics.AnalyticsLogger;
import app.followup.AuthManager;
import app.followup.CookieJsonRequest;
import app.followup.DataResponseListener;
import app.followup.ProfileUpdateResponseListener;
import androidx.core.app.ActivityCompat;
import app.bodytag.ConfirmDialog;
import app.bodytag.SimpleListDialog;
import app.patient.data.AppPreference;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRelation;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;
import com.alveza.mhcpanel.patient_old_flow.utils.view.SecondaryToolbar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import patient.session.SessionTimeoutManager;
import patient.consultation.AppUtils;
import patient.consultation.ImageEncoder;

public class EditPatientPersonalDetailsActivity extends
		AlvezaBaseActivity {

	public static final int INITIAL_VALUE = 0;

	public SimpleDraweeView profilePicture;
	public ImageView relationChevron;
	public EditText fullNameEdit;
	public ImageButton fullNameEditButton;
	public ImageButton fullNameSaveButton;
	public ImageButton relationEditButton;
	public ImageButton relationSaveButton;
	public CustomTextView selectedRelationText;
	public CustomTextView dobText;
	public CustomTextView mobileText;
	public CustomTextView cityStateText;
	public CustomTextView pincodeText;
	/**
	 * English label chosen in the relation picker; it is null until the picker is used.
	 */
	public String selectedRelation;
	public LinearLayout relationSpan;
	/**
	 * Set from the camera result and handed back to the caller in onBackPressed.
	 */
	public String profilePicPath;
	public JSONObject patientDetails;
	/**
	 * Holds the most recent request; picture, name and relation saves all overwrite it.
	 */
	public CookieJsonRequest updateRequest;

	public SecondaryToolbar toolbar;

	/**
	 * Toggles the field and swaps the buttons, so exactly one of edit and save is visible.
	 */
	public final void setFullNameEditing(boolean editing) {
		fullNameEdit.setEnabled(editing);
		fullNameSaveButton.setVisibility(editing ? View.VISIBLE : View.GONE);
		fullNameEditButton.setVisibility(editing ? View.GONE : View.VISIBLE);
	}

	public final void setRelationEditing(boolean editing) {
		relationSpan.setEnabled(editing);
		// The accent color marks the relation as editable; black restores view mode.
		selectedRelationText.setTextColor(editing? ContextCompat.getColor(getApplicationContext(), R.color.colorAccent) : Color.BLACK);
		relationChevron.setVisibility(editing ? View.VISIBLE : View.GONE);
		relationSaveButton.setVisibility(editing ? View.VISIBLE : View.GONE);
		relationEditButton.setVisibility(editing ? View.GONE : View.VISIBLE);
	}

	/**
	 * Takes a View so it can be used as a click handler from the layout.
	 */
	public void editFullName(View view) {
		setFullNameEditing(true);
	}

	public void editRealtion(View view) {
		setRelationEditing(true);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 190 matches the request code used in onCameraIconClicked; other results are ignored.
		if (requestCode == 190) {
			if (resultCode == Activity.RESULT_OK && data != null) {

				profilePicPath = data.getStringExtra("uri");

				// Loading dialog shown for at most 3000 ms.
				runAfterDelay(2000 + 1000);

				JSONObject requestObject = new JSONObject();

				// A failure while building the body is only printed; the request is still sent
				// with the fields added so far.
				try {
					requestObject.putOpt("userId", AppPreference.getInstance()
							.prefs.getInt("USER_ID", 0));
					requestObject.putOpt("profilePicture",
							ImageEncoder.encodeImageBase64(profilePicPath));
					requestObject.putOpt("userModifyToken", AppPreference
							.getInstance().prefs.getString("UMT", ""));
					requestObject.putOpt("APIVersion", 2);

				} catch (Exception ex) {
					ex.printStackTrace();
				}

				// Success goes to DataResponseListener with code 1.
				updateRequest = new EditPatientRequest(
						this,
						Request.Method.POST,
						(ApiConfig.buildConfig.serverUrl + "/user/upload_profile_picture"),
						requestObject, new DataResponseListener(this,
								1),
						new ReorderedPersonalDetailsErrorListener(this));

				AuthManager.getInstance().sendWithRetry(updateRequest);

			}
		}
	}

	@Override
	public void onBackPressed() {
		// A result is set only when a new picture was taken here; otherwise the caller gets the
		// default result.
		if (profilePicPath != null) {
			Intent data = new Intent();
			data.putExtra("PATIENT_PROFILE_PIC_PATH", profilePicPath);
			setResult(Activity.RESULT_OK, data);
		}
		super.onBackPressed();
	}

	public void onCameraIconClicked(View view) {
		// This method opens the camera only when permission is already held; otherwise it just
		// asks for it with request code 302.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 302);
		} else {
			// Gives a name such as "/IMG_<current millis>.jpg", passed with the USER_PICTURE
			// directory key.
			String imageFileName = File.separator + "IMG_"
					+ System.currentTimeMillis() + ".jpg";
			Intent intent = new Intent(this,
					OpenNativeCameraActivity.class);
			intent.putExtra("cameraImageFilePath", imageFileName);
			intent.putExtra("cameraImageFileDir", "USER_PICTURE");
			startActivityForResult(intent, 190);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_edit_patient_personal_details);

		profilePicture = (SimpleDraweeView) findViewById(R.id.sdvProfilePicture);
		relationChevron = (ImageView) findViewById(R.id.ivRelationChevron);
		fullNameEdit = (EditText) findViewById(R.id.etFullName);
		fullNameEditButton = (ImageButton) findViewById(R.id.ibtFullNameEdit);
		fullNameSaveButton = (ImageButton) findViewById(R.id.ibtFullNameSave);
		relationEditButton = (ImageButton) findViewById(R.id.ibtRelationEdit);
		relationSaveButton = (ImageButton) findViewById(R.id.ibtRelationSave);
		selectedRelationText = (CustomTextView) findViewById(R.id.ctvSelectedRelation);

		dobText = (CustomTextView) findViewById(R.id.ctvDOB);
		mobileText = (CustomTextView) findViewById(R.id.ctvMobile);
		cityStateText = (CustomTextView) findViewById(R.id.ctvCityState);
		pincodeText = (CustomTextView) findViewById(R.id.ctvPincode);
		relationSpan = (LinearLayout) findViewById(R.id.llRelationshipSpan);
		// Kept disabled until setRelationEditing(true) runs.
		relationSpan.setEnabled(false);

		AppPreference prefs = AppPreference.getInstance();

		String currentPatientDetailsStr = prefs.prefs.getString(
				"CURRENT_USER_DETAILS", null);

		try {
			patientDetails = new JSONObject(currentPatientDetailsStr);

			// A "Self" patient has no relation to change, so the edit button is hidden.
			if (patientDetails.getString("relation").contentEquals("Self")) {
				relationEditButton.setVisibility(View.GONE);
			} else {
				relationEditButton.setVisibility(View.VISIBLE);
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
		}

		// A missing key throws and skips every field after it in this block, leaving those views
		// as laid out.
		try {
			fullNameEdit.setText(patientDetails.getString("name"));
			PatientRelation relation = PatientRelation
					.getRelationByEnglishLabel(patientDetails
							.getString("relation"));
			// Known relations show their localized label; an unknown stored value is shown as is.
			String relationLabel = (relation != null) ? relation
					.getLabel(this) : patientDetails.getString("relation");
			selectedRelationText.setText(relationLabel);

			// dob is stored in seconds, e.g. 86400 becomes 86400000 ms for Date, and it is
			// formatted in the selected_locale preference (default "en").
			long dobInSeconds = patientDetails.getLong("dob");
			SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy",
					new Locale(prefs.prefs.getString("selected_locale", "en")));

			String formattedDob = sdf.format(new Date(dobInSeconds * 1000L));
			dobText.setText(formattedDob);
			mobileText.setText(patientDetails.getString("phoneNumber"));

			String cityState = patientDetails.getString("city")
					+ ", "
					+ patientDetails.getString("state");
			cityStateText.setText(cityState);
			pincodeText.setText(patientDetails.getString("pincode"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		toolbar = (SecondaryToolbar) findViewById(R.id.toolbar);
		// The toolbar's back runs onBackPressed, so the picture path is returned that way too.
		toolbar.setToolbarEventListener(this::onBackPressed);
		toolbar.setTitle(getString(R.string.edit_patient_personal_details_activity_title));

		String profilePicturePath = getIntent().getStringExtra(
				"PATIENT_PROFILE_PIC_PATH");

		// Shows the caller's picture from a local file path when one is given.
		if (profilePicturePath != null) {
			profilePicture.setImageURI(Uri.fromFile(new File(
					profilePicturePath)));
		}
	}

	public void onEndSessionClicked(View view) {

		// Confirmation with no title before the session ends.
		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.titleText = null;
		dialog.descriptionText = getString(R.string.confirm_patient_end_session);

		dialog.negativeLabel = getString(R.string.cancel);
		dialog.positiveLabel = getString(R.string.end_session);

		// Ending the session stops its timer and resets START_TIME before the home activity opens;
		// finishing after startActivity removes this screen from the back stack.
		dialog.positiveListener = button -> {
			AnalyticsLogger.logEvent(getApplicationContext(), "end_patient_session", null);
			SessionTimeoutManager.getInstance(getApplicationContext()).destroy();
			Intent intent = new Intent(getApplicationContext(), ApiConfig.mainActivity);
			AppPreference.getInstance().putLong("START_TIME", 0L);
			startActivity(intent);
			finish();
		};

		showSafeDialog(dialog);
	}

	@Override
	public void onPause() {

		// Clears the session timer, then blocks the main thread 200 ms before pausing; an
		// interruption is ignored.
		SessionTimeoutManager.getInstance(this).clear();
		try {
			Thread.sleep(200L);
		} catch (InterruptedException ex) {

		}
		super.onPause();
	}

	public void onRelationSpanClicked(View view) {
		try {
			// Relations are listed for the patient's gender, lowercased; a missing gender is
			// caught below and no dialog is shown.
			ArrayList<String> relations = PatientRelation
					.getRelationsForGender(patientDetails.get("gender")
							.toString().toLowerCase(), false, this);

			SimpleListDialog dialog = new SimpleListDialog(this);
			dialog.items = relations;
			dialog.title = getString(R.string.relations_popup_title);

			// The chosen label shows at once; saveRelation sends its English label.
			dialog.listener = item -> {
				selectedRelationText.setText(item);
				PatientRelation relation = PatientRelation.getRelationByLabel(item, this);
				selectedRelation = relation == null ? item : relation.getEnglishLabel();
			};

			dialog.dismissable = true;

			showSafeDialog(dialog);

		} catch (JSONException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Binds the session timeout to the toolbar and starts it on each resume.
		SessionTimeoutManager manager = SessionTimeoutManager.getInstance(this);
		manager.bind(toolbar);
		manager.start(false);
	}

	public void saveFullName(View view) {

		String fullName = fullNameEdit.getText().toString().trim();

		// Accepts letters of any script, spaces, dots, apostrophes and hyphens after trimming,
		// e.g. "A. B-C" passes and "Name 2" fails on the digit.
		if (fullName.isEmpty() || !fullName.matches("^[\\p{L} .'-]+$")) {
			AppUtils.showToastOnMainThread(getApplicationContext(), getString(R.string.invalid_name),Toast.LENGTH_SHORT);
		} else {

			// An unchanged name just leaves edit mode, without a request; if reading the stored
			// name fails, the save goes ahead.
			if (patientDetails.has("name")) {
				try {
					String name = patientDetails.getString("name");
					if (fullName.contentEquals(name)) {
						setFullNameEditing(false);
						return;
					}
				} catch (Exception ex) {

				}
			}

			runAfterDelay(2000L);

			JSONObject requestObject = new JSONObject();

			try {
				requestObject.putOpt("name", fullName);
				requestObject.putOpt("userId", AppPreference.getInstance()
						.prefs.getInt("USER_ID", 0));
				requestObject.putOpt("userModifyToken", AppPreference
						.getInstance().prefs.getString("UMT", ""));
				requestObject.putOpt("APIVersion", 2);

				// ProfileUpdateResponseListener gets the new name.
				updateRequest = new CookieJsonRequest(
						Request.Method.POST,
						(ApiConfig.buildConfig.serverUrl + "/user/update"),
						requestObject, new ProfileUpdateResponseListener(
								this, fullName, 1),
						new GuardedPersonalDetailsErrorListener(this)) {
				};

				AuthManager.getInstance().sendWithRetry(updateRequest);
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Sends selectedRelation; if the picker was never used it is null, and putOpt then leaves
	 * "relation" out of the body.
	 */
	public void saveRelation(View view) {

		runAfterDelay(2000L);

		JSONObject requestObject = new JSONObject();

		try {
			requestObject.putOpt("relation", selectedRelation);
			requestObject.putOpt("userId", AppPreference.getInstance().prefs.getInt(
					"USER_ID", 0));
			requestObject.putOpt("userModifyToken", AppPreference.getInstance()
					.prefs.getString("UMT", ""));
			requestObject.putOpt("APIVersion", 2);

			updateRequest = new CookieJsonRequest(
					Request.Method.POST,
					(ApiConfig.buildConfig.serverUrl + "/user/update"), requestObject,
					new RelationUpdateResponseListener(this),
					new PersonalDetailsErrorListener(this)) {
			};

			AuthManager.getInstance().sendWithRetry(updateRequest);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
	}
}
