/*
 * Drives the network steps that turn a follow-up consultation into a stored record on the data
 * server, running each request synchronously on the calling thread. submit and uploadRecord call
 * the step methods in a fixed order and stop at the first step that returns false or throws: tag
 * mappings, record id, images (submit only), body tags, optional sharing of old records, the
 * record itself, then the follow-up data. The steps share state through fields (bodyTags,
 * checksums, lastResult) and through the CURRENT_RECORD_ID preference, which generateRecordId
 * writes and the image, record and follow-up requests read. Steps that read a reply status treat 0
 * as success.
 */
package app.followup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.ConditionVariable;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import api.ApiResponse;
import app.patient.data.AppPreference;
import ad.ApiConfig;
import network.ApiRequest;
import patient.consultation.ImageHasher;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FollowupUploader {
    public boolean sharePrevious;
    public int consultationId, doctorId, recordType;
    /**
     * checksums starts empty in the long constructor and gains one SHA-256 entry per image that
     * uploadImage hashes, in imagePaths order; storeRecord sends the list as checksumList, so it
     * stays empty when no image is uploaded, as in uploadRecord.
     */
    public ArrayList<String> imagePaths, checksums;
    public AppPreference session;
    public Context context;
    public List<Integer> recordTypes;
    public String dateRange, recordDate;
    public JSONArray bodyTags;
    public JSONObject data, response;
    /**
     * Used only by updateTagMappings, together with the response and error fields: it closes the
     * lock, sends its request and waits until one of its listeners stores a result and opens the
     * lock again.
     */
    public ConditionVariable lock;
    /**
     * Written by each step that uses ApiRequest or BlockingUpload (all but updateTagMappings), so
     * after one of those steps fails it holds the failing reply.
     */
    public ApiResponse lastResult;
    public VolleyError error;
    public TokenRefresher cache;

    /**
     * Sets only session, consultationId, context, lock and cache, which covers
     * fetchConsultationData, whose request needs only consultationId and cache. The jwt is handed
     * to cache.storeToken under the USER_ID preference, 0 when unset.
     */
    public FollowupUploader(int consultationId, Context context, String jwt) {
        session = AppPreference.getInstance();
        this.consultationId = consultationId;
        this.context = context;
        lock = new ConditionVariable();
        cache = new TokenRefresher(this.context);
        cache.storeToken(session.prefs.getInt("USER_ID", 0), jwt);
    }

    /**
     * Maps its arguments onto fields as the body shows: doctorID to doctorId, onlyFollowupRequest
     * to sharePrevious, mandateRecordTypes to recordTypes and shareEverything to dateRange. The
     * token goes to cache the same way as in the short constructor.
     */
    public FollowupUploader(int consultationId, JSONObject data, ArrayList<String> imagePaths, String recordDate, int recordType, int doctorID, boolean onlyFollowupRequest, List<Integer> mandateRecordTypes,
                            String shareEverything, Context context, String jwt) {

        this.consultationId = consultationId;
        this.imagePaths = imagePaths;
        this.doctorId = doctorID;
        this.recordType = recordType;
        this.recordDate = recordDate;
        session = AppPreference.getInstance();
        cache = new TokenRefresher(context);
        cache.storeToken(session.prefs.getInt("USER_ID", 0), jwt);
        lock = new ConditionVariable();
        checksums = new ArrayList<>();
        this.context = context;
        this.data = data;
        this.sharePrevious = onlyFollowupRequest;
        this.recordTypes = mandateRecordTypes;
        this.dateRange = shareEverything;
    }

    /**
     * Posts the doctor as a one-element string list, with a filter made of recordTypes and
     * dateRange, to the add_tags endpoint. Returns true only when a reply arrived without error
     * and its status is 0; org.json's optInt yields 0 when status is absent, so such a reply also
     * counts as success.
     */
    public final boolean shareOldRecords() throws JSONException {
        boolean retVal = false;
        JSONArray recordTypes = new JSONArray();
        for (int i = 0; i < this.recordTypes.size(); i++) {
            recordTypes.put(this.recordTypes.get(i));
        }
        JSONArray docList = new JSONArray();
        docList.put(String.valueOf(doctorId));
        JSONObject filters = new JSONObject();
        filters.putOpt("recordTypes", recordTypes);
        filters.putOpt("dateRange", dateRange);
        JSONObject postData = new JSONObject();
        postData.putOpt("doctorList", docList);
        postData.putOpt("filters", filters);
        ApiRequest task = new ApiRequest(Request.Method.POST, ApiConfig.buildConfig.dataServerUrl + "/data/v1/record/add_tags", postData, this.cache);
        lastResult = task.execute();
        if (lastResult.error != null || lastResult.data == null) {
            return false;
        }

        JSONObject response = lastResult.data;
        if (response.optInt("status") == 0) {
            retVal = true;
        }
        return retVal;
    }

    /**
     * Runs the same chain as submit but without uploading images or deleting files, and reports
     * the outcome only through a broadcast: the followUpDone intent, limited to this app's
     * package, is sent after every step succeeds, while any failure is logged or its exception
     * printed and nothing is sent.
     */
    public void uploadRecord() {
        try {
            if (!updateTagMappings()) {
                Log.e("FOLLOWUP CREATION", "Fail while updating record details. Please retry!");
                return;
            }
            // A record id left in preferences by an earlier run is reused; a new one is requested
            // only when the stored value is empty or the key is missing, since getString then
            // returns the default "".
            if (session.prefs.getString("CURRENT_RECORD_ID", "") == null || session.prefs.getString("CURRENT_RECORD_ID", "").length() == 0) {
                if (!generateRecordId()) {
                    Log.e("FOLLOWUP CREATION", "Fail while generating record. Please retry!");
                    return;
                }
            }
            if (!fetchBodyTags()) {
                Log.e("FOLLOWUP CREATION", "Fail while updating record details. Please retry!");
                return;
            }
            if (sharePrevious) {
                if (!shareOldRecords()) {
                    Log.e("FOLLOWUP CREATION", "Fail while updating record details. Please retry!");
                    return;
                }
            }
            if (!storeRecord()) {
                Log.e("FOLLOWUP CREATION", "Fail while updating record data. Please retry!");
                return;
            }
            if (!storeFollowup()) {
                Log.e("FOLLOWUP CREATION", "Fail while updating follow up data. Please retry!");
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent();
        intent.setAction("followUpDone");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Returns true only after all steps succeed and the local image files are deleted; returns
     * false at the first failing step, and also when any step throws, because the catch below
     * turns every exception into false.
     */
    public boolean submit() {
        try {
            if (!updateTagMappings()) {
                Log.e("FOLLOWUP CREATION", "Failed while updating doctor details. Please retry!");
                return false;
            }

            if (session.prefs.getString("CURRENT_RECORD_ID", "") == null || session.prefs.getString("CURRENT_RECORD_ID", "").length() == 0) {
                if (!generateRecordId()) {
                    Log.e("FOLLOWUP CREATION", "Failed while generating record id. Please retry!");
                    return false;
                }
            }

            // Images go up before fetchBodyTags and storeRecord because uploadImage fills
            // checksums, which storeRecord sends; each upload also needs the record id ensured
            // just above.
            if (imagePaths != null && imagePaths.size() != 0) {
                for (String fp : imagePaths) {
                    if (!uploadImage(fp)) {
                        Log.e("FOLLOWUP CREATION", "Failed while uploading record images. Please retry!");
                        return false;
                    }
                }
            }

            if (!fetchBodyTags()) {
                Log.e("FOLLOWUP CREATION", "Failed to get exising clinical tags. Please retry!");
                return false;
            }

            if (sharePrevious) {
                if (!shareOldRecords()) {
                    Log.e("FOLLOWUP CREATION", "Failed to share old records. Please retry!");
                    return false;
                }
            }

            if (!storeRecord()) {
                Log.e("FOLLOWUP CREATION", "Failed to store record. Please retry!");
                return false;
            }

            if (!storeFollowup()) {
                Log.e("FOLLOWUP CREATION", "Failed to store followup questionaire. Please retry!");
                return false;
            }

            // Deletion happens only once every step has succeeded, so a failed run leaves the
            // files in place for another submit.
            if (imagePaths != null) {
                for (String fp : imagePaths) {
                    File imgFile = new File(fp);
                    imgFile.delete();
                }
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Requests a new record id and stores it as the current record id.
     *
     * @return true if new record id was successfully fetched
     * false if anything failed
     */
    public boolean generateRecordId() throws JSONException {
        ApiRequest task = new ApiRequest(Request.Method.GET, ApiConfig.buildConfig.dataServerUrl + "/data/record/generateid", null, this.cache, false);
        lastResult = task.execute();
        if (lastResult.error != null || lastResult.data == null) {
            return false;
        }
        JSONObject response = lastResult.data;
        JSONObject data = response.optJSONObject("data");
        // getString throws JSONException when recordID is missing, and a missing data object makes
        // this line throw NullPointerException; submit and uploadRecord catch both as failure, and
        // no record id is stored. This step does not look at the reply status.
        String recordId = data.getString("recordID");
        SharedPreferences.Editor editor = this.session.prefs.edit();
        editor.putString("CURRENT_RECORD_ID", recordId);
        editor.apply();
        return true;
    }

    public final boolean fetchBodyTags() throws JSONException {
        boolean retVal = false;

        JSONArray checksum_array = new JSONArray();

        for (String checksum : checksums) {
            checksum_array.put(checksum);
        }

        JSONArray record_type_array = new JSONArray();
        // Asks for body tags across record types 100, 101, 102 and 103 for this doctor, whose id
        // is sent as a string.
        record_type_array.put(100).put(101).put(102).put(103);
        JSONObject postData = new JSONObject();
        postData.putOpt("recordTypes", record_type_array);
        postData.putOpt("doctorId", String.valueOf(this.doctorId));
        ApiRequest task = new ApiRequest(Request.Method.POST, ApiConfig.buildConfig.dataServerUrl + "/data/v1/record/latest/get_body_tags", postData, this.cache);
        lastResult = task.execute();
        if (lastResult.error != null || lastResult.data == null) {
            return false;
        }

        JSONObject response = lastResult.data;
        if (response.optInt("status") == 0) {
            retVal = true;
            bodyTags = lastResult.data.optJSONObject("data").optJSONArray("bodyTags");
            // An empty tag list is replaced by a one-element list holding 1, so storeRecord never
            // sends an empty bodyTags array after a successful fetch; when data or bodyTags is
            // absent the opt calls return null and the next access throws, which the callers treat
            // as failure.
            if (bodyTags.length() == 0) {
                bodyTags = new JSONArray();
                bodyTags.put(1);
            }
        }

        return retVal;
    }

    /**
     * Fetches the stored follow-up response for consultationId and returns the reply's data field
     * as a string, or null when the request fails or the status is not 0. Both failure paths
     * record a RuntimeException in Crashlytics, wrapping the Volley error or carrying the server's
     * msg text.
     */
    public String fetchConsultationData() throws JSONException {
        String data = null;

        JSONObject postData = new JSONObject();
        postData.putOpt("consultationId", this.consultationId);
        postData.putOpt("consultationType", "Followup");
        postData.putOpt("returnRequest", false);
        postData.putOpt("returnResponse", true);
        ApiRequest task = new ApiRequest(Request.Method.POST, ApiConfig.buildConfig.dataServerUrl + "/data/v1/consultation/get_data", postData, this.cache);
        lastResult = task.execute();
        if (lastResult.error != null || lastResult.data == null) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(lastResult.error));
            return data;
        }

        JSONObject response = lastResult.data;
        if (response.optInt("status") == 0) {
            data = lastResult.data.optString("data");
        } else {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(lastResult.data.optString("msg")));
        }

        return data;
    }

    /**
     * Stores the follow-up questionnaire data for the consultation
     * against the current record.
     *
     * @return true if the server accepted the data
     */
    public final boolean storeFollowup() throws JSONException {
        boolean retVal = false;

        JSONObject postData = new JSONObject();
        postData.putOpt("consultationId", this.consultationId);
        // Sends the record id that generateRecordId stored, or an empty string when none is
        // stored, with the data object given to the long constructor.
        postData.putOpt("recordId", session.prefs.getString("CURRENT_RECORD_ID", ""));
        postData.putOpt("consultationType", "Followup");
        postData.putOpt("data", this.data);

        ApiRequest task = new ApiRequest(Request.Method.POST, ApiConfig.buildConfig.dataServerUrl + "/data/v1/consultation/set_request", postData, this.cache);
        lastResult = task.execute();
        if (lastResult.error != null || lastResult.data == null) {
            return false;
        }

        JSONObject response = lastResult.data;
        if (response.optInt("status") == 0) {
            retVal = true;
            int questionnaireStatus = lastResult.data.optInt("status");

        }

        return retVal;
    }

    /**
     * Create a record for the consultation
     * this requires data from prescription, uploaded record images
     *
     * @return true if the record was stored
     */
    public final boolean storeRecord() throws JSONException {
        boolean retVal = false;

        JSONArray checksum_array = new JSONArray();

        for (String checksum : checksums) {
            checksum_array.put(checksum);
        }

        JSONArray image_path_array = new JSONArray();

        if (imagePaths != null && imagePaths.size() > 0) {
            for (String imagePath : imagePaths) {
                image_path_array.put(imagePath);
            }
        }

        JSONArray doctorList = new JSONArray();
        doctorList.put("" + doctorId);

        JSONArray hospitalList = new JSONArray();

        JSONObject postData = new JSONObject();
        postData.putOpt("name", "NA");
        postData.putOpt("recordId", session.prefs.getString("CURRENT_RECORD_ID", ""));
        postData.putOpt("recordType", this.recordType);
        postData.putOpt("bodyTags", bodyTags);
        postData.putOpt("doctorList", doctorList);
        postData.putOpt("labId", "NA");
        postData.putOpt("hospitalList", hospitalList);
        JSONArray medCases = new JSONArray();
        medCases.put("Default");
        postData.putOpt("medicalCaseList", medCases);
        postData.putOpt("checksumList", checksum_array);
        postData.putOpt("recordDate", recordDate);

        // Only a doctorId above 2 is sent as prescribedBy; anything else becomes the fixed value
        // "2". For example doctorId 57 sends "57", while doctorId 0 or 1 sends "2".
        if (this.doctorId > 2)
            postData.putOpt("prescribedBy", String.valueOf(this.doctorId));
        else
            postData.putOpt("prescribedBy", "2");

        postData.putOpt("imagesPath", image_path_array);

        JSONObject extraDetails = new JSONObject();

        extraDetails.putOpt("consultationId", this.consultationId);
        extraDetails.putOpt("consultationType", "Followup");
        extraDetails.putOpt("consultationStatus", "Payment pending");

        postData.putOpt("extraDetails", extraDetails);

        JSONObject originDescription = new JSONObject();
        // ts is whole seconds since the epoch cast to int, and date is yyyy-MM-dd in the device's
        // default time zone, formatted with an English locale so the digits are ASCII.
        int unix_time = (int) (System.currentTimeMillis() / 1000L);
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        String date = sdf.format(new Date());
        originDescription.putOpt("ts", unix_time);
        originDescription.putOpt("date", date);
        originDescription.putOpt("createdBy", AppPreference.getAgent().getId());
        originDescription.putOpt("creatorType", 5);

        postData.putOpt("originDescription", originDescription);

        ApiRequest task = new ApiRequest(Request.Method.POST, ApiConfig.buildConfig.dataServerUrl + "/data/v3/record/add", postData, this.cache);
        lastResult = task.execute();
        if (lastResult.error != null || lastResult.data == null) {
            return false;
        }

        JSONObject response = lastResult.data;
        if (response.optInt("status") == 0) {
            // Success needs both status 0 and data.stored true; a missing data object makes
            // optJSONObject return null and this line throw.
            if (lastResult.data.optJSONObject("data").optBoolean("stored")) {
                retVal = true;
            }
        }
        return retVal;
    }


    /**
     * Updates the user's record tag mappings for the doctor.
     *
     * @return true if the server accepted the update
     */
    public final boolean updateTagMappings() throws JSONException {
        boolean retVal = false;
        long ts = System.currentTimeMillis();
        JSONArray doctorList = new JSONArray();
        doctorList.put("" + this.doctorId);
        JSONArray hospitalList = new JSONArray();
        JSONObject postData = new JSONObject();
        postData.putOpt("userId", session.prefs.getInt("USER_ID", 0));
        postData.putOpt("doctorIdList", doctorList);
        postData.putOpt("hospitalIdList", hospitalList);

        // verificationCode is the lowercase hex SHA-256 of the APP_ID preference followed by the
        // current millisecond timestamp, which is also sent alone as salt. If the digest fails,
        // hexString stays empty and the code is just the timestamp.
        StringBuilder REGISTRATION_TOKEN = new StringBuilder();
        String token = session.prefs.getString("APP_ID", "");
        StringBuffer hexString = new StringBuffer();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(token.getBytes());
            byte byteData[] = md.digest();
            for (int i = 0; i < byteData.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading 1,
                // leaving two zero-padded digits per byte: byte 0x0A gives 10 + 256 = 266, hex
                // 10a, kept as 0a; byte -1 masks to 255, then 511, hex 1ff, kept as ff. The 32
                // digest bytes give 64 characters.
                hexString.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        REGISTRATION_TOKEN.append(hexString.toString()).append(Long.toString(ts));
        String verificationCode = REGISTRATION_TOKEN.toString();
        postData.putOpt("verificationCode", verificationCode);
        postData.putOpt("salt", Long.toString(ts));

        postData.putOpt("serviceName", "Followup");
        postData.putOpt("activity", "new_followup");
        postData.putOpt("recordType", 100);

        // The previous call's error and response are cleared and the lock closed before sending,
        // so the checks after block() see only this request's result and block() waits instead of
        // passing through a lock left open by an earlier call.
        this.error = null;
        this.response = null;
        lock.close();

        CookieJsonRequest task = new CookieJsonRequest(Request.Method.POST, ApiConfig.buildConfig.serverUrl + "/user/update_record_tag_mappings", postData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        FollowupUploader.this.response = response;
                        lock.open();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        FollowupUploader.this.error = error;
                        lock.open();
                    }
                });

        AuthManager.getInstance().sendWithRetry(task);
        // Parks the calling thread until one of the two listeners above opens the lock, so this
        // method must run on a thread other than the one that delivers the listener callbacks.
        lock.block();

        if (this.error != null) {
            // When the status code is 401, AuthManager.forceReauth is set before returning
            // false.
            if (this.error.networkResponse != null && this.error.networkResponse.statusCode == 401)
                AuthManager.getInstance().forceReauth = true;
            return false;
        }

        // Reaching here means the error listener did not run; the lock is opened only by these two
        // listeners, so response holds this request's reply.
        return response.optInt("status") == 0;
    }

    /**
     * Hashes the file, appends the checksum to checksums before any network call, and asks the
     * server whether that checksum already exists under the current record id. Only when it is not
     * found is the image compressed to JPEG bytes and posted as the multipart part recordImage
     * through BlockingUpload, whose reply must carry data.stored true. An image already on the
     * server counts as success without an upload, and the checksum stays in the list even if a
     * later request fails.
     */
    public final boolean uploadImage(String imageFilePath) throws Exception {

        String im_checksum = ImageHasher.computeSha256(imageFilePath);
        checksums.add(im_checksum);
        ApiRequest task = new ApiRequest(Request.Method.GET, ApiConfig.buildConfig.dataServerUrl + "/data/record/lookup/" + session.prefs.getString("CURRENT_RECORD_ID", "") + "/" + im_checksum, null, this.cache);
        lastResult = task.execute();

        if (lastResult.error != null || lastResult.data == null) {
            return false;
        }
        JSONObject response = lastResult.data;
        if (response.optInt("status") == 0) {
            if (!lastResult.data.optJSONObject("data").optBoolean("found")) {
                byte[] recordImg = ImageHasher.compressToJpegBytes(imageFilePath);
                MultipartRequest.FilePart fp = new MultipartRequest.FilePart("recordImage", recordImg, "application/octet-stream");
                BlockingUpload task1 = new BlockingUpload(Request.Method.POST, ApiConfig.buildConfig.dataServerUrl + "/data/v2/record/storedata/" + session.prefs.getString("CURRENT_RECORD_ID", "") + "/" + im_checksum, new MultipartRequest.FilePart[]{fp}, this.cache);
                lastResult = task1.upload();
                if (lastResult.error != null || lastResult.data == null) {
                    return false;
                }

                JSONObject response1 = lastResult.data;
                if (response1.optInt("status") == 0) {
                    if (!lastResult.data.optJSONObject("data").optBoolean("stored")) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

}
