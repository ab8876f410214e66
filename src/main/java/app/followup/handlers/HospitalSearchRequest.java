/*
 * A CookieJsonRequest subtype whose constructor forwards the HTTP method, URL, JSON body and the
 * success and error listeners unchanged to the superclass constructor.
 */
package app.followup.handlers;

import app.followup.CookieJsonRequest;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.DoctorFollowUpHospitalSearchDialog;

import org.json.JSONObject;

public class HospitalSearchRequest extends CookieJsonRequest {

	public HospitalSearchRequest(DoctorFollowUpHospitalSearchDialog doctorFollowUpHospitalSearchDialog, int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, body, listener, errorListener);
	}
}
