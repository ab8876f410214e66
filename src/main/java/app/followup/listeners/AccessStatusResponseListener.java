/*
 * Handles the server's answer to the access fragment's cancel request. A status of 0 turns the
 * response data and the fragment's own arguments into the argument bundle of a new
 * FUStatusFragment, which the hosting FollowUpStatusActivity then shows. A status of -1 shows the
 * server's msg as a toast, and the loading dialog is dismissed after either path.
 */
package app.followup.listeners;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.FollowUpStatusActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUAccessFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUStatusFragment;

import java.util.Locale;

import org.json.JSONObject;

import app.patient.data.AppPreference;

public class AccessStatusResponseListener implements Response.Listener {
    public final FUAccessFragment fragment;
    public final ProgressDialog dialog;

    public AccessStatusResponseListener(FUAccessFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            // optInt yields 0 when the key is missing, so a body without a status takes the
            // success branch.
            int status = jsonObject.optInt("status");
            if (status == 0) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                String statusText = dataObject.optString("status");
                FUStatusFragment newFragment = new FUStatusFragment();
                Bundle args = new Bundle();
                Bundle passedData = fragment.getArguments();
                JSONObject pricesObject = dataObject.optJSONObject("servicePricing");
                // totalCost comes from servicePricing.operatorCommission. A missing data or
                // servicePricing object throws before this point, the catch below logs it, and no
                // fragment is shown.
                args.putInt("totalCost", pricesObject.optInt("operatorCommission"));
                Locale selectedAppLanguage = new Locale(AppPreference.getInstance().
                        prefs.getString("selected_locale", "en"));
                // new Locale("en") equals Locale.ENGLISH, so a stored code of en, or no stored
                // code at all, gets the English text; any other stored value gets the second
                // message.
                if (selectedAppLanguage.equals(Locale.ENGLISH)) {
                    args.putString("message", "Amount credited to your wallet. Please " +
                            "pay the exact amount in cash to the patient to complete the refund.");
                } else {
                    args.putString("message", "राशि आपके वॉलेट में जमा कर दी गई है।" +
                            " कृपया रिफंड के रूप में इस राशि का भुगतान मरी\u095b को नकद में करें।");
                }
                args.putString("status", statusText);
                // Patient details are copied only when the fragment has arguments; GENDER must
                // then be present, because toString is called on it.
                if (passedData != null) {
                    args.putInt("age", passedData.getInt("age"));
                    args.putString("userName", passedData.getString("userName"));
                    args.putString("GENDER", passedData.get("GENDER").toString());
                    args.putString("category", passedData.
                            getString("category"));
                    args.putInt("consultationDate", passedData.getInt("createdOn"));
                }
                // Written after the copied createdOn, so the response's value replaces it under
                // the same key.
                args.putInt("consultationDate", dataObject.optInt("createdOn"));
                args.putString("consultationDoctor", dataObject.optString("doctorName"));
                args.putInt("consultationId", dataObject.optInt("id"));
                args.putInt("alvezaId", dataObject.optInt("userId"));
                newFragment.setArguments(args);
                ((FollowUpStatusActivity) fragment.getActivity()).
                        showStatusFragment(newFragment);
            } else if (status == -1) {
                Toast.makeText(fragment.getActivity(), "" +
                        jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every path, including a caught exception and any status other than 0 or -1.
        dialog.dismiss();
    }
}
