package app.followup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;


import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

import ad.ApiConfig;
import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;

/**
 * Single point of focus for all network requests <br />
 * -- Authentication before completing the request if needed by making an authenticate call first
 * if appropriate <br />
 * -- Retry policies - set on the request object <br />
 */
public class AuthManager {

	// Static members
	public static AuthManager instance;

	public RequestQueue requestQueue;

    // Authentication status flag
    public boolean authenticated;

	/**
	 * indicates whether authentication should be forced or not
	 */
	public boolean forceReauth;

	/**
	 * While set, requests are authenticated before being sent
	 */
	public boolean loginInProgress;

	/**
	 * Context of the application
	 */
	public final Context appContext;

	public AuthManager(Context context){
		appContext = context;
        requestQueue = getRequestQueue();
	}

	/**
	 * Creates the shared instance if it does not exist yet
	 * @param context application's context
	 */
	public static synchronized void initialize(Context context){
		if(null == instance){
			instance = new AuthManager(context);
		}
	}

	public static synchronized AuthManager getInstance() {
			return instance;
	}

	/**
	 * Returns a Volley request queue for dispatching all network requests
	 */
	public synchronized RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
	        final DiskBasedCache cache = new DiskBasedCache(appContext.getCacheDir(), 1048576);
	        BasicNetwork network = new BasicNetwork(new HurlStack());
	        RequestQueue queue = new RequestQueue(cache, network, 1);
	        this.requestQueue = queue;
	        this.requestQueue.start();
        }

        return this.requestQueue;
    }
	/**
	 * This method will dispatch the request. If the request needs to be authenticated, it will do that as well
	 * @param request request
	 */
	public void dispatchRequest(CookieJsonRequest request) {
		// Inverted in the finally block; requests carrying the "isAuthenticated" header always authenticate first
		boolean authDone = false;
        try{

           boolean hasHeader= ((HashMap) request.getHeaders()).containsKey("isAuthenticated");
           if(!hasHeader){
               boolean ready= !forceReauth && !this.loginInProgress && authenticated;
                authDone= ready;
            }
        }catch (Exception e){
            boolean ready= (!forceReauth && !this.loginInProgress && authenticated);
            authDone= ready;
        }
        finally {
            authDone=!authDone;
        }
		if (authDone) {
			authenticate(request);
		} else {
			this.getRequestQueue().add(request);
		}
	}

	/**
	 * Authenticate on server before completing the original URL <br />
	 *
	 * @param request CookieJsonRequest
	 */
	public void authenticate(final CookieJsonRequest request){
		Agent agent = AppPreference.getAgent();
		if (agent == null) {
			logout(appContext);
			return;
		}
        AppPreference pref= AppPreference.getInstance();
		JSONObject jsonObject = new JSONObject();

        try {
			jsonObject.putOpt("authType", "MAT");
			jsonObject.putOpt("appGUID", pref.prefs.getString("APP_ID", ""));
            jsonObject.putOpt("mhcId", agent.getId());
            jsonObject.putOpt("masterAccessToken", pref.prefs.getString("MAT", ""));

		} catch (Exception e) {
			e.printStackTrace();
		}
		String url = ApiConfig.buildConfig.serverUrl + "/authenticate";

		final Response.Listener<JSONObject> successListener = new ProfileUpdateResponseListener(this, request, 0);

        Response.ErrorListener errorListener = new AuthErrorListener(this, request);

		Request<JSONObject> jsonRequest = new CookieJsonRequest(Request.Method.POST, url, jsonObject,
				successListener, errorListener) {

		};

		jsonRequest.setRetryPolicy(
				new DefaultRetryPolicy(
						60000,
						0,
						1.0F));
		getRequestQueue().add(jsonRequest);
	}


	/**
	 * Send request with 3 retries and a 10s timeout
	 * @param request The request to send
	 */
	public void sendWithRetry(final CookieJsonRequest request) {
        try {
            final int timeoutInS = 10;
            request.setRetryPolicy(new DefaultRetryPolicy(
                    timeoutInS * 1000,
                    3,
                    1.0F));
            this.dispatchRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * Send request with retry and configured timeout
	 * @param request The request to send
	 * @param timeoutInS timeout in sec
	 */
	public void sendWithTimeout(CookieJsonRequest request, final int timeoutInS) {
		try {
			request.setRetryPolicy(new DefaultRetryPolicy(
					timeoutInS * 1000,
					3,
					1.0F));
			this.dispatchRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Clears MAT authentication status, and logs out
     */
    public void logout(final Context context){
        AppPreference pref= AppPreference.getInstance();
        Agent agent = AppPreference.getAgent();
        if(agent != null) {

            final String profilePicPath = AppPreference.getInstance().prefs.getString("AGENT_PROFILE_PIC_PATH", null);
            if (profilePicPath != null && !profilePicPath.equals("")) {
                File f = new File(profilePicPath);
                if (f.exists()) {
                    f.delete();
                }
            }
        }
        PatientDataStore.getInstance().deleteBodyTagTranslations();
        SharedPreferences.Editor editor= pref.prefs.edit();
        editor.remove("MAT");
        editor.apply();
        SharedPreferences.Editor editor1 = pref.prefs.edit();
        editor1.remove("TOTAL_SIGNUPS_BY_AGENT");
        editor1.apply();
        SharedPreferences.Editor editor2= pref.prefs.edit();
        editor2.remove("STATISTIC_LAST_UPDATED_ON");
        editor2.apply();
        SharedPreferences.Editor editor3= pref.prefs.edit();
        editor3.remove("STATISTIC_DATA");
        editor3.apply();
        SharedPreferences.Editor editor4= pref.prefs.edit();
        editor4.remove("HOSPITAL_ID");
        editor4.apply();
        SharedPreferences.Editor editor5= pref.prefs.edit();
        editor5.remove("HOSPITAL_NAME");
        editor5.apply();
        SharedPreferences.Editor editor6=pref.prefs.edit();
        editor6.remove("MEDICAL_CONFIG_VERSION");
        editor6.apply();
        SharedPreferences.Editor editor7 = pref.prefs.edit();
        editor7.putBoolean("LOG_ALARM_SET", false);
        editor7.apply();
        Toast.makeText(context, R.string.please_login_to_continue, Toast.LENGTH_LONG).show();
        // The app then starts over at its main screen, where the agent logs in again.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(appContext, ApiConfig.mainActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            appContext.startActivity(intent);
        }, 200);
    }

    /**
     * Requests an OTP for registering the given phone number
     */
    public void sendOtp(AlvezaBaseActivity a, String phoneNumber) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("phoneNumber", phoneNumber);
            jsonObject.putOpt("APIVersion", 2);
            String url = ApiConfig.buildConfig.serverUrl + "/user/send_otp_for_registration";
            CookieJsonRequest request = new CookieJsonRequest(Request.Method.POST, url, jsonObject,
                    new MultiResponseListener(a, 0), new ErrorHandler(a, 0)) {};
            this.sendWithRetry(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
