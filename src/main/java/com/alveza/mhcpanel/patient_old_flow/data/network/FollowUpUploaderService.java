/*
 * Runs on IntentService's worker thread, one intent at a time, and either uploads follow-up data
 * for a consultation or fetches that consultation's data, depending on the "callFrom" extra. Auth
 * and follow-up setup run first on each intent, before the intent is inspected. Errors from
 * building or running the uploader are printed and swallowed, so the sender gets no failure
 * signal.
 */
package com.alveza.mhcpanel.patient_old_flow.data.network;

import app.patient.data.AppPreference;

import android.app.IntentService;
import android.content.Intent;
import android.os.ConditionVariable;

import app.followup.AuthManager;
import followup.FollowupInitializer;
import app.followup.FollowupUploader;

import com.alveza.mhcpanel.patient_old_flow.data.model.FollowUpModel;

import security.TokenEncoder;

import java.util.ArrayList;

import org.json.JSONObject;

public class FollowUpUploaderService extends IntentService {

    public final AppPreference preferenceHelper = AppPreference.getInstance();

    public FollowUpUploaderService() {
        super(FollowUpUploaderService.class.getName());
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        AuthManager.initialize(FollowUpUploaderService.this);
        FollowupInitializer.setup(this);
        if (intent != null) {
            ConditionVariable conditionVariable = new ConditionVariable();

            // The stored user id, or 0 when none is saved, is encoded and used as the preference
            // key under which the encoded access token is kept.
            int userId = preferenceHelper.prefs.getInt("USER_ID", 0);
            String encodedUserId = new TokenEncoder().encode(userId);
            String accessTokenEncoded = AppPreference.getInstance().getString(encodedUserId, "");
            new TokenEncoder().decode(accessTokenEncoded);

            // Only the exact value "Followup" takes the upload path; any other value falls to the
            // fetch branch below.
            if (intent.getExtras().getString("callFrom").equals("Followup")) {
                // Upload runs only when "hasRecord" is false or absent, since getBoolean defaults
                // to false.
                if (!intent.getExtras().getBoolean("hasRecord")) {


                    ArrayList<FollowUpModel> followUpDataList = intent.getExtras().getParcelableArrayList("followUpData");
                    String followUpDetails = null;
                    // Only the first entry's follow-up data is used; any later entries are
                    // ignored.
                    if (followUpDataList != null) {
                        FollowUpModel followUpModel = followUpDataList.get(0);
                        followUpDetails = followUpModel.followUpData;
                    }

                    try {
                        // Consultation id, date, doctor id, tag flag, record types and date range
                        // all come from extras; a missing int extra reads as 0.
                        FollowupUploader uploader = new FollowupUploader(intent.getExtras().getInt("consultationId"), new JSONObject(followUpDetails), null, intent.getExtras().getString("date"), 0,
                                intent.getExtras().getInt("doctorId"), intent.getExtras().getBoolean("tagRecord"), intent.getIntegerArrayListExtra("recordTypes"),
                                intent.getExtras().getString("dateRange"), this, "");
                        uploader.uploadRecord();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                try {
                    // The fetch path takes only the consultation id from the intent.
                    FollowupUploader uploader = new FollowupUploader(intent.getExtras().getInt("consultationId"), this, "");
                    uploader.fetchConsultationData();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


        }
    }


}
