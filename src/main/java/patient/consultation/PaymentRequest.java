/*
 * A CookieJsonRequest subclass that passes method, URL, body and listeners straight to its parent
 * constructor.
 */
package patient.consultation;

import app.followup.CookieJsonRequest;

import com.android.volley.Response;

import org.json.JSONObject;

public class PaymentRequest extends CookieJsonRequest {

    public PaymentRequest(ConsultationFlow consultationFlow, int method, String url, JSONObject params, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
    }
}
