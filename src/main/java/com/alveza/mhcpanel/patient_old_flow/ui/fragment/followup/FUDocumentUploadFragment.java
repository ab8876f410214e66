/*
 * Runs the last page ("8/8") of the new follow-up flow, where the patient says whether there are
 * more records, picks prescription or report and body tags, and submits. Submission moves through
 * stages shown in statusText and stepSeekBar. startFollowUpCreation builds a JSON data object from
 * the fragment arguments and uploads it with documentPaths through FollowupUploader on a worker
 * thread, with retries. On success the worker returns to the main thread, which sets progress 2
 * and calls submitPayment; a status 0 reply from the payment endpoint opens FUSummaryFragment with
 * values from the response. createFollowUp is a separate static step that posts the service charge
 * token, user id and doctor id to "/followup/create". The progress, error and dialog fields these
 * stages use need to be set before a stage runs, and leaving the view deletes the files listed in
 * documentPaths and sets the page label back to "7/8".
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import ad.ApiConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.followup.AuthManager;
import app.followup.CookieJsonRequest;
import app.followup.FollowupUploader;
import app.followup.listeners.BodyTagsDialogClickListener;
import app.followup.listeners.DocumentUploadErrorListener;
import app.followup.listeners.DocumentUploadRequest;
import app.followup.listeners.DocumentUploadResponseListener;
import app.followup.listeners.ReportTypeDialogClickListener;
import app.followup.listeners.SelectNoClickListener;
import app.followup.listeners.SelectYesClickListener;
import app.followup.listeners.SubmitClickListener;
import app.patient.data.AppPreference;
import app.patient.review.BodyTagListAdapter;
import app.patient.review.ImageStripAdapter;
import app.patient.review.ReportTypeListAdapter;

import analytics.AnalyticsLogger;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.FollowUpModel;
import com.alveza.mhcpanel.patient_old_flow.data.model.TagListModel;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewFollowUpActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.FUSummaryFragment;

import patient.consultation.AppUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment to enable patients to select and upload documents & submit requests.
 */

public class FUDocumentUploadFragment extends FUManagerFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Integers & arrays
     */
    public int reportTypeCode = 0, prescriptionCode = 100, uploadType;
    public JSONArray pendingArray;

    /**
     * Data models
     */
    public ArrayList<String> documentPaths;
    /**
     * The page number that NewFollowUpActivity.setPageLabel gives this page.
     */
    public int pageNumber;
    /**
     * requestObject wraps dataObject under the key "data"; startFollowUpCreation rebuilds both on
     * each call and hands requestObject to FollowupUploader.
     */
    public JSONObject dataObject, requestObject;
    /**
     * A LinkedHashMap, so the body-tag groups keep the order in which their keys were first added.
     */
    public LinkedHashMap<String, ArrayList<TagListModel>> selectedBodyTags = new LinkedHashMap<>();
    public AppPreference appPreference;

    /**
     * Strings.
     */
    public String consultationDetails, pendingText;

    /**
     * Loading indicators.
     */
    public SeekBar stepSeekBar;
    public ProgressBar loadingSpinner;
    /**
     * Dismissed in both the success and error callbacks of the payment request.
     */
    public Dialog loadingDialog;

    /**
     * Booleans.
     */
    public boolean hasAdditionalRecords, paymentDone, consentGiven, uploadDone;

    /**
     * Views
     */
    public View rootView;
    public TextView yesView, noView, reportTypeView, chooseBodyTagsView, selectedBodyTagsView, bookNowView, actionText, statusText;
    public RadioButton prescriptionButton, reportButton;
    public LinearLayout uploadLayout;
    public RecyclerView documentList;
    public ImageView errorIcon;

    /**
     * Adaptors
     */
    public ReportTypeListAdapter documentRequestModel;
    public BodyTagListAdapter bodyTagAdapter;
    public ImageStripAdapter imageAdapter;

    /**
     * Requests
     */
    public CookieJsonRequest paymentRequest, createFollowUpRequest;

    /**
     * Responsible for inflating the fragment view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept so onActivityCreated can find child views through it; attachToRoot is false because
        // the fragment manager attaches the view.
        rootView = inflater.inflate(R.layout.fragment_follow_up_document_upload, container, false);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Configure UI.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((NewFollowUpActivity)getActivity()).pageCountView.setText("8/8");

        appPreference = AppPreference.getInstance();
        yesView = rootView.findViewById(R.id.tv_FollowUpDocumentUploadFragment_Yes);
        noView = rootView.findViewById(R.id.tv_FollowUpDocumentUploadFragment_No);
        reportTypeView = rootView.findViewById(R.id.tv_FollowUpDocumentUploadFragment_ReportType);
        chooseBodyTagsView = rootView.findViewById(R.id.tv_FollowUpDocumentUploadFragment_ChooseBodyTags);
        selectedBodyTagsView = rootView.findViewById(R.id.tv_FollowUpDocumentUploadFragment_SelectedBodyTags);
        bookNowView = rootView.findViewById(R.id.tv_FollowUpDocumentUploadFragment_BookNow);
        prescriptionButton = rootView.findViewById(R.id.rb_FollowUpDocumentUploadFragment_Prescription);
        reportButton = rootView.findViewById(R.id.rb_FollowUpDocumentUploadFragment_Report);
        uploadLayout = rootView.findViewById(R.id.ll_FollowUpDocumentUploadFragment_UploadLayout);
        documentList = rootView.findViewById(R.id.rv_FollowUpDocumentUploadFragment_Documents);

        yesView.setOnClickListener(new SelectYesClickListener(this));
        // The report-type text starts hidden, and onCheckedChanged hides it again whenever
        // prescription is chosen.
        reportTypeView.setVisibility(View.GONE);
        noView.setOnClickListener(new SelectNoClickListener(this));
        chooseBodyTagsView.setOnClickListener(new BodyTagsDialogClickListener(this));
        prescriptionButton.setOnCheckedChangeListener(this);
        reportButton.setOnCheckedChangeListener(this);
        reportButton.setOnClickListener(new ReportTypeDialogClickListener(this));
        documentPaths = new ArrayList<>();
        // The picked documents are shown as a grid three columns wide.
        documentList.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        final AlvezaBaseActivity parentActivity = (AlvezaBaseActivity)getActivity();
        // The adapter gets the same documentPaths list that FollowupUploader later reads and that
        // onDestroyView deletes files from.
        imageAdapter = new ImageStripAdapter(parentActivity, documentPaths, true);
        documentList.setAdapter(imageAdapter);

        bookNowView.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void onCheckedChanged(CompoundButton checkedButton, boolean isChecked) {
        // The two buttons are made exclusive here. Checking prescription sets reportTypeCode to
        // prescriptionCode (100) and unchecks report. That setChecked(false) call re-enters this
        // method for reportButton with isChecked false, which the isChecked test turns into a
        // no-op. Checking report only unchecks prescription and leaves reportTypeCode unchanged.
        if (checkedButton == prescriptionButton){
            if (prescriptionButton.isChecked()){
                reportTypeCode = prescriptionCode;
                reportButton.setChecked(false);
                reportTypeView.setVisibility(View.GONE);
            }
        }

        else if (checkedButton == reportButton){
            if (reportButton.isChecked()){
                prescriptionButton.setChecked(false);
            }
        }
    }

    /**
     * Called when the flow returns to this page, and it puts the page label back to "8/8".
     */
    @Override
    public void onFragmentChanged(Activity activity, String requestedService) {
        ((NewFollowUpActivity)activity).pageCountView.setText("8/8");
    }

    /**
     * Create the follow-up on the server using the service charge token.
     */
    public static void createFollowUp(FUDocumentUploadFragment fragment) {
        // When there is no network, only a toast is shown; no request is built and statusText is
        // left as it was.
        if (!AppUtils.isNetworkAvailable(fragment.getActivity())) {
            Toast.makeText(fragment.getActivity(), R.string.internet_connection_error, Toast.LENGTH_LONG).show();
        }
        else {
            fragment.statusText.setText(R.string.initializing_follow_up);

            JSONObject request = new JSONObject();
            try {
                // The priority is always 30. The userId falls back to 0 when "USER_ID" is not in
                // the preferences, and doctorId is 0 when the argument is absent.
                request.putOpt("serviceChargeToken", fragment.getArguments().getString("serviceChargeToken"));
                request.putOpt("userId", fragment.appPreference.prefs.getInt("USER_ID", 0));
                request.putOpt("doctorId", fragment.getArguments().getInt("doctorId"));
                request.putOpt("priority", 30);
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // Kept on the fragment; the request and both listeners are given the fragment itself.
            fragment.createFollowUpRequest = new DocumentUploadRequest(fragment, Request.Method.POST, ApiConfig.buildConfig.serverUrl + "/followup/create", request, new DocumentUploadResponseListener(fragment), new DocumentUploadErrorListener(fragment));
            AuthManager.getInstance().sendWithRetry(fragment.createFollowUpRequest);
        }
    }

    /**
     * Submit payment after consultation request has been processed.
     */
    public final void submitPayment() {
        // When there is no network, the error views replace the progress views and the method
        // returns before the progress bar moves.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            showErrorMessage(getString(R.string.internet_connection_error));
            return;
        }

        statusText.setText(R.string.completing_payment);
        // The progress is 2 while the payment request is in flight, and the success callback sets
        // it to 3 for any reply.
        stepSeekBar.setProgress(2);

        String url = ApiConfig.buildConfig.serverUrl + "/payment/complete_consultation_payment";

        JSONObject request = new JSONObject();
        try {
            request.putOpt("consultationDetails", consultationDetails);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        paymentRequest = new CookieJsonRequest(Request.Method.POST, url, request, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                stepSeekBar.setProgress(3);

                try {
                    int status = response.optInt("status");

                    // Status 0 means the payment succeeded, and -1 shows the retry error with the
                    // server's "msg" in a toast. Any other status only leaves the progress at 3.
                    if (status == 0) {
                        paymentDone = true;

                        JSONObject responseData = response.optJSONObject("data");
                        JSONObject servicePricing = responseData.optJSONObject("servicePricing");

                        loadingDialog.dismiss();
                        // Sets CURRENT_RECORD_ID to "" with apply, which writes to disk in the
                        // background.
                        SharedPreferences.Editor prefs = appPreference.prefs.edit();
                        prefs.putString("CURRENT_RECORD_ID", "");
                        prefs.apply();

                        FUSummaryFragment summary = new FUSummaryFragment();

                        Bundle args = new Bundle();
                        args.putInt("consultationDate", responseData.optInt("createdOn"));
                        args.putString("consultationDoctor", responseData.optString("doctorName"));
                        args.putInt("consultationId", responseData.optInt("id"));
                        args.putInt("alvezaId", responseData.optInt("userId"));
                        // Unlike the opt calls above, getInt throws when "operatorCommission" is
                        // absent. The catch below then takes over after the dialog has been
                        // dismissed and before the summary is shown.
                        args.putInt("commissionAmount", servicePricing.getInt("operatorCommission"));

                        summary.setArguments(args);
                        show(summary);

                        AnalyticsLogger.logEvent(getContext(), "followup_done", null);
                    }

                    else if (status == -1) {
                        showErrorMessage(getString(R.string.payment_failed_please_retry));
                        Toast.makeText(getActivity(), "" + response.optString("msg"), Toast.LENGTH_LONG).show();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error and the request go to the host activity's handleApiError when the
                // fragment is still attached; the dialog is dismissed in both cases.
                if (getActivity() != null) {
                    ((NewFollowUpActivity)getActivity()).handleApiError(error, paymentRequest);
                }
                loadingDialog.dismiss();
            }
        }) {
        };

        // 60 is passed to AuthManager's sendWithTimeout together with the request.
        AuthManager.getInstance().sendWithTimeout(paymentRequest, 60);
    }

    /**
     * Submit request to the server.
     */

    public void startFollowUpCreation() {
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            showErrorMessage(getString(R.string.internet_connection_error));
        }
        else {
            // The date uses ASCII digits and the device's time zone and is formatted as
            // "yyyy-MM-dd" for the upload.
            final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
            final Bundle args = getArguments();
            // An empty string is the default when "TEMP_DAT" is not stored; the value is passed
            // unchanged to every upload attempt.
            final String tempData = appPreference.prefs.getString("TEMP_DAT", "");

            try {
                requestObject = new JSONObject();
                dataObject = new JSONObject();

                // Argument names map to JSON keys, for example "textLastVisitProblem" becomes
                // "lastVisitProblem". An argument that is absent gives null, and putOpt leaves
                // that key out.
                dataObject.putOpt("lastVisitProblem", args.getString("textLastVisitProblem"));
                dataObject.putOpt("currentConditionStatus", args.getString("currentConditionStatus"));
                dataObject.putOpt("hasMedicationCompleted", args.getString("hasMedicationCompleted"));
                dataObject.putOpt("medicationSideEffects", args.getString("textMedicationSideEffects"));
                dataObject.putOpt("newSymptoms", args.getString("textNewSymptoms"));
                dataObject.putOpt("hasAdditionalRecords", hasAdditionalRecords);
                dataObject.putOpt("version", "v1");
                requestObject.putOpt("data", dataObject);
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            statusText.setText(R.string.creating_follow_up_request);
            stepSeekBar.setProgress(1);

            ArrayList<FollowUpModel> followUpRequests = new ArrayList<>();
            FollowUpModel followUpModel = new FollowUpModel(requestObject.toString());
            followUpRequests.add(followUpModel);

            // Captured on the main thread before the worker starts; the failure toast uses it
            // instead of calling getActivity from the worker.
            final Activity hostActivity = getActivity();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Up to three upload attempts, five seconds apart, then the failure toast.
                    int attempts = 3;

                    do {
                        try {
                            // A new uploader is built for every attempt from the same request,
                            // paths, date, report code and arguments.
                            FollowupUploader followupUploader = new FollowupUploader(uploadType, requestObject, documentPaths, today, reportTypeCode, args.getInt("doctorId"), args.getBoolean("tagRecord"), args.getIntegerArrayList("recordTypes"), args.getString("dateRange"), getActivity(), tempData);

                            // When submit returns true, the progress, flag and payment step are
                            // posted to the main looper because they touch views, and the loop
                            // ends. A false return or an exception falls through to the countdown.
                            if (followupUploader.submit()) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        stepSeekBar.setProgress(2);
                                        uploadDone = true;
                                        submitPayment();
                                    }
                                });

                                break;
                            }
                        }
                        catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        // Trace: attempts goes from 3 to 2 after the first failure, then 5 s of
                        // sleep; to 1 after the second failure, then another sleep; to 0 after the
                        // third, which shows the toast and stops. That makes at most three submit
                        // calls and two waits.
                        --attempts;
                        if (attempts == 0) {
                            AppUtils.showToastOnMainThread(hostActivity, hostActivity.getString(R.string.rmc_transaction_error_message), Toast.LENGTH_LONG);
                            break;
                        }

                        try {
                            Thread.sleep(5000);
                        }
                        catch (Exception e) {
                        }
                    } while (true);

                }
            }).start();
        }
    }

    /**
     * Show an error message in place of the progress views.
     */

    public void showErrorMessage(String errorMessage) {
        // Replaces the spinner and step bar with the error icon, the message and the action text.
        loadingSpinner.setVisibility(View.GONE);
        statusText.setText(errorMessage);
        stepSeekBar.setVisibility(View.GONE);
        errorIcon.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView(){
        // pop runs before the label goes back to "7/8", the previous page's number.
        pop();
        ((NewFollowUpActivity) getActivity()).pageCountView.setText("7/8");
        // Each path in documentPaths is deleted from disk when the view goes away; the result of
        // delete is not checked.
        if (documentPaths.size() > 0) {
            for (int i = 0; i < documentPaths.size(); i++) {
                new File(documentPaths.get(i)).delete();
            }
        }

        super.onDestroyView();
    }
}
