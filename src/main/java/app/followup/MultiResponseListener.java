/*
 * Handles two kinds of success response by type. Type 0 is the listener that AuthManager.sendOtp
 * attaches, and it tells the user that an OTP was triggered. Other types record in
 * UpdateAppStatusService's preferences that the log alarm is set, then finish the service.
 */
package app.followup;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.service.UpdateAppStatusService;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

import org.json.JSONObject;

import patient.consultation.AppUtils;

/**
 * Response listener for the OTP request (type 0) and the app status update (other types).
 */
public final class MultiResponseListener implements Response.Listener{



    /**
     * An AlvezaBaseActivity for type 0 and an UpdateAppStatusService for other types.
     */
    public final Object context;

    public final int type;

    public MultiResponseListener(ContextWrapper wrapper, int t){
        this.type= t;
        this.context= wrapper;
    }
    @Override
    public void onResponse(Object response) {
        Activity activity;
        JSONObject responseJson;
        UpdateAppStatusService uSS;
        switch (this.type){
            case 0:
                activity = (AlvezaBaseActivity)this.context;
                responseJson = (JSONObject)response;
                if(!activity.isFinishing()) {
                    if(!activity.isDestroyed()) {

                        // The response body is not read; any successful reply shows this toast
                        // while the activity is still alive.
                        AppUtils.showToastOnMainThread(activity, activity.getString(R.string.patient_otp_trigger_assertion), Toast.LENGTH_SHORT);
                    }
                }
                return;
            default:
                uSS = (UpdateAppStatusService)this.context;
                JSONObject jsonObject = (JSONObject) response;
                try {
                    if (jsonObject.optInt("status") == 0) {
                        SharedPreferences.Editor editor = uSS.preferences.prefs.edit();
                        // AuthManager.logout resets this flag to false.
                        editor.putBoolean("LOG_ALARM_SET", true);
                        editor.apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finishService runs in finally, so the service stops for every status and
                    // after exceptions.
                    uSS.finishService();
                }
        }
    }
}
