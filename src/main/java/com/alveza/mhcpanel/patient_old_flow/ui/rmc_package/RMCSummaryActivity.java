/*
 * Shows the summary after an RMC consultation from the intent extras: the deducted amount, the
 * patient name with id, the case category, the consultation time and, only when positive, the
 * earned amount. onCreate binds the views and calls showSummary, then records analytics user
 * properties and an event whether or not the summary succeeded. The back key and the dashboard
 * button both start CreateRMCActivity. onResume binds and starts the session timeout on the top
 * bar, and onPause clears it, so it runs only while the screen is in the foreground.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.rmc_package;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import analytics.AnalyticsLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Patient;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.CreateRMCActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;


import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.patient.data.AppPreference;
import patient.session.SessionTimeoutManager;
import com.google.gson.reflect.TypeToken;

public class RMCSummaryActivity extends AlvezaBaseActivity implements View.OnClickListener {

    public Button dashboardButton;
    public TextView deductionText, alveZaIdText, caseCategoryText, consultationTimeText, earnedAmountText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rmc_summary);

        // getSupportActionBar returns null when the theme has no action bar, so the check avoids
        // calling hide on null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        TextView headerText = (TextView) findViewById(R.id.tvHeader);

        deductionText = (TextView) findViewById(R.id.deduction);
        alveZaIdText = (TextView) findViewById(R.id.alveZaId);
        consultationTimeText = (TextView) findViewById(R.id.consultationTime);
        earnedAmountText = (TextView) findViewById(R.id.earnedAmount);
        dashboardButton = (Button) findViewById(R.id.btRedirectToDashboard);
        caseCategoryText = (TextView) findViewById(R.id.caseCategory);

        dashboardButton.setOnClickListener(this);
        // A missing PATIENT_JSON or caseCategory extra throws inside showSummary. It is printed
        // here, and the fields stay at their layout values.
        try {
            showSummary();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.setUserProperty("done_econsult", "true");
        AnalyticsLogger.logEvent(getApplicationContext(), "econsult_done", null);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AppPreference session = AppPreference.getInstance();
        // setUserProperty takes a String, so the count is turned into text, with 1 when unset; for
        // example, 3 becomes "3".
        String ap = new StringBuilder("").append(session.prefs.getInt("active_pharmacy_count", 1)).toString();
        mFirebaseAnalytics.setUserProperty("active_pharmacies", ap);
    }

    public final void showSummary() {
        // With no extras at all, nothing is filled and the earned row keeps its layout visibility.
        if (getIntent().getExtras() != null) {

            // With deductionAmount 200, this gives the deducted label, a space, then "200/-".
            String deductionAmount = getResources().getString(R.string.rmc_summary_amount_deducted) + " " + getIntent().getExtras().getInt("deductionAmount") + "/-";
            String patientJson = getIntent().getStringExtra("PATIENT_JSON");
            Gson gson = new Gson();
            Type LoginRequestCallbackType = new TypeToken<Patient>() {
            }.getType();
            // Gson returns null for a null or empty JSON string, so the getName call below would
            // throw.
            Patient patient = gson.fromJson(patientJson, LoginRequestCallbackType);

            String alveZaId = new StringBuilder(patient.getName()).append(" - ").append(getResources().getString(R.string.rmc_summary_alveza_id)).append(" ").append(getIntent().getExtras().getInt("alveZaId")).toString();
            String selectedLangCaseCategory = getIntent().getStringExtra("parentCaseCategoryInSelectedLanguage");
            // toUpperCase uses the default locale, and a missing caseCategory extra throws.
            String caseCategory = getResources().getString(R.string.rmc_summary_case_name) + " " + getIntent().getStringExtra("caseCategory").toUpperCase();
            String earnedAmount = getResources().getString(R.string.rmc_summary_amount_earned) + " " + getIntent().getExtras().getInt("earnedAmount") + "/-";

            StringBuilder consultationTimeBuilder = new StringBuilder("on ");
            // consultationDate holds seconds, so it is multiplied by 1000 to get milliseconds
            // before formatting.
            long timeStamp = Long.parseLong(String.valueOf(getIntent().getExtras().getInt("consultationDate"))) * 1000L;
            String[] date = new SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.US).format(timeStamp).split(" ");

            //parse day, month, year from date
            List<String> dateValues = Arrays.asList(date[0].split("/"));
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
            for (Map.Entry<String, String> e : monthHashMap.entrySet()) {
                if (e.getKey().equals(dateMN)) {
                    dateM = e.getValue();
                }
            }
            // Gives "on dd Mon yyyy, hh:mm AM". Unlike FUStatusFragment, the marker keeps its
            // case.
            String consultationTime = consultationTimeBuilder.append(dateL + dateM + " " + dateValues.get(2) + ", " + date[1] + " " + date[2]).toString();

            deductionText.setText(deductionAmount);
            alveZaIdText.setText(alveZaId);
            caseCategoryText.setText(caseCategory);
            consultationTimeText.setText(consultationTime);
            earnedAmountText.setText(earnedAmount);
            boolean amountEarned;
            try {
                // getInt returns 0 for a missing key, so a missing or zero earnedAmount hides the
                // earned row.
                amountEarned = getIntent().getExtras().getInt("earnedAmount") > 0;
            } catch (Exception e) {
                amountEarned = false;
            }
            findViewById(R.id.llAmountEarned).setVisibility(amountEarned ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this activity. A new CreateRMCActivity is
        // started on top of it.
        Intent i = new Intent(getApplicationContext(), CreateRMCActivity.class);
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager is fetched again on each resume and bound to the top bar view before it
        // starts.
        SessionTimeoutManager mTimeoutManager = SessionTimeoutManager.getInstance(this);
        mTimeoutManager.bind(findViewById(R.id.rlTopBar));
        mTimeoutManager.start(false);
    }

    @Override
    public void onPause() {
        // The timeout is cleared before super.onPause, so it does not keep running while the
        // screen is hidden.
        SessionTimeoutManager mTimeoutManager = SessionTimeoutManager.getInstance(this);
        mTimeoutManager.clear();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity. Only dashboardButton has this listener attached.
        if (v == dashboardButton) {
            Intent i = new Intent(getApplicationContext(), CreateRMCActivity.class);
            startActivity(i);
        }
    }

}
