/*
 * Binds a multipart request to the BlockingUpload that built it, so the inherited body builder can
 * read that upload's file parts.
 */
package app.followup;

import com.android.volley.Response;

import java.util.Map;

public class AuthenticatedMultipartRequest extends MultipartRequest {
   public final BlockingUpload upload;
   public AuthenticatedMultipartRequest(
         BlockingUpload upload, int method,
         String url, Map headers,
         Response.Listener listener,
         Response.ErrorListener errorListener)
   {
      super(method, url, headers, listener, errorListener);
      this.upload = upload;
   }

   /**
    * Returns no form parameters, since MultipartRequest.getBody writes only file parts and never
    * consults this map.
    */
   @Override public Map<String, String> getParams() {
      return null;
   }
}
