/*
 * Builds a Volley request whose body is multipart/form-data made from file parts. getBody takes
 * the files from the owning BlockingUpload (it casts itself to AuthenticatedMultipartRequest),
 * keys each by its file name and lets writeParts emit one section per file. The same boundary
 * string goes into both the body and the Content-Type header. The raw NetworkResponse is passed
 * through untouched, with cache metadata parsed from its headers, to the listener given at
 * construction.
 */
package app.followup;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MultipartRequest extends Request<NetworkResponse> {

   public final Response.Listener<NetworkResponse> listener;
   public final Map<String, String> headers;
   public final Response.ErrorListener errorListener;

   /**
    * One uploaded file, holding its name, its bytes and an optional MIME type.
    */
   public static class FilePart {
      public final String fileName;
      public final byte[] data;
      public final String contentType;

      public FilePart(String name, byte[] data, String type) {
         fileName = name;
         this.data = data;
         contentType = type;
      }
   }

   public MultipartRequest(
      int method, String url,
      Map<String, String> headers,
      Response.Listener<NetworkResponse> listener,
      Response.ErrorListener errorListener)
   {
      super(method, url, errorListener);
      this.listener = listener;
      this.errorListener = errorListener;
      this.headers = headers;
   }

   /**
    * Each map key becomes the form field name. Each part gets a delimiter line, a
    * Content-Disposition line, a Content-Type line only when the type is non-blank, a blank line,
    * the raw bytes and a closing CRLF.
    */
   public final void writeParts(DataOutputStream dataOutputStream, Map<String, FilePart> fileParameters) throws IOException {
      Set<Map.Entry<String, FilePart>> set = fileParameters.entrySet();
      for (Map.Entry<String, FilePart> entry : set) {
         FilePart file = entry.getValue();
         String parameterName = entry.getKey();
         dataOutputStream.writeBytes("--" + boundary + "\r\n");
         dataOutputStream.writeBytes("Content-Disposition: form-data; name=\"" + parameterName + "\"; filename=\"" + file.fileName + "\"\r\n");
         if (file.contentType != null && !file.contentType.trim().isEmpty()) {
            dataOutputStream.writeBytes("Content-Type: " + file.contentType + "\r\n");
         }
         dataOutputStream.writeBytes("\r\n");
         // Copy the part's bytes in chunks of at most 1 MiB
         ByteArrayInputStream fileInputStream = new ByteArrayInputStream(file.data);
         // For 2.5 MiB of data, the reads take 1 MiB, 1 MiB and then 0.5 MiB. available() then
         // returns 0, so read is asked for 0 bytes, returns 0 and ends the loop. Empty data writes
         // nothing between the headers. Later chunks are never larger than the first, so the
         // buffer always fits them.
         int bytesAvailable = fileInputStream.available();
         int maxBufferSize = 1024 * 1024;
         int bufferSize = Math.min(bytesAvailable, maxBufferSize);
         byte[] buffer = new byte[bufferSize];
         int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
         while (bytesRead > 0) {
            dataOutputStream.write(buffer, 0, bufferSize);
            bytesAvailable = fileInputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
         }
         dataOutputStream.writeBytes("\r\n");
      }
   }

   /**
    * Set once per request from the clock, so getBody and getBodyContentType always agree on it.
    */
   public final String boundary = "FormDataBoundary" + System.currentTimeMillis();
   
   @Override public void deliverError(VolleyError error) {
      errorListener.onErrorResponse(error);
   }

   @Override public void deliverResponse(NetworkResponse response) {
      listener.onResponse(response);
   }

   @Override public byte[] getBody() {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);

      try {
         AuthenticatedMultipartRequest request = (AuthenticatedMultipartRequest)this;
         HashMap<String, FilePart> files = new HashMap<>();
         // Files that share a name collapse into the last one, and HashMap order decides the order
         // of the parts.
         for (FilePart file : request.upload.files)
            files.put(file.fileName, file);

         if (files.size() > 0)
            writeParts(dos, files);

         // The closing delimiter is always written, so an upload with no files sends only this
         // line.
         dos.writeBytes("--" + boundary + "--\r\n");
         return bos.toByteArray();
      }
      catch (IOException e) {
         e.printStackTrace();
      }
      return null;
   }

   @Override public String getBodyContentType() {
      return "multipart/form-data; boundary=" + boundary;
   }

   @Override
   public Map<String, String> getHeaders() throws AuthFailureError {
      // Without headers of its own, the request falls back to Volley's defaults.
      if (headers == null)
         return super.getHeaders();
      else
         return headers;
   }

   @Override
   public Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
      try {
         // A failure while parsing cache headers turns into a ParseError, which Volley then passes
         // to deliverError.
         Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
         return Response.success(response, cacheEntry);
      }
      catch (Exception e) {
         return Response.error(new ParseError(e));
      }
   }
}
