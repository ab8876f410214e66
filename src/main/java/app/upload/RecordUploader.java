/*
 * Uploads a consultation's medical record to the data server through requests that each return
 * their response directly, all sent with a TokenRefresher holding the user's token. uploadRecord
 * sets the order of the steps. It first obtains a record id when none is stored under
 * CURRENT_RECORD_ID in shared preferences. It then uploads each image by hash, adds the record
 * with those hashes and sends the consultation request. The local image files are deleted only
 * after all of these succeed. The steps share the stored record id and the hashedPaths list, and
 * each request's response replaces lastResponse.
 */
package app.upload;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.ConditionVariable;


import ad.ApiConfig;
import app.followup.AuthManager;
import app.followup.BlockingUpload;
import app.followup.MultipartRequest;
import app.followup.TokenRefresher;
import app.patient.data.AppPreference;
import patient.consultation.ImageHasher;
import network.ApiRequest;
import api.ApiResponse;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordUploader {
    public int consultationId;
    public int recordType;
    public String recordDate;
    /**
     * Filled by uploadImage in image order and read by addRecord as the record's hash list.
     */
    public ArrayList<String> hashedPaths;
    public ArrayList<String> imagePaths;
    public TokenRefresher requestHelper;
    public Context context;
    public JSONObject data;
    public JSONArray bodyTags;

    /**
     * Replaced by every request, so after a false result it holds the response of the last request
     * that was sent.
     */
    public ApiResponse lastResponse;
    public AppPreference session;

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public RecordUploader(int consultationId, Context context, String token) {
        this.consultationId = consultationId;
        this.context = context;
        ConditionVariable condition = new ConditionVariable();
        session = AppPreference.getInstance();

        requestHelper = new TokenRefresher(this.context);
        requestHelper.storeToken(session.prefs.getInt("USER_ID", 0), token);

        // The upload queue is the app's one Volley queue, which AuthManager holds.
        AuthManager.initialize(this.context);
    }

    /**
     * recordType is fixed at 100. relativeTags become the bodyTags array that addRecord sends, and
     * data is the object that updateConsultationRequest sends.
     */
    public RecordUploader(int consultationId, JSONObject data, ArrayList<String> imagePaths, String recordDate, ArrayList<Integer> relativeTags, Context context, String token) {
        this.consultationId = consultationId;
        this.imagePaths = imagePaths;
        this.recordType = 100;
        this.recordDate = recordDate;
        @SuppressWarnings("unused") ConditionVariable condition = new ConditionVariable();
        session = AppPreference.getInstance();
        hashedPaths = new ArrayList<>();

        this.context = context;
        this.data = data;

        requestHelper = new TokenRefresher(this.context);
        requestHelper.storeToken(session.prefs.getInt("USER_ID", 0), token);

        bodyTags = new JSONArray(relativeTags);

        // The upload queue is the app's one Volley queue, which AuthManager holds.
        AuthManager.initialize(this.context);
    }

    /**
     * Requests a fresh record id with method 0 and saves data.recordID under CURRENT_RECORD_ID,
     * where every later step reads it. A request error or empty body returns false, and a missing
     * recordID throws JSONException.
     */
    public boolean createRecord() throws JSONException {
        ApiResponse res = new ApiRequest(0, ApiConfig.buildConfig.dataServerUrl + "/data/record/generateid", null, requestHelper, false).execute();

        lastResponse = res;

        if (res.error == null) {
            JSONObject response = res.data;
            if (response != null) {
                JSONObject data = response.optJSONObject("data");
                String recordId = data.getString("recordID");
                SharedPreferences.Editor editor = session.prefs.edit();
                editor.putString("CURRENT_RECORD_ID", recordId);
                editor.apply();
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the data field of a status-0 response as a string, which is empty when absent as
     * optString gives. It returns null on a request error, an empty body or a nonzero status.
     * uploadRecord does not call it.
     */
    public final String fetchConsultationData() throws JSONException {
        JSONObject param = new JSONObject();
        param.putOpt("consultationId", consultationId);
        param.putOpt("consultationType", "Remote Consultation");
        param.putOpt("returnRequest", false);
        param.putOpt("returnResponse", true);

        ApiResponse res = new ApiRequest(1, ApiConfig.buildConfig.dataServerUrl + "/data/v1/consultation/get_data", param, requestHelper).execute();
        lastResponse = res;

        if (res.error != null) {
            return null;
        }

        JSONObject response = res.data;

        if (response != null) {
            int responseStatus = response.optInt("status");
            if (responseStatus == 0) {
                try {
                    return lastResponse.data.optString("data");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        return null;
    }

    /**
     * Sends the consultation id, the stored record id (empty text if none) and the data object.
     * Only a response with status 0 counts as success.
     */
    public final boolean updateConsultationRequest() throws JSONException {
        JSONObject param = new JSONObject();
        param.putOpt("consultationId", consultationId);
        param.putOpt("recordId", session.prefs.getString("CURRENT_RECORD_ID", ""));
        param.putOpt("consultationType", "Remote Consultation");
        param.putOpt("data", data);

        ApiResponse res = new ApiRequest(1, ApiConfig.buildConfig.dataServerUrl + "/data/v1/consultation/set_request", param, requestHelper).execute();
        lastResponse = res;

        if (res.error != null) {
            return false;
        }

        JSONObject response = res.data;

        if (response != null) {
            int responseStatus = response.optInt("status");
            if (responseStatus == 0) {
                JSONObject responseData = lastResponse.data;
                int id = responseData.optInt("status");
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the record body from the hashes gathered by uploadImage and the raw image paths.
     * Name, lab, doctor, hospital and case fields get fixed values, and the consultation status is
     * Payment pending.
     */
    public final boolean addRecord() throws JSONException {
        JSONArray hashes = new JSONArray();
        for (String s : hashedPaths) {
            hashes.put(s);
        }
        JSONArray fileNames = new JSONArray();
        if (imagePaths != null && imagePaths.size() > 0) {
            for (String s : imagePaths) {
                fileNames.put(s);
            }
        }
        JSONArray prescribedBy = new JSONArray();
        prescribedBy.put("2");

        JSONArray healthCareIds = new JSONArray();

        JSONObject params = new JSONObject();
        params.putOpt("name", "NA");
        params.putOpt("recordId", session.prefs.getString("CURRENT_RECORD_ID", ""));
        params.putOpt("recordType", recordType);
        params.putOpt("bodyTags", bodyTags);
        params.putOpt("doctorList", prescribedBy);
        params.putOpt("labId", "NA");
        params.putOpt("hospitalList", healthCareIds);
        JSONArray medical = new JSONArray();
        medical.put("Default");
        params.putOpt("medicalCaseList", medical);
        params.putOpt("recordDate", recordDate);
        params.putOpt("prescribedBy", "2");

        params.putOpt("imagesPath", fileNames);

        JSONObject extra = new JSONObject();
        extra.putOpt("consultationId", consultationId);
        extra.putOpt("consultationType", "Remote Consultation");
        extra.putOpt("consultationStatus", "Payment pending");

        params.putOpt("extraDetails", extra);

        JSONObject description = new JSONObject();

        JSONObject origin = new JSONObject();
        // ts is Unix time in seconds, and date is today's date as yyyy-MM-dd under the English
        // locale, so the digits are fixed regardless of the device locale.
        origin.putOpt("ts", (int) (System.currentTimeMillis() / 1000));
        origin.putOpt("date", (new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date())));
        origin.putOpt("createdBy", AppPreference.getAgent().getId());
        origin.putOpt("creatorType", 5);

        params.putOpt("originDescription", origin);

        ApiResponse res = new ApiRequest(1, ApiConfig.buildConfig.dataServerUrl + "/data/v3/record/add", params, requestHelper).execute();
        lastResponse = res;

        if (res.error != null) {
            return false;
        }

        JSONObject response = res.data;

        if (response != null) {
            int responseStatus = response.optInt("status");
            if (responseStatus == 0) {
                JSONObject responseData = lastResponse.data.optJSONObject("data");
                // Success needs status 0 and a data.stored flag of true; a missing flag reads as
                // false.
                boolean result = responseData.optBoolean("stored");

                if (!result) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception from a step is sent to Crashlytics and becomes false. A failure stops the
     * chain at that step but leaves the record id in preferences, so a later call skips
     * createRecord and reuses it.
     */
    public boolean uploadRecord() {
        try {
            if (session.prefs.getString("CURRENT_RECORD_ID", "") == null || session.prefs.getString("CURRENT_RECORD_ID", "").length() == 0) {
                if (!createRecord()) {
                    return false;
                }
            }

            if (imagePaths != null && imagePaths.size() > 0) {
                for (String imagePath : imagePaths) {
                    if (!uploadImage(imagePath)) {
                        return false;
                    }
                }
            }


            if (!addRecord()) {
                return false;
            }

            if (!updateConsultationRequest()) {
                return false;
            }



            // Files are removed only once the record and the consultation request are both stored,
            // and a failed delete does not change the result.
            if (imagePaths != null && imagePaths.size() > 0) {
                for (String imagePath : imagePaths) {
                    new File(imagePath).delete();
                }
            }

            return true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return false;
    }

    /**
     * Adds the image's SHA-256 hash to hashedPaths before any request, then checks whether the
     * record already holds that hash; if found, nothing is sent. Otherwise the image is compressed
     * to JPEG bytes and posted as the recordImage part to storedata. The result is the stored flag
     * of a status-0 reply.
     */
    public final boolean uploadImage(String imagePath) throws Exception {
        String imageHash = ImageHasher.computeSha256(imagePath);
        hashedPaths.add(imageHash);

        String base = ApiConfig.buildConfig.dataServerUrl;
        String rId = session.prefs.getString("CURRENT_RECORD_ID", "");
        ApiResponse res = new ApiRequest(0, base + "/data/record/lookup/" + rId + "/" + imageHash, null, requestHelper).execute();
        lastResponse = res;

        if (res.error != null) {
            return false;
        }

        JSONObject response = res.data;

        if (response != null) {
            int responseStatus = response.optInt("status");
            if (responseStatus == 0) {
                JSONObject responseData = lastResponse.data.optJSONObject("data");
                boolean result = responseData.optBoolean("found");

                if (result) {
                    return true;
                }

                byte[] fileData = ImageHasher.compressToJpegBytes(imagePath);

                MultipartRequest.FilePart part = new MultipartRequest.FilePart("recordImage", fileData, "application/octet-stream");

                base = ApiConfig.buildConfig.dataServerUrl;
                rId = session.prefs.getString("CURRENT_RECORD_ID", "");

                ApiResponse responseObject = new BlockingUpload(1, base + "/data/v2/record/storedata/" + rId + "/" + imageHash, new MultipartRequest.FilePart[]{part}, requestHelper).upload();

                lastResponse = responseObject;

                if (responseObject.error != null) {
                    return false;
                }

                JSONObject uploadResp = responseObject.data;

                if (uploadResp != null) {
                    responseStatus = uploadResp.optInt("status");
                    if (responseStatus == 0) {
                        JSONObject d = lastResponse.data.optJSONObject("data");
                        boolean saved = d.optBoolean("stored");

                        return saved;
                    }
                }
            }
        }

        return false;
    }
}
