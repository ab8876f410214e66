/*
 * Runs a multipart POST synchronously. upload() calls performRequest(), which resets the shared
 * response, error and condition, queues an AuthenticatedMultipartRequest and parks the caller on
 * the condition until a listener is given this object and fills in the outcome. A 401 or 403
 * triggers one session refresh and one repeat. The last outcome is then turned into an ApiResponse
 * holding either parsed JSON or an error.
 */
package app.followup;

import android.os.ConditionVariable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import api.ApiResponse;

public class BlockingUpload {
   public final String url;
   public final TokenRefresher session;
   public final MultipartRequest.FilePart[] files;

   public NetworkResponse response;
   public VolleyError error;
   public final ConditionVariable done;

   public BlockingUpload(
      int method,
      String url,
      MultipartRequest.FilePart[] files,
      TokenRefresher session)
   {
      this.files = files;
      this.url = url;
      this.session = session;
      done = new ConditionVariable();
      done.close();
   }

   // Queues the upload and blocks the calling thread until a listener opens the condition
   public final void performRequest() {
      // Clearing the previous outcome first means the repeat after a refresh cannot be mistaken
      // for the failed first attempt.
      done.close();
      error = null;
      response = null;

      Map<String, String> headers = new HashMap<>();
      // The token is read fresh on every call, so the repeat sends whatever value refresh() leaves
      // in oldDAT.
      headers.put("AuthToken", session.oldDAT);

      Request<NetworkResponse> req;
      req = new AuthenticatedMultipartRequest(
              BlockingUpload.this,
              Request.Method.POST,
              url, headers,
              new FetchResponseListener(this),
              new FetchErrorListener(this));

      AuthManager com = AuthManager.getInstance();
      // A retry count of -1 makes Volley's policy give up after the first attempt, so the only
      // repeat is the one in upload().
      req.setRetryPolicy(new DefaultRetryPolicy(0 ,-1 ,1f));

      com.getRequestQueue().add(req);

      done.block();
   }

   public ApiResponse upload() {
      performRequest();
      // On an authorization failure, refresh the token and try once more
      if
      (error != null && error.networkResponse != null && (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403) )
      {
         // Only an HTTP response with status 401 or 403 gets here; errors with no network
         // response, such as timeouts, go straight to the result.
         session.refresh();
         performRequest();
      }

      NetworkResponse r = response;
      VolleyError e = error;
      ApiResponse result;
      try {
         if (e != null)
            result = new ApiResponse(null, e, null);
         else {
            // The body is decoded with the platform default charset; non-JSON content throws and
            // lands in the catch below.
            JSONObject json = new JSONObject(new String(r.data));
            result = new ApiResponse(json, null, null);
         }
      } catch (Exception e1) {
         e1.printStackTrace();
         result = new ApiResponse(null, new VolleyError("Failed to parse multipart API response"), null);
      }

      return result;
   }
}
