/*
 * Success listener for two requests, chosen by mode. Mode 0 is attached by
 * AuthManager.authenticate: it marks the manager authenticated, clears forceReauth and
 * loginInProgress, and enqueues the original request that was waiting for login. Other modes
 * handle a full-name update on EditPatientPersonalDetailsActivity and patch the cached user
 * details.
 */
package app.followup;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.EditPatientPersonalDetailsActivity;

import org.json.JSONObject;

import app.patient.data.AppPreference;
import patient.consultation.AppUtils;

/**
 * Response listener for a successful authentication (mode 0) and for a name update (other modes).
 */
public final class ProfileUpdateResponseListener implements com.android.volley.Response.Listener{

    /**
     * An AuthManager in mode 0, otherwise the EditPatientPersonalDetailsActivity.
     */
    public final Object target;
    /**
     * The pending CookieJsonRequest in mode 0, otherwise the new name as a String.
     */
    public final Object payload;

    public final int mode;

    public ProfileUpdateResponseListener(Object fp, Object sp, int mode){
        this.target= fp;
        this.payload= sp;
        this.mode= mode;

    }

    @Override
    public void onResponse(Object response) {
        AppPreference pref;
        String userDetails;
        AuthManager auth;
        JSONObject j;
        JSONObject userInfo;
        EditPatientPersonalDetailsActivity e;
        String uName;
        switch (this.mode){
            case 0:
                auth = (AuthManager)this.target;
                CookieJsonRequest r= (CookieJsonRequest)this.payload;
                JSONObject jsonObject = (JSONObject)response;
                // Any successful authenticate reply sets these flags without checking its content.
                // Once they are set, later dispatchRequest calls for requests without the
                // isAuthenticated header go straight to the queue.
                auth.authenticated= true;
                auth.forceReauth= false;
                auth.loginInProgress= false;
                // The original request is enqueued directly, not through dispatchRequest, so it is
                // not authenticated again.
                auth.getRequestQueue().add(r);
                return;
            default:
                e = (EditPatientPersonalDetailsActivity) this.target;
                uName= (String)this.payload;
                j = (JSONObject)response;
                if( !e.isFinishing()) {
                    if(!e.isDestroyed()) {
                        try {
                            int status = j.optInt("status");
                            if (status == 0) {
                                UserDetailsFetcher.forceRefresh = true;
                                e.setFullNameEditing(false);
                                pref = AppPreference.getInstance();
                                userDetails = pref.prefs.getString("CURRENT_USER_DETAILS", null);
                                // The cached details are read, given the new name and written back
                                // whole. If nothing is cached, this constructor throws, the
                                // exception is printed and nothing is saved.
                                userInfo = new JSONObject(userDetails);
                                userInfo.putOpt("name", uName);
                                AppPreference userPref = AppPreference.getInstance();
                                String userInfoString = String.valueOf(userInfo);
                                SharedPreferences.Editor editor = userPref.prefs.edit();
                                editor.putString("CURRENT_USER_DETAILS", userInfoString);
                                editor.apply();
                                AppUtils.showToastOnMainThread(e.getApplicationContext(), e.getString(R.string.name_updated), Toast.LENGTH_SHORT);

                            } else if (status == -1) {
                                Toast.makeText(e.getApplicationContext(), "" + j.optString("msg"), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // The dialog is dismissed after the try, so it closes for any status and
                        // after exceptions, but only while the activity is alive.
                        e.dismissLoadingDialog();
                    }
                }
        }

    }
}
