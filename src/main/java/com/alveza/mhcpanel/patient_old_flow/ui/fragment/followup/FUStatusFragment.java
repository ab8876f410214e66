/*
 * Builds a status card for one follow-up consultation from fragment arguments and can start
 * fetching its e-prescription. onCreateView inflates the layout and keeps it in rootView.
 * onActivityCreated then looks up every view, attaches the click listeners and calls
 * bindStatusDetails, which fills the texts, shows or hides widgets by status and formats the
 * consultation date. fetchViewToken posts the user, consultation and service type to the
 * view-token endpoint and passes the returned token to fetchPrescription. fetchPrescription stores
 * the token through DataAccessTokenService and starts a PrescriptionPollTask thread behind a
 * progress dialog. fetchUser separately posts alvezaId to the user endpoint.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import app.patient.data.AppPreference;

import ad.ApiConfig;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.followup.AuthManager;
import app.followup.DoctorListResponseListener;
import app.followup.ContextualRequest;
import app.followup.ActivityRef;
import app.followup.CookieJsonRequest;
import app.followup.MultiErrorListener;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.service.DataAccessTokenService;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.FollowUpStatusActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

import app.followup.listeners.StatusRetryClickListener;
import app.followup.listeners.StatusRefreshClickListener;
import app.followup.listeners.PatientDetailsResponseListener;
import app.followup.listeners.FollowUpErrorListener;
import app.followup.listeners.StatusRequest;
import app.followup.listeners.PrescriptionPollTask;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import patient.consultation.AppUtils;
import app.bodytag.util.BodyTagUtils;
import callback.ResultCallback;

/**
 * Shows one follow-up consultation's status, built only from fragment arguments: totalCost,
 * message, categoryName, userName, status, GENDER, age, serviceType, consultationDate,
 * consultationId, alvezaId and consultationDoctor.
 */
public class FUStatusFragment extends FUStatusManagerFragment {

    /**
     * Set in onCreateView and read by onActivityCreated for every view lookup, so views can only
     * be bound after inflation.
     */
    public View rootView;
    /**
     * Assigned in onActivityCreated; addDataTokenToLocal reads USER_ID from it, so that path needs
     * onActivityCreated to have run first.
     */
    public AppPreference session;
    public AppCompatImageView genderImage;
    public TextView consultationIdText, consultationDateText, amountText, statusMessageText, eRxText, userIdText, doctorText,
            dashboardText, nameText, categoryText, createdText, completedText, createdDateText;
    public View progressView, progressFilledView, divider;
    public MaterialTextView viewPrescriptionButton;
    public CookieJsonRequest userRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_follow_up_status, container, false);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        session = AppPreference.getInstance();
        statusMessageText = rootView.findViewById(R.id.tv_FollowUpStatusFragment_StatusMessage);
        amountText = rootView.findViewById(R.id.tv_FollowUpStatusFragment_Amount);
        consultationDateText = rootView.findViewById(R.id.tv_FollowUpStatusFragment_ConsultationDate);
        consultationIdText = rootView.findViewById(R.id.tv_FollowUpStatusFragment_ConsultationId);
        userIdText = rootView.findViewById(R.id.tv_FollowUpStatusFragment_UserId);
        doctorText = rootView.findViewById(R.id.tv_FollowUpStatusFragment_Doctor);
        dashboardText = rootView.findViewById(R.id.tv_FollowUpStatusFragment_DashBoard);
        eRxText = rootView.findViewById(R.id.tv_FollowUpStatusFragment_ERx);
        categoryText = rootView.findViewById(R.id.tv_category_status_cl);
        createdDateText = rootView.findViewById(R.id.tv_created_date_status_cl);
        nameText = rootView.findViewById(R.id.tv_name_status_cl);
        viewPrescriptionButton = rootView.findViewById(R.id.item_consultation_view_view_prescription_btn);
        divider = rootView.findViewById(R.id.divider_status_cl);
        progressView = rootView.findViewById(R.id.progress_view_status_cl);
        progressFilledView = rootView.findViewById(R.id.progress_view_filled_status_cl);
        createdText = rootView.findViewById(R.id.tv_created_status_cl);
        completedText = rootView.findViewById(R.id.tv_completed_text_status_cl);
        genderImage = rootView.findViewById(R.id.image_view_status_cl);

        eRxText.setOnClickListener(new StatusRetryClickListener(this));
        viewPrescriptionButton.setOnClickListener(new StatusRefreshClickListener(this));

        // Any exception while binding, such as a missing status, GENDER or consultationDoctor
        // argument, is printed and dropped, and the views bound before it keep their layout
        // values.
        try {
            bindStatusDetails();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * The host activity must be a FollowUpStatusActivity, or the cast throws. The request reads
     * alvezaId, consultationId and serviceType from the arguments.
     */
    public final void fetchViewToken() {
        ActivityRef actRef = new ActivityRef((FollowUpStatusActivity) getActivity());
        int userId = getArguments().getInt("alvezaId");
        final int consultationId = getArguments().getInt("consultationId");
        String consultationType = getArguments().getString("serviceType");
        final Context appContext = requireContext().getApplicationContext();

        ResultCallback eCon = new ResultCallback() {
            @Override
            public void onError(final Object obj) {
                // The application context is captured up front, so the toast still shows if the
                // fragment is no longer attached when the error arrives.
                AppUtils.showToastOnMainThread(appContext, appContext.getString(R.string.error_something_went_wrong), Toast.LENGTH_LONG);
            }

            @Override
            public void onSuccess(Object obj, boolean isJson) {
                // The success payload is cast to String and treated as the data token.
                String dataToken = (String) obj;
                fetchPrescription(dataToken);
            }
        };
        // putOpt adds nothing when a value is null, so a missing serviceType argument leaves
        // consultationType out of the body.
        JSONObject data = new JSONObject();
        try {
            data.putOpt("userId", userId);
            data.putOpt("consultationId", consultationId);
            data.putOpt("consultationType", consultationType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is kept on actRef before it is sent, and both listeners report back through
        // eCon.
        actRef.request = new ContextualRequest(actRef, 1, ApiConfig.buildConfig.serverUrl + "/tgs/get_view_consultation_token", data,
                new DoctorListResponseListener(actRef, eCon, 0), new MultiErrorListener(actRef, eCon, 0));
        AuthManager.getInstance().sendWithRetry(actRef.request);
    }

    private void fetchPrescription(String dataToken) {

        // The token can arrive after the fragment is detached. Returning here avoids starting a
        // service or dialog with no activity.
        if (getActivity() == null) {
            return;
        }
        // The token is stored before polling starts, so it is saved even if the poll fails.
        addDataTokenToLocal(dataToken);
        String consultationType = getArguments().getString("serviceType");
        FollowUpStatusActivity activity = (FollowUpStatusActivity) getActivity();
        final int consultationId = getArguments().getInt("consultationId");
        AppPreference.getInstance();
        // The same dialog goes to PrescriptionPollTask. The task runs on a new thread so the UI
        // thread is not blocked while it works.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.fetching_e_prescription));
        activity.showSafeDialog(progressDialog);
        new Thread(new PrescriptionPollTask(activity, dataToken, consultationType, consultationId, progressDialog)).start();
    }

    /**
     * Sends an ADD request to DataAccessTokenService with the current user id (0 if USER_ID is
     * unset) and the token under DAT. It needs a non-null activity, which fetchPrescription checks
     * first.
     */
    private void addDataTokenToLocal(String dataToken) {
        final Intent serviceIntent = new Intent(getActivity(), DataAccessTokenService.class);
        serviceIntent.putExtra("op", "ADD");
        serviceIntent.putExtra("uid", session.prefs.getInt("USER_ID", 0));
        serviceIntent.putExtra("DAT", dataToken);
        getActivity().startService(serviceIntent);
    }

    /**
     * Views must already be bound. The status, GENDER and consultationDoctor arguments must be
     * non-null, or this throws; onActivityCreated catches that.
     */
    public final void bindStatusDetails() {
        //Bundle containing status details
        Bundle bundle = getArguments();

        // With totalCost 500, amountText reads the Rs string, a space, then 500. A missing
        // totalCost shows 0.
        String rs = getResources().getString(R.string.Rs);
        int amount = bundle.getInt("totalCost");
        amountText.setText(rs + " " + String.valueOf(amount));
        String message = bundle.getString("message");
        statusMessageText.setText(message);

        // The "" default means a missing or empty categoryName shows the other-problem category
        // text.
        String categoryName = bundle.getString("categoryName", "");
        if (categoryName.isEmpty()) {
            categoryText.setText(R.string.status_fragment_other_problem_category_text);
        } else categoryText.setText(categoryName);
        nameText.setText(bundle.getString("userName"));

        String status = bundle.getString("status");

        // toString accepts whatever type was stored under GENDER, but it throws if the key is
        // absent.
        String gender = bundle.get("GENDER").toString();
        int age = bundle.getInt("age");
        // The Integer is unboxed by setImageResource, so a null result would throw there.
        Integer image = BodyTagUtils.getBodyIconRes(age, gender);
        genderImage.setImageResource(image);
        String consultationType = getArguments().getString("serviceType");

        // The match is exact and case-sensitive. The four waiting states show the progress bar and
        // labels and hide the prescription button. "Consulted" hides the progress parts and the
        // message and shows the button and divider. Any other status only hides the progress
        // parts, so the button and divider keep their layout visibility.
        if (status.contentEquals("Ongoing") || status.contentEquals("Pending") || status.contentEquals("Unassigned") || status.contentEquals("Unattended")) {
            progressView.setVisibility(View.VISIBLE);
            progressFilledView.setVisibility(View.VISIBLE);
            completedText.setVisibility(View.VISIBLE);
            createdText.setVisibility(View.VISIBLE);
            viewPrescriptionButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else if (status.contentEquals("Consulted")) {
            progressView.setVisibility(View.GONE);
            progressFilledView.setVisibility(View.GONE);
            completedText.setVisibility(View.GONE);
            createdText.setVisibility(View.GONE);
            statusMessageText.setVisibility(View.GONE);
            viewPrescriptionButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            progressView.setVisibility(View.GONE);
            progressFilledView.setVisibility(View.GONE);
            completedText.setVisibility(View.GONE);
            createdText.setVisibility(View.GONE);
        }
        // consultationDate holds epoch seconds in an int. For example, 1700000000 becomes
        // 1700000000000 ms. Formatting uses the US locale and the device's default time zone.
        long timeStamp = Long.parseLong(String.valueOf(bundle.getInt("consultationDate"))) * 1000L;
        // hh is the 12-hour clock and aaa adds the AM/PM marker. The US locale keeps digits and
        // the marker in a fixed form, so the splits below stay aligned.
        String dateTimeLabel = new SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.US).format(timeStamp);
        // The space splits give exactly three parts: the date, the hh:mm time and the marker.
        String[] date = dateTimeLabel.split(" ");

        //parse day, month, year from date
        String dateSeparator = "/";
        // Splitting on the slash gives day, month and year in that order.
        List<String> dateValues = Arrays.asList(date[0].split(dateSeparator));
        String dateMN = dateValues.get(1);
        String dateL = dateValues.get(0) + " ";
        HashMap<String, String> monthHashMap = new HashMap<>();
        monthHashMap.put("01", "Jan");
        monthHashMap.put("02", "Feb");
        monthHashMap.put("03", "Mar");
        monthHashMap.put("04", "Apr");
        monthHashMap.put("05", "May");
        monthHashMap.put("06", "Jun");
        monthHashMap.put("07", "Jul");
        monthHashMap.put("08", "Aug");
        monthHashMap.put("09", "Sep");
        monthHashMap.put("10", "Oct");
        monthHashMap.put("11", "Nov");
        monthHashMap.put("12", "Dec");
        String dateM = "";
        // MM is always 01 to 12, so one key always matches and dateM never stays empty.
        for (Map.Entry<String, String> e : monthHashMap.entrySet()) {
            if (e.getKey().equals(dateMN)) {
                dateM = e.getValue();
            }
        }

        String dateR = dateL + dateM + " " + dateValues.get(2);

        // Builds "dd Mon yyyy, hh:mm am" with the marker lowercased. It has exactly one comma.
        String dateFin = dateR + ", " + date[1] + " " + date[2].toLowerCase();

        // Splitting on that one comma gives the date and the time; the time part keeps its leading
        // space.
        String[] splitDate = dateFin.split(",");

        String datePart = splitDate[0];
        String timePart = splitDate[1];

        consultationDateText.setText(String.format(getString(R.string.on_prefix), dateFin));

        // The created-date label shows the date on one line and the time on the next.
        createdDateText.setText(datePart + "\n" + timePart);
        consultationIdText.setText(String.format(getString(R.string.consultation_id_prefix), bundle.getInt("consultationId")));
        userIdText.setText(String.format(getString(R.string.paid_for_alveza_id_prefix), bundle.getInt("alvezaId")));

        String consultationDoctor = bundle.getString("consultationDoctor");
        // An empty doctor name clears the text instead of showing the prefix with a blank name. A
        // null value throws.
        if (consultationDoctor.equals("")) {
            doctorText.setText("");
        } else {
            doctorText.setText(String.format(getString(R.string.with_doctor_prefix), bundle.getString("consultationDoctor")));
        }


        if (status.equals("Consulted")) {
            dashboardText.setVisibility(View.GONE);
            eRxText.setVisibility(View.GONE);
        } else {
            dashboardText.setVisibility(View.GONE);
            eRxText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onManagerEvent(Activity activity, String response) {

    }

    /**
     * Loads the patient only when the network is available. The loading dialog needs the host to
     * be a AlvezaBaseActivity. The request is kept in userRequest, and both listeners get the
     * dialog.
     */
    public static void fetchUser(FUStatusFragment fragment) {
        if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
            ProgressDialog progressDialog = new ProgressDialog(fragment.getActivity());
            progressDialog.setMessage(fragment.getString(R.string.loading));
            ((AlvezaBaseActivity) fragment.getActivity()).showSafeDialog(progressDialog);
            JSONObject data = new JSONObject();
            try {
                data.putOpt("userId", fragment.getArguments().getInt("alvezaId"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.userRequest = new StatusRequest(fragment, 1, ApiConfig.buildConfig.serverUrl + "/user/get", data,
                    new PatientDetailsResponseListener(fragment, progressDialog), new FollowUpErrorListener(fragment, progressDialog));
            AuthManager.getInstance().sendWithRetry(fragment.userRequest);
        } else {
            // When offline, only a toast is shown. No dialog is opened and userRequest is not
            // changed.
            Toast.makeText(fragment.getActivity(), R.string.connection_error_text, Toast.LENGTH_LONG).show();
        }
    }
}
