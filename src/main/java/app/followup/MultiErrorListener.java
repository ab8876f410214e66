/*
 * Handles failures for the same requests as DoctorListResponseListener, with the same mode numbers
 * selecting the same target and payload types; each branch ends the waiting screen's work. Mode 0
 * reports to a ResultCallback, mode 1 feeds a synthetic result to RechargeWalletActivity, and
 * other modes pass the error to the hosting NewFollowUpActivity.
 */
package app.followup;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewFollowUpActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUChooseDoctorFragment;

import callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error listener shared by several screens; {@code mode} selects how the error is handled.
 */
public final class MultiErrorListener implements Response.ErrorListener {

    public final Object target;

    public final Object payload;

    public final int  mode;

    public MultiErrorListener(Object forTarget, Object forPayload, int mode){
        this.mode= mode;
        this.target= forTarget;
        this.payload= forPayload;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        ResultCallback token;
        ProgressDialog d;
        RechargeWalletActivity r;
        switch (this.mode){
            case 0:
                token= (ResultCallback)payload;
                final ActivityRef activityRef = (ActivityRef)this.target;
                Activity activity = activityRef.activity;
                // No callback reaches an activity that is finishing or destroyed.
                if(!activity.isFinishing() && !activity.isDestroyed()) {
                    token.onError(null);
                }
                return;

            case 1:
                d= (ProgressDialog)payload;
                r= (RechargeWalletActivity)this.target;
                JSONObject response = new JSONObject();
                try {
                    // Status -2 lets handleRechargeResult treat a request failure through the same
                    // path as a server reply.
                    response.putOpt("status", -2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                r.handleRechargeResult(response);
                d.dismiss();
                return;
            default:
                d = (ProgressDialog) payload;
                FUChooseDoctorFragment fuChooseDoctorFragment = (FUChooseDoctorFragment)this.target;
                // The cast assumes the fragment sits in NewFollowUpActivity; a detached fragment
                // returns null, and error handling is skipped.
                final NewFollowUpActivity newFollowUpActivity = (NewFollowUpActivity) fuChooseDoctorFragment.getActivity();
                if (newFollowUpActivity != null) {
                    newFollowUpActivity.handleApiError(error, fuChooseDoctorFragment.searchRequest);
                }
                // The dialog is dismissed whether or not the activity handled the error.
                d.dismiss();
                return;
        }
    }
}
