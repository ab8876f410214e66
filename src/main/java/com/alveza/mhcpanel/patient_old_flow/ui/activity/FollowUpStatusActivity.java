/*
 * Shows the status of one follow-up or remote consultation. It reads the SERVICE_NAME and
 * CONSULTATION_ID extras, sets the toolbar title and posts a status request to the matching
 * endpoint. The response and error listeners receive this activity. showStatusFragment puts the
 * chosen fragment into the container and notifies it.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.patient.callbacks.FollowUpStatusErrorListener;
import app.patient.callbacks.FollowUpStatusRequest;
import app.patient.callbacks.FollowUpStatusResponseListener;
import ad.ApiConfig;
import app.followup.AuthManager;
import app.followup.CookieJsonRequest;

import com.android.volley.Request;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUStatusManagerFragment;

import java.util.ArrayList;

import org.json.JSONObject;

import patient.session.SessionTimeoutManager;

public class FollowUpStatusActivity extends AlvezaBaseActivity {

	public static final int INITIAL_VALUE = 0;

	public FUStatusManagerFragment statusFragment;
	public FragmentManager fragmentManager;
	public CookieJsonRequest pendingRequest;

	/**
	 * Replaces the container content and then calls onManagerEvent with this activity and the
	 * fragment's simple class name. commit is scheduled, so the fragment may not be attached yet
	 * when the event runs. Any exception is only printed.
	 */
	public void showStatusFragment(FUStatusManagerFragment aFragment) {
		try {

			statusFragment = aFragment;

			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.fl_FollowUpStatusActivity,
					aFragment);
			transaction.commit();

			statusFragment.onManagerEvent(this, statusFragment.getClass()
					.getSimpleName());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_follow_up_status);

		Toolbar toolbar = (Toolbar) this.findViewById(R.id.tb_FollowUpStatusActivity);
		setSupportActionBar(toolbar);

		ArrayList<FUStatusManagerFragment> fragmentStack = new ArrayList<>();

		fragmentManager = getSupportFragmentManager();

		String serviceName = getIntent().getStringExtra("SERVICE_NAME");

		if(serviceName.contentEquals("Followup")){
			toolbar.setTitle(R.string.follow_up_status);
		} else {
			toolbar.setTitle(R.string.e_consult_status);
		}

		// -1 marks a missing extra, and the activity stops with an exception.
		int consultationId = getIntent().getIntExtra(
				"CONSULTATION_ID", -1);

		if (consultationId == -1) {
			throw new IllegalArgumentException(
					"Conultation ID is required in intent extras.");
		}

		// The loading dialog is shown for up to 2 s while the request runs.
		runAfterDelay(2000L);

		String serviceName1 = getIntent().getStringExtra("SERVICE_NAME");
		String urlSuffix = null;
		String key = null;

		if (serviceName1 == null) {
			throw new IllegalStateException("Service name is needed in intent extras.");
		}

		// "Followup" posts to /followup/get with key "id"; any other name uses
		// /remote_consultation/get with "consultationId", e.g. 42 gives {"id":42} or
		// {"consultationId":42}.
		if (serviceName1.contentEquals("Followup")) {
			urlSuffix = "/followup/get";
			key = "id";
		} else {
			urlSuffix = "/remote_consultation/get";
			key = "consultationId";
		}

		JSONObject statusRequestObject = new JSONObject();

		try {
			statusRequestObject.putOpt(key, consultationId);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		pendingRequest = new FollowUpStatusRequest(this,
				Request.Method.POST, ApiConfig.buildConfig.serverUrl + urlSuffix,
				statusRequestObject, new FollowUpStatusResponseListener(
				this), new FollowUpStatusErrorListener(this));

		AuthManager.getInstance().sendWithRetry(pendingRequest);
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return super.onSupportNavigateUp();
	}

	@Override
	public void onPause() {
		// Clears the session timer on pause; this screen's onResume does not start one.
		SessionTimeoutManager.getInstance(this).clear();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
