/*
 * Handles the access fragment's verify response. On status 0 it reveals the OTP entry, the submit
 * button and the message panel and focuses the first digit field; on -1 it toasts the server's
 * msg. The dialog is dismissed afterwards.
 */
package app.followup.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUAccessFragment;

import org.json.JSONObject;

public class AccessVerifyResponseListener implements Response.Listener {
    public final FUAccessFragment fragment;
    public final ProgressDialog dialog;

    public AccessVerifyResponseListener(FUAccessFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            int status = jsonObject.optInt("status");
            if (status == 0) {
                fragment.submitOtpView.setVisibility(View.VISIBLE);
                fragment.otpLayout.setVisibility(View.VISIBLE);
                fragment.messageLayout.setVisibility(View.VISIBLE);
                // Focus lands on otpFirst, the first of the four fields that
                // AccessCancelClickListener later joins into the OTP.
                fragment.otpFirst.requestFocus();
            } else if (status == -1) {
                Toast.makeText(fragment.getActivity(), "" +
                        jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after both branches and after any caught exception.
        dialog.dismiss();
    }
}
