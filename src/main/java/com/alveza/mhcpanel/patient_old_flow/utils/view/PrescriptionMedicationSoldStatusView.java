/*
 * Asks whether a prescription's medication was sold and records the answer both locally and on the
 * server. A tap on No or Yes first runs updateSoldStatus. That disables both buttons, stores
 * status code 2 or 1 in the patient data store and clears the stored consultation's reported flag;
 * after 250 ms it switches the panel. sendSoldStatusToServer then posts the same code and, on
 * success, switches the panel and stores the code again. A failed or unreadable response
 * re-enables the buttons and shows an error toast. The local panel change does not wait for the
 * server, and callbacks check first that the activity is not finishing or destroyed.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.view;

import app.patient.data.PatientDataStore;
import app.patient.data.RealmConfigFactory;

import ad.ApiConfig;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.followup.AuthManager;
import app.followup.CookieJsonRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Consultation;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.json.JSONObject;

import patient.consultation.AppUtils;

import app.views.widgets.SoldStatusClickListener;

public class PrescriptionMedicationSoldStatusView extends FrameLayout implements View.OnClickListener {

    /**
     * NOT_SOLD opens on the Yes/No question panel, and SOLD on the confirmation panel.
     */
    public enum LayoutType {
        NOT_SOLD, SOLD;
    }

    public final AlvezaBaseActivity activity;
    public View notSoldView;
    public View soldView;
    public CustomButton noButton;
    public CustomButton yesButton;
    /**
     * The outer view that is hidden entirely once the answer is "not sold".
     */
    public final ViewGroup container;
    public final LayoutType layoutType;
    public final int consultationId;
    public final String consultationType;
    public final int userId;
    public final int recordId;
    public final String patientName;

    /**
     * Posting to the main looper lets network callbacks on any thread call this. The check inside
     * drops the change if the activity is already finishing or destroyed.
     */
    public final void setButtonsEnabled(final boolean enable) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) return;
                noButton.setEnabled(enable);
                yesButton.setEnabled(enable);
            }
        });
    }

    public final void updateSoldStatus(final boolean sold) {
        setButtonsEnabled(false);
        // The codes are 1 for sold and 2 for not sold, the same values sent to the server as
        // medSold.
        PatientDataStore.getInstance().updateConsultationMedicationStatus(consultationId, userId, sold ? 1 : 2);
        PatientDataStore store = PatientDataStore.getInstance();
        // Clear the reported flag on the stored consultation
        synchronized (store) {
            // Both IDs must be positive for the lookup; otherwise only the store update above
            // takes place.
            if (consultationId > 0 && userId > 0) {
                // This Realm instance is closed on every path: directly when no row matches, and
                // in the finally block after the transaction.
                Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                // Matches the consultation whose id and patientId equal this view's consultation
                // and user IDs. findFirst returns null when none does.
                RealmQuery query = realm.where(Consultation.class);
                query.beginGroup();
                query.equalTo("id", consultationId);
                query.and();
                query.equalTo("patientId", userId);
                query.endGroup();
                Consultation consultation = (Consultation) query.findFirst();
                if (consultation == null) {
                    realm.close();
                }
                else {
                    realm.beginTransaction();
                    try {
                        consultation.setMedSoldStatusReported(false);
                        realm.commitTransaction();
                    } catch (Exception e) {
                        realm.cancelTransaction();
                    } finally {
                        realm.close();
                    }
                }
            }
        }
        // On the main thread, 250 ms later: for sold, the question panel is swapped for the
        // confirmation panel; for not sold, the whole container goes away.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) return;
                if (sold) {
                    notSoldView.setVisibility(View.GONE);
                    soldView.setVisibility(View.VISIBLE);
                }
                else {
                    container.setVisibility(View.GONE);
                }
            }
        }, 250L);
    }

    public final void sendSoldStatusToServer(final boolean sold) {
        try {
            setButtonsEnabled(false);
            JSONObject object = new JSONObject();
            object.putOpt("consultationId", consultationId);
            object.putOpt("consultationType", consultationType);
            object.putOpt("userId", userId);
            // recordId is sent only when positive, so 0 or a negative value leaves the key out of
            // the request.
            if (recordId > 0) {
                object.putOpt("recordId", recordId);
            }
            object.putOpt("medSold", sold ? 1 : 2);
            String url = ApiConfig.buildConfig.serverUrl + "/remote_consultation/medicine_purchased";
            CookieJsonRequest request = new CookieJsonRequest(url, object, new Response.Listener() {
                @Override
                public void onResponse(Object resp) {
                    JSONObject response = (JSONObject) resp;
                    if (activity.isFinishing() || activity.isDestroyed()) return;
                    try {
                        // optInt reads a missing status as 0, which counts as success here. Any
                        // other value is treated as failure.
                        int status = response.optInt("status");
                        if (status != 0) {
                            setButtonsEnabled(true);
                            AppUtils.showToastOnMainThread(activity, activity.getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
                        }
                        else {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    if (sold) {
                                        notSoldView.setVisibility(View.GONE);
                                        soldView.setVisibility(View.VISIBLE);
                                    } 
                                    else {
                                        container.setVisibility(View.GONE);
                                    }
                                }
                            });
                            // The store receives the same code a second time, matching what the
                            // server accepted.
                            PatientDataStore.getInstance().updateConsultationMedicationStatus(consultationId, userId, sold ? 1 : 2);
                        }
                    } catch (Exception e) {
                        setButtonsEnabled(true);
                        AppUtils.showToastOnMainThread(activity, activity.getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (activity.isFinishing() || activity.isDestroyed()) return;
                    setButtonsEnabled(true);
                    AppUtils.showToastOnMainThread(activity, activity.getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
                }
            });
            AuthManager.getInstance().dispatchRequest(request);
        } catch (Exception e) {
            // Errors while building or dispatching the request are only printed, and no toast is
            // shown for them.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // The local update runs first and the server call second. The activity's result is set to
        // OK for either answer.
        if (vid == R.id.cbtNo) {
            updateSoldStatus(false);
            sendSoldStatusToServer(false);
            activity.setResult(Activity.RESULT_OK);
        } 
        else if (vid == R.id.cbtYes) {
            updateSoldStatus(true);
            sendSoldStatusToServer(true);
            activity.setResult(Activity.RESULT_OK);
        }
    }

    public PrescriptionMedicationSoldStatusView(@NonNull AlvezaBaseActivity activity, ViewGroup container, LayoutType layoutType, int consultationId, String consultationType, int userId, int recordId, String patientName) {
        super(activity);
        this.activity = activity;
        this.container = container;
        this.layoutType = layoutType;
        this.consultationId = consultationId;
        this.consultationType = consultationType;
        this.userId = userId;
        this.recordId = recordId;
        this.patientName = patientName;
        View view = LayoutInflater.from(activity).inflate(R.layout.prescription_medication_sold_status_view_layout, null);
        noButton = view.findViewById(R.id.cbtNo);
        yesButton = view.findViewById(R.id.cbtYes);
        noButton.setOnClickListener(this);
        yesButton.setOnClickListener(this);
        notSoldView = view.findViewById(R.id.llNotSold);
        soldView = view.findViewById(R.id.rlSold);
        if (layoutType == LayoutType.NOT_SOLD) {
            notSoldView.setVisibility(View.VISIBLE);
            soldView.setVisibility(View.GONE);
        }
        else {
            notSoldView.setVisibility(View.GONE);
            soldView.setVisibility(View.VISIBLE);
        }

        CustomTextView soldTitleView = view.findViewById(R.id.ctvSoldTitle);
        try {
            // If formatting with the patient's name throws, the title is formatted again with the
            // generic patient string.
            String soldTitle = String.format(activity.getString(R.string.prescription_medication_sold_title), patientName);
            soldTitleView.setText(soldTitle);
        } catch (Exception e) {
            String soldTitle = String.format(activity.getString(R.string.prescription_medication_sold_title), activity.getString(R.string.patient));
            soldTitleView.setText(soldTitle);
        }
        View closeBtnView = view.findViewById(R.id.ibtClose);
        closeBtnView.setOnClickListener(new SoldStatusClickListener(this));
        addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
