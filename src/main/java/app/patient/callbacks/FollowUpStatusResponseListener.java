/*
 * Handles the follow-up status reply. On status 0 it saves the consultation JSON into the
 * activity's intent, then picks a screen by the consultation's "status" string. It fills a Bundle
 * from response fields and the activity's intent extras and shows the fragment through
 * showStatusFragment. "Unattended" gets an FUAccessFragment and six other statuses get an
 * FUStatusFragment. Status -1 shows the server's "msg" in a toast. Any Exception is printed and
 * dropped, and the loading dialog is dismissed afterwards whichever path ran.
 */
package app.patient.callbacks;

import android.os.Bundle;
import android.widget.Toast;

import app.patient.data.AppPreference;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.FollowUpStatusActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUAccessFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUStatusFragment;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class FollowUpStatusResponseListener implements Response.Listener {
    public final FollowUpStatusActivity activity;

    public FollowUpStatusResponseListener(FollowUpStatusActivity followUpStatusActivity) {
        this.activity = followUpStatusActivity;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        FollowUpStatusActivity followUpStatusActivity = this.activity;
        JSONObject jSONObject = (JSONObject) obj;
        int i = FollowUpStatusActivity.INITIAL_VALUE;
        // This check sits outside the try, so a null activity would throw before the loading
        // dialog could be dismissed.
        Objects.requireNonNull(followUpStatusActivity);
        try {
            // optInt gives 0 when "status" is missing or not numeric, so such a reply takes the
            // success branch.
            int optInt = jSONObject.optInt("status");
            // The stored code defaults to "en"; new Locale("en") equals Locale.ENGLISH, so that
            // choice gets the English text and any other stored code gets the non-English message.
            Locale locale = new Locale(AppPreference.getInstance().getString("selected_locale", "en"));
            if (optInt == 0) {
                // If "data" is absent, optJSONObject returns null and the next line throws a
                // NullPointerException, which the catch absorbs before the dialog is dismissed.
                JSONObject optJSONObject = jSONObject.optJSONObject("data");
                // The comparisons below are exact and case-sensitive; a status matching none of
                // them shows no fragment, though the intent extra has already been written.
                String optString = optJSONObject.optString("status");
                // The consultation shown goes on to its prescription's screen (PrescriptionPollTask).
                followUpStatusActivity.getIntent().putExtra("CONSULTATION_DETAILS", optJSONObject.toString());
                // This branch builds a smaller bundle than the others, with no doctor name,
                // "alvezaId" or "serviceType", because FUAccessFragment is given only these keys.
                if (optString.equals("Unattended")) {
                    Bundle bundle = new Bundle();
                    // A missing "servicePricing" object throws here and is caught; a missing
                    // "operatorCommission" gives a totalCost of 0.
                    bundle.putInt("totalCost", optJSONObject.optJSONObject("servicePricing").optInt("operatorCommission"));
                    if (locale.equals(Locale.ENGLISH)) {
                        bundle.putString("message", "Doctor has not yet Attended");
                    } else {
                        bundle.putString("message", "\u0921\u0949\u0915\u094d\u091f\u0930 \u0905\u092d\u0940 \u0935\u094d\u092f\u0938\u094d\u0924 \u0939\u0948\u0902\u0964");
                    }
                    bundle.putString("status", optString);
                    bundle.putInt("consultationId", optJSONObject.optInt("id"));
                    // getStringExtra returns null for an absent extra, and that null is stored as
                    // is under the same key.
                    bundle.putString("category", followUpStatusActivity.getIntent().getStringExtra("category"));
                    bundle.putString("categoryName", followUpStatusActivity.getIntent().getStringExtra("categoryName"));
                    bundle.putString("userName", followUpStatusActivity.getIntent().getStringExtra("userName"));
                    bundle.putString("GENDER", followUpStatusActivity.getIntent().getStringExtra("GENDER"));
                    // When the launching intent carries no "age", the fragment receives 25.
                    bundle.putInt("age", followUpStatusActivity.getIntent().getIntExtra("age", 25));
                    // "createdOn" is read with optInt, so it arrives as 0 when absent.
                    bundle.putInt("consultationDate", optJSONObject.optInt("createdOn"));
                    FUAccessFragment fUAccessFragment = new FUAccessFragment();
                    fUAccessFragment.setArguments(bundle);
                    followUpStatusActivity.showStatusFragment(fUAccessFragment);
                } else if (optString.equals("Pending") || optString.equals("Unassigned")) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("totalCost", optJSONObject.optJSONObject("servicePricing").optInt("operatorCommission"));
                    if (locale.equals(Locale.ENGLISH)) {
                        bundle2.putString("message", "Doctor has not yet Attended");
                    } else {
                        bundle2.putString("message", "\u0921\u0949\u0915\u094d\u091f\u0930 \u0905\u092d\u0940 \u0935\u094d\u092f\u0938\u094d\u0924 \u0939\u0948\u0902\u0964");
                    }
                    bundle2.putString("status", optString);
                    bundle2.putInt("consultationDate", optJSONObject.optInt("createdOn"));
                    bundle2.putString("consultationDoctor", optJSONObject.optString("doctorName"));
                    bundle2.putInt("consultationId", optJSONObject.optInt("id"));
                    // The fragment receives the response's "userId" under the key "alvezaId".
                    bundle2.putInt("alvezaId", optJSONObject.optInt("userId"));
                    // The intent extra "SERVICE_TYPE" is passed on under the lower-case key
                    // "serviceType".
                    bundle2.putString("serviceType", followUpStatusActivity.getIntent().getStringExtra("SERVICE_TYPE"));
                    bundle2.putString("category", followUpStatusActivity.getIntent().getStringExtra("category"));
                    bundle2.putString("categoryName", followUpStatusActivity.getIntent().getStringExtra("categoryName"));
                    bundle2.putString("userName", followUpStatusActivity.getIntent().getStringExtra("userName"));
                    bundle2.putString("GENDER", followUpStatusActivity.getIntent().getStringExtra("GENDER"));
                    bundle2.putInt("age", followUpStatusActivity.getIntent().getIntExtra("age", 25));
                    FUStatusFragment fUStatusFragment = new FUStatusFragment();
                    fUStatusFragment.setArguments(bundle2);
                    followUpStatusActivity.showStatusFragment(fUStatusFragment);
                } else if (optString.equals("Ongoing")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("totalCost", optJSONObject.optJSONObject("servicePricing").optInt("operatorCommission"));
                    bundle3.putString("status", optString);
                    if (locale.equals(Locale.ENGLISH)) {
                        bundle3.putString("message", "In Progress");
                    } else {
                        // For "Ongoing" the English message reads "In Progress"; other locales get
                        // this non-English text.
                        bundle3.putString("message", "\u0921\u0949\u0915\u094d\u091f\u0930 \u0905\u092d\u0940 \u0906\u092a\u0915\u093e \u0915\u0947\u0938 \u0926\u0947\u0916 \u0930\u0939\u0947 \u0939\u0948\u0902\u0964");
                    }
                    bundle3.putInt("consultationDate", optJSONObject.optInt("createdOn"));
                    bundle3.putString("consultationDoctor", optJSONObject.optString("doctorName"));
                    bundle3.putInt("consultationId", optJSONObject.optInt("id"));
                    bundle3.putInt("alvezaId", optJSONObject.optInt("userId"));
                    bundle3.putString("serviceType", followUpStatusActivity.getIntent().getStringExtra("SERVICE_TYPE"));
                    bundle3.putString("category", followUpStatusActivity.getIntent().getStringExtra("category"));
                    bundle3.putString("categoryName", followUpStatusActivity.getIntent().getStringExtra("categoryName"));
                    bundle3.putString("userName", followUpStatusActivity.getIntent().getStringExtra("userName"));
                    bundle3.putString("GENDER", followUpStatusActivity.getIntent().getStringExtra("GENDER"));
                    bundle3.putInt("age", followUpStatusActivity.getIntent().getIntExtra("age", 25));
                    FUStatusFragment fUStatusFragment2 = new FUStatusFragment();
                    fUStatusFragment2.setArguments(bundle3);
                    followUpStatusActivity.showStatusFragment(fUStatusFragment2);
                } else if (optString.equals("Visit in person")) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("totalCost", optJSONObject.optJSONObject("servicePricing").optInt("operatorCommission"));
                    bundle4.putString("status", optString);
                    if (locale.equals(Locale.ENGLISH)) {
                        bundle4.putString("message", "Doctor has requested patient to visit in person.");
                    } else {
                        bundle4.putString("message", "\u0921\u0949\u0915\u094d\u091f\u0930 \u0928\u0947 \u092e\u0930\u0940\u095b \u0915\u094b \u0935\u094d\u092f\u0915\u094d\u0924\u093f\u0917\u0924 \u0930\u0942\u092a \u0938\u0947 \u0906\u0928\u0947 \u0915\u093e \u0905\u0928\u0941\u0930\u094b\u0927 \u0915\u093f\u092f\u093e \u0939\u0948\u0964");
                    }
                    bundle4.putInt("consultationDate", optJSONObject.optInt("createdOn"));
                    bundle4.putString("consultationDoctor", optJSONObject.optString("doctorName"));
                    bundle4.putInt("consultationId", optJSONObject.optInt("id"));
                    bundle4.putInt("alvezaId", optJSONObject.optInt("userId"));
                    bundle4.putString("serviceType", followUpStatusActivity.getIntent().getStringExtra("SERVICE_TYPE"));
                    bundle4.putString("category", followUpStatusActivity.getIntent().getStringExtra("category"));
                    bundle4.putString("categoryName", followUpStatusActivity.getIntent().getStringExtra("categoryName"));
                    bundle4.putString("userName", followUpStatusActivity.getIntent().getStringExtra("userName"));
                    bundle4.putString("GENDER", followUpStatusActivity.getIntent().getStringExtra("GENDER"));
                    bundle4.putInt("age", followUpStatusActivity.getIntent().getIntExtra("age", 25));
                    FUStatusFragment fUStatusFragment3 = new FUStatusFragment();
                    fUStatusFragment3.setArguments(bundle4);
                    followUpStatusActivity.showStatusFragment(fUStatusFragment3);
                } else if (optString.equals("Consulted")) {
                    Bundle bundle5 = new Bundle();
                    bundle5.putInt("totalCost", optJSONObject.optJSONObject("servicePricing").optInt("operatorCommission"));
                    if (locale.equals(Locale.ENGLISH)) {
                        bundle5.putString("message", "Prescription generated");
                    } else {
                        bundle5.putString("message", "\u092a\u0930\u094d\u091a\u093e \u091c\u0928\u0930\u0947\u091f \u0939\u094b \u0917\u092f\u093e");
                    }
                    bundle5.putString("status", optString);
                    bundle5.putInt("consultationDate", optJSONObject.optInt("createdOn"));
                    bundle5.putString("consultationDoctor", optJSONObject.optString("doctorName"));
                    bundle5.putInt("consultationId", optJSONObject.optInt("id"));
                    bundle5.putInt("alvezaId", optJSONObject.optInt("userId"));
                    bundle5.putString("serviceType", followUpStatusActivity.getIntent().getStringExtra("SERVICE_TYPE"));
                    bundle5.putString("category", followUpStatusActivity.getIntent().getStringExtra("category"));
                    bundle5.putString("categoryName", followUpStatusActivity.getIntent().getStringExtra("categoryName"));
                    bundle5.putString("userName", followUpStatusActivity.getIntent().getStringExtra("userName"));
                    bundle5.putString("GENDER", followUpStatusActivity.getIntent().getStringExtra("GENDER"));
                    bundle5.putInt("age", followUpStatusActivity.getIntent().getIntExtra("age", 25));
                    FUStatusFragment fUStatusFragment4 = new FUStatusFragment();
                    fUStatusFragment4.setArguments(bundle5);
                    followUpStatusActivity.showStatusFragment(fUStatusFragment4);
                } else if (optString.equals("Refunded")) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putInt("totalCost", optJSONObject.optJSONObject("servicePricing").optInt("operatorCommission"));
                    if (locale.equals(Locale.ENGLISH)) {
                        bundle6.putString("message", "Amount credited to your wallet. Please pay the exact amount in cash to the patient to complete the refund.");
                    } else {
                        bundle6.putString("message", "\u0930\u093e\u0936\u093f \u0906\u092a\u0915\u0947 \u0935\u0949\u0932\u0947\u091f \u092e\u0947\u0902 \u091c\u092e\u093e \u0915\u0930 \u0926\u0940 \u0917\u0908 \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0930\u093f\u092b\u0902\u0921 \u0915\u0947 \u0930\u0942\u092a \u092e\u0947\u0902 \u0907\u0938 \u0930\u093e\u0936\u093f \u0915\u093e \u092d\u0941\u0917\u0924\u093e\u0928 \u092e\u0930\u0940\u095b \u0915\u094b \u0928\u0915\u0926 \u092e\u0947\u0902 \u0915\u0930\u0947\u0902\u0964");
                    }
                    bundle6.putString("status", optString);
                    bundle6.putInt("consultationDate", optJSONObject.optInt("createdOn"));
                    bundle6.putString("consultationDoctor", optJSONObject.optString("doctorName"));
                    bundle6.putInt("consultationId", optJSONObject.optInt("id"));
                    bundle6.putInt("alvezaId", optJSONObject.optInt("userId"));
                    bundle6.putString("serviceType", followUpStatusActivity.getIntent().getStringExtra("SERVICE_TYPE"));
                    bundle6.putString("category", followUpStatusActivity.getIntent().getStringExtra("category"));
                    bundle6.putString("categoryName", followUpStatusActivity.getIntent().getStringExtra("categoryName"));
                    bundle6.putString("userName", followUpStatusActivity.getIntent().getStringExtra("userName"));
                    bundle6.putString("GENDER", followUpStatusActivity.getIntent().getStringExtra("GENDER"));
                    bundle6.putInt("age", followUpStatusActivity.getIntent().getIntExtra("age", 25));
                    FUStatusFragment fUStatusFragment5 = new FUStatusFragment();
                    fUStatusFragment5.setArguments(bundle6);
                    followUpStatusActivity.showStatusFragment(fUStatusFragment5);
                } else if (optString.equals("Payment pending")) {
                    Bundle bundle7 = new Bundle();
                    bundle7.putInt("totalCost", optJSONObject.optJSONObject("servicePricing").optInt("operatorCommission"));
                    if (locale.equals(Locale.ENGLISH)) {
                        bundle7.putString("message", "Payment pending");
                    } else {
                        bundle7.putString("message", "\u092d\u0941\u0917\u0924\u093e\u0928 \u092a\u0947\u0902\u0921\u093f\u0902\u0917 \u0939\u0948");
                    }
                    bundle7.putString("status", optString);
                    bundle7.putInt("consultationDate", optJSONObject.optInt("createdOn"));
                    bundle7.putString("consultationDoctor", optJSONObject.optString("doctorName"));
                    bundle7.putInt("consultationId", optJSONObject.optInt("id"));
                    bundle7.putInt("alvezaId", optJSONObject.optInt("userId"));
                    bundle7.putString("serviceType", followUpStatusActivity.getIntent().getStringExtra("SERVICE_TYPE"));
                    bundle7.putString("category", followUpStatusActivity.getIntent().getStringExtra("category"));
                    bundle7.putString("categoryName", followUpStatusActivity.getIntent().getStringExtra("categoryName"));
                    bundle7.putString("userName", followUpStatusActivity.getIntent().getStringExtra("userName"));
                    bundle7.putString("GENDER", followUpStatusActivity.getIntent().getStringExtra("GENDER"));
                    bundle7.putInt("age", followUpStatusActivity.getIntent().getIntExtra("age", 25));
                    FUStatusFragment fUStatusFragment6 = new FUStatusFragment();
                    fUStatusFragment6.setArguments(bundle7);
                    followUpStatusActivity.showStatusFragment(fUStatusFragment6);
                }
            } else if (optInt == -1) {
                // optString yields an empty string when "msg" is missing, so the toast may be
                // blank; duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(followUpStatusActivity.getApplicationContext(), jSONObject.optString("msg"), 1).show();
            }
        } catch (Exception e2) {
            // Parse and lookup failures are only printed; the user sees no error message.
            e2.printStackTrace();
        }
        // Placed after the try so the dialog also closes when an Exception was caught above.
        this.activity.dismissLoadingDialog();
    }
}
