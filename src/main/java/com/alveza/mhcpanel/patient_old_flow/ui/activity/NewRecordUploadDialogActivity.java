/*
 * Asks whether the patient has records to upload and routes to one of two next steps. Tapping yes
 * highlights that option and opens a media chooser sheet limited to images. Tapping no highlights
 * the other option and goes straight to CreateRMCActivity. openCreateRmc is also reached from an
 * "RMC" broadcast and from an OK result for request code 100; it forwards the incoming
 * PATIENT_JSON extra and finishes this activity. The session timeout manager is bound while the
 * activity is resumed and cleared on pause.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import analytics.AnalyticsLogger;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.ChooseMediaBottomSheet;

import app.patient.callbacks.MediaChooserListener;

import patient.consultation.AppUtils;

import patient.session.SessionTimeoutManager;

public class NewRecordUploadDialogActivity extends AlvezaBaseActivity implements
        View.OnClickListener {

    public LinearLayout yesLayout;
    public LinearLayout noLayout;
    public ImageView yesIcon;
    public ImageView noIcon;
    public static final int DEFAULT_CODE = 0;
    private static final int RMC_CODE = 100;
    /**
     * Created in onCreate, registered in onResume for the "RMC" action and unregistered in
     * onDestroy. Any such broadcast leads to openCreateRmc, whatever the intent carries.
     */
    public BroadcastReceiver rmcReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_new_record_upload_dialog);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        TextView questionTv = findViewById(R.id.qns);
        yesLayout = findViewById(R.id.llYes);
        noLayout = findViewById(R.id.llNo);
        TextView yesTextv = findViewById(R.id.tvYes);
        TextView noTextv = findViewById(R.id.tvNo);
        yesIcon = findViewById(R.id.ivYes);
        noIcon = findViewById(R.id.ivNo);

        yesLayout.setOnClickListener(this);
        noLayout.setOnClickListener(this);
        rmcReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                openCreateRmc();
            }
        };

    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RMC");
        registerReceiver(rmcReceiver, intentFilter);

        SessionTimeoutManager stManager = SessionTimeoutManager.getInstance(this);
        stManager.bind(findViewById(R.id.rlTopBar));
        stManager.start(false);

    }

    @Override
    public void onPause() {
        SessionTimeoutManager.getInstance(this).clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // catching it lets onDestroy finish without crashing.
        try {
            unregisterReceiver(rmcReceiver);
        } catch (Exception e) {

        }

    }

    @Override
    public void onClick(View view) {
        // Clicks are matched by identity against the stored layouts. Each branch logs its own
        // analytics event, then recolours both options so only the tapped one shows as selected.
        if (view == yesLayout) {
            AnalyticsLogger.logEvent(getApplicationContext(), "econsult_record_upload_yes", null);
            yesLayout.setBackgroundColor(getResources().getColor(R.color.rmc_button_selected));
            yesIcon.setColorFilter(getResources().getColor(R.color.white));
            noLayout.setBackgroundColor(getResources().getColor(R.color.rmc_button_not_selected));
            noIcon.setColorFilter(getResources().getColor(R.color.rmc_not_selected_text));
            showMediaBottomSheet();
        } else if (view == noLayout) {
            AnalyticsLogger.logEvent(getApplicationContext(), "econsult_record_upload_no", null);
            noLayout.setBackgroundColor(getResources().getColor(R.color.rmc_button_selected));
            noIcon.setColorFilter(getResources().getColor(R.color.white));
            yesLayout.setBackgroundColor(getResources().getColor(R.color.rmc_button_not_selected));
            yesIcon.setColorFilter(getResources().getColor(R.color.rmc_not_selected_text));
            openCreateRmc();

        }
    }

    public final void openCreateRmc() {
        Intent intent = new Intent(this, CreateRMCActivity.class);
        // The patient JSON is passed on unchanged from this activity's intent; if the extra is
        // absent, null is forwarded.
        intent.putExtra("PATIENT_JSON", getIntent().getStringExtra("PATIENT_JSON"));
        startActivity(intent);
        // Finishing removes this question from the back stack, so pressing back in
        // CreateRMCActivity does not return here.
        finish();
    }

    private void showMediaBottomSheet() {
        // The absolute path of a new file from AppUtils.createUniqueImageFile is handed to the
        // sheet as its output location.
        String outputDirectory = AppUtils.createUniqueImageFile(this).getAbsolutePath();
        DialogFragment chooseMediaBottomSheet = ChooseMediaBottomSheet.Companion.newInstance(
                outputDirectory,
                new MediaChooserListener(this),
                new String[] { "image/*" }
        );
        chooseMediaBottomSheet.show(getSupportFragmentManager(), "ChooseMediaBottomSheet");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only request code 100 with RESULT_OK continues to CreateRMCActivity; other results are
        // left to super.
        if (RMC_CODE == requestCode && resultCode == RESULT_OK) {
            openCreateRmc();

        }
    }

}
