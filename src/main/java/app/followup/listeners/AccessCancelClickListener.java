/*
 * Submits the OTP that cancels a follow-up or a remote consultation from the access fragment. A
 * click hides the keyboard, shows a loading dialog, picks an endpoint from the activity's intent,
 * builds a JSON body from the consultation id and the four OTP fields, and posts it. Both
 * listeners get the dialog and dismiss it when the call ends.
 */
package app.followup.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Request;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUAccessFragment;

import org.json.JSONObject;

import ad.ApiConfig;
import app.followup.AuthManager;

public class AccessCancelClickListener implements View.OnClickListener {
    public final FUAccessFragment fragment;

    public AccessCancelClickListener(FUAccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // v is null-checked only for the keyboard step; the dialog and request steps run either
        // way.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().
                    getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            v.clearFocus();
        }

        ProgressDialog dialog = new ProgressDialog(fragment.getActivity());
        dialog.setMessage(fragment.getString(R.string.loading));
        ((AlvezaBaseActivity) fragment.getActivity()).showSafeDialog(dialog);

        // Follow-ups and remote consultations are cancelled through different endpoints
        String serviceUrl;
        String jsonParam;
        // The SERVICE_NAME extra must be present, since contentEquals is called on it; any value
        // other than exactly Followup picks the remote-consultation endpoint and key.
        if (fragment.getActivity().getIntent().getStringExtra("SERVICE_NAME").
                contentEquals("Followup")) {
            serviceUrl = "/followup/cancel";
            jsonParam = "followupId";
        } else {
            serviceUrl = "/remote_consultation/cancel";
            jsonParam = "consultationId";
        }

        // The OTP is typed one digit per field
        String enteredOtp = fragment.otpFirst.getText().toString().trim() +
                fragment.otpSecond.getText().toString().trim() +
                fragment.otpThird.getText().toString().trim() +
                fragment.otpFourth.getText().toString().trim();

        JSONObject request = new JSONObject();
        try {
            // Both endpoints take the id from the consultationId argument; only the JSON key
            // differs. For example, Followup with id 42 and digits 1, 2, 3, 4 gives
            // {"followupId":42,"otp":"1234"}.
            request.putOpt(jsonParam, fragment.getArguments().getInt("consultationId"));
            request.putOpt("otp", enteredOtp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept on the fragment as otpRequest, which is the request AccessVerifyErrorListener
        // passes to handleApiError.
        fragment.otpRequest = new AccessJsonRequest(fragment, Request.Method.POST,
                ApiConfig.buildConfig.serverUrl + serviceUrl, request,
                new AccessStatusResponseListener(fragment, dialog),
                new AccessVerifyErrorListener(fragment, dialog));
        AuthManager.getInstance().sendWithRetry(fragment.otpRequest);
    }
}
