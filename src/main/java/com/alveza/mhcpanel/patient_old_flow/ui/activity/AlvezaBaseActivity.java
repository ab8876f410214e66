/*
 * Base activity that tracks every dialog shown through showSafeDialog and every receiver
 * registered through the two-argument registerReceiver, so that finish and onDestroy can dismiss
 * and unregister them together. onCreate must run before the dialog helpers are used, because it
 * creates the loading dialog and the main-looper handler that they post to. The base context is
 * wrapped by LocaleHelper, and the screen is fixed to portrait. handleApiError turns a failed
 * Volley request into a dialog, a toast or an auth action, chosen by the HTTP status. Start and
 * stop keep a shared counter in IntHolder.value.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.patient.callbacks.NetworkErrorDialog;
import app.locale.LocaleHelper;
import logging.CrashLogger;
import app.followup.AuthManager;
import app.followup.CookieJsonRequest;

import com.android.volley.NetworkError;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.receiver.AppConnectivityReceiver;

import java.util.ArrayList;
import java.util.Locale;

import patient.consultation.IntHolder;

import app.bodytag.LoadingDialog;

public class AlvezaBaseActivity extends AppCompatActivity {

	/**
	 * Filled by showSafeDialog and emptied by dismissDialogs; it is recreated in showSafeDialog if
	 * it is null.
	 */
	public ArrayList<Dialog> dialogs;
	public boolean resumed;
	public LoadingDialog loadingDialog;
	/**
	 * A static lock shared by every instance of every subclass, so additions to the dialog lists
	 * of all these activities are serialized.
	 */
	public static final Object LOCK = new Object();

	/**
	 * Filled by the registerReceiver override and emptied by unregisterReceivers.
	 */
	public ArrayList<BroadcastReceiver> receivers;

	/**
	 * Bound to the main looper in onCreate; dismissals and runAfterDelay post to it so their
	 * dialog work runs on the UI thread.
	 */
	public Handler handler;

	public void runAfterDelay(long delayInMillis) {
		// Shows the loading dialog now and takes it down after the delay at the latest.
		handler.post(() -> {
			showSafeDialog(loadingDialog);
			handler.postDelayed(this::dismissLoadingDialog, delayInMillis);
		});
	}

	public void showSafeDialog(Dialog dialog) {

		synchronized (LOCK) {
			// Nothing is shown or tracked once the activity is finishing or destroyed, so a dead
			// window never gets a dialog.
			if (!isFinishing() && !isDestroyed()) {

				if(dialogs==null) {
					dialogs = new ArrayList<>();
				}

				dialogs.add(dialog);

				dialog.show();
			}
		}
	}

	public void dismissLoadingDialog() {

		// Captures the dialog reference now; the posted dismissal swallows any exception, for
		// example when the window is already gone.
		Dialog dialog = loadingDialog;
		handler.post(() -> {
			try {
				dialog.dismiss();
			} catch (Exception ignored) {}
		});
	}

	/**
	 * Always logs the error. It then acts only while the activity is alive: 503 gives an overload
	 * dialog, 401 reauthenticates with the failed request, 403 logs out, 408/504 toast a slow
	 * connection, and any other status gives an unexpected-error dialog. With no response, only a
	 * NetworkError gets a toast; other errors show nothing.
	 */
	public void handleApiError(VolleyError error,
			final CookieJsonRequest request) {

		CrashLogger.INSTANCE.log(String.format("WS API Error %s", error.toString()));

		if (!(isFinishing() || isDestroyed())) {

			if (error.networkResponse != null) {
				if (error.networkResponse.statusCode == 503) {

					String title = getString(R.string.service_overload);
					String desc = getString(R.string.string_some_internal_problems);

					showSafeDialog(new NetworkErrorDialog(this, request,
							title, desc));
				} else if (error.networkResponse.statusCode == 401) {

					// The force flag is set before authenticate is handed the failed request.
					AuthManager.getInstance().forceReauth = true;
					AuthManager.getInstance().authenticate(request);

				}else if (error.networkResponse.statusCode == 403) {
					AuthManager.getInstance().loginInProgress = true;
					AuthManager.getInstance().logout(this);

				}else if (error.networkResponse.statusCode == 408 ||
						error.networkResponse.statusCode == 504) {
					Toast.makeText(getApplicationContext(),
							getString(R.string.error_slow_internet_connection), Toast.LENGTH_LONG).show();
				} else {

					String title = getString(R.string.unexpected_error);
					String desc = getString(R.string.we_will_be_back_soon);

					showSafeDialog(new NetworkErrorDialog(this, request,
							title, desc));

				}
			} else if (error instanceof NetworkError) {
				Toast.makeText(
						getApplicationContext(),
						getString(R.string.error_connection_to_server_lost),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Reads a string in another locale from a copied configuration, leaving this activity's own
	 * resources and locale unchanged.
	 */
	public String getLocalizedString(int id, Locale locale) {
		Configuration configuration = getResources().getConfiguration();
		Configuration newConfig = new Configuration(configuration);
		newConfig.setLocale(locale);
		Context localizedContext = createConfigurationContext(newConfig);
		return localizedContext.getString(id);
	}

	public final void dismissDialogs() {
		if (dialogs != null && !dialogs.isEmpty()) {
			// Each posted runnable keeps its own dialog reference, so the list can be cleared
			// right away, before the dismissals run.
			for (int i = 0; i < dialogs.size(); i++) {
				Dialog dialog = dialogs.get(i);
				try {
					handler.post(() -> {
						try {
							dialog.dismiss();
						} catch (Exception ignored) {}
					});
				} catch (Exception ex) {
				}
			}

			dialogs.clear();
		}
	}

	public final void unregisterReceivers() {

		if (receivers != null && !receivers.isEmpty()) {
			for (int i = 0; i < receivers.size(); i++) {
				BroadcastReceiver receiver = receivers.get(i);
				try {
					// A failing unregister, for example a receiver that is already unregistered,
					// is ignored so that the rest still get unregistered.
					unregisterReceiver(receiver);
				} catch (Exception ex) {
				}
			}

			receivers.clear();
		}
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(LocaleHelper.wrapContext(newBase));
	}

	@Override
	public void finish() {

		dismissLoadingDialog();
		dismissDialogs();
		unregisterReceivers();
		super.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Not cancelable by back or outside touch, so it closes only through dismissLoadingDialog
		// or dismissDialogs.
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setCancelable(false);
		loadingDialog.setCanceledOnTouchOutside(false);
		dialogs = new ArrayList<>();
		handler = new Handler(Looper.getMainLooper());

	}

	@Override
	public void onDestroy() {
		dismissLoadingDialog();
		dismissDialogs();
		unregisterReceivers();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Creates the shared receiver lazily on the application context, then drops its pending
		// callbacks; any failure is sent to Crashlytics, not thrown.
		if(AppConnectivityReceiver.instance == null) {
			AppConnectivityReceiver.instance = new AppConnectivityReceiver(getApplicationContext());
		}
		AppConnectivityReceiver connectivityReceiver = AppConnectivityReceiver.instance;
		try {
			connectivityReceiver.handler.removeCallbacksAndMessages(null);
		} catch (Exception ex) {
			FirebaseCrashlytics.getInstance().recordException(ex);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, not just once.
		AuthManager.initialize(getApplicationContext());

	}

	@Override
	public void onStart() {
		super.onStart();

		// Incremented on each start and decremented on each stop, so every start/stop pair nets
		// zero.
		IntHolder.value++;
	}

	@Override
	public void onStop() {
		super.onStop();

		IntHolder.value--;
	}

	@Override
	public Intent registerReceiver(BroadcastReceiver receiver,
			IntentFilter filter) {

		// Records the receiver before registering it so unregisterReceivers can remove it later.
		if (receivers == null) {
			receivers = new ArrayList<>();
		}

		receivers.add(receiver);
		return super.registerReceiver(receiver, filter);
	}
}
