/*
 * Uploads one locally stored patient record and its images to the servers and then removes the
 * local copy. upload() drives the sequence: it loads detached image copies from Realm, optionally
 * syncs tag mappings, obtains a server record id, reports images missing on disk, uploads each
 * image keyed by checksum, posts the record, optionally registers a follow-up reminder and finally
 * deletes the local data. CookieJsonRequest calls are made blocking by closing the shared
 * responseLatch, letting a Volley callback store lastJson or lastError and reopen it, then
 * blocking; ApiRequest and BlockingUpload calls hand back lastResponse directly. Because the latch
 * and result fields are shared, one instance must run one request at a time, and never on the
 * thread that runs the callbacks, or the latch would not open.
 */
package app.followup;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.ConditionVariable;
import android.util.Log;

import analytics.AnalyticsLogger;
import network.ApiRequest;
import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;
import app.patient.data.RealmConfigFactory;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordImage;
import ad.ApiConfig;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import api.ApiResponse;
import patient.consultation.ImageHasher;
import search.TopicSubscriber;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordUploader {

    /**
     * Used here only as a monitor: every Realm read or write in this class synchronizes on this
     * singleton so that concurrent uploaders do not interleave transactions.
     */
    public PatientDataStore realmLock;

    /**
     * Set only by the three-argument constructor; every method except logActivity and
     * reportMissingImage dereferences it.
     */
    public PatientRecord record;

    /**
     * Detached image copies filled by loadImages inside upload(); uploadRecord, updateTagMappings
     * and generateRecordId iterate or count it, so they must run after upload() has set it.
     */
    public PatientRecordImage[] images;

    /**
     * Result of the latest ApiRequest or BlockingUpload call, overwritten by each one.
     */
    public ApiResponse lastResponse;

    /**
     * Passed to every ApiRequest and BlockingUpload; its oldDAT value is also sent in the
     * follow-up reminder body.
     */
    public TokenRefresher listener;

    /**
     * Closed before each callback-style request and opened by whichever callback fires, so block()
     * returns once exactly one of lastJson or lastError has been set for that request.
     */
    public ConditionVariable responseLatch;
    public JSONObject lastJson;
    public VolleyError lastError;

    public AppPreference prefs;

    // Patient ID used for activity logging, context for notifications and broadcasts
    public int patientId;
    public Context context;

    /**
     * Without a record this instance suits only logActivity and reportMissingImage.
     */
    public RecordUploader(int patientId, Context context) {
        realmLock = PatientDataStore.getInstance();
        this.responseLatch = new ConditionVariable();
        this.prefs = AppPreference.getInstance();
        this.patientId = patientId;
        this.context = context;
    }

    public RecordUploader(PatientRecord record, Context context, TokenRefresher listener) {
        this.record = record;
        realmLock = PatientDataStore.getInstance();
        this.responseLatch = new ConditionVariable();
        this.prefs = AppPreference.getInstance();
        // patientId is taken from the record so logging uses the same user as the uploaded data.
        this.patientId = record.getPatientId();
        this.context = context;
        this.listener = listener;
    }

    // Log the activity only if 'LOG_ACTIVITY' is set or 'onlyIfTrue' forces it.
    // Blocks until the server has answered.
    public void logActivity(final String activity_name, JSONObject extras, boolean onlyIfTrue) throws JSONException {
        // The flag defaults to false when absent, so unless onlyIfTrue is passed nothing is sent
        // and the call returns at once.
        if ((onlyIfTrue || Boolean.valueOf(prefs.prefs.getBoolean("LOG_ACTIVITY", false)))) {
            // Cleared so a result left over from an earlier request cannot be read as this one's.
            lastError = null;
            lastJson = null;

            JSONObject json = new JSONObject();

            json.putOpt("extras",extras);
            json.putOpt("activity", activity_name);
            json.putOpt("userId", patientId);
            // The latch is closed before the request is handed off; closing it afterwards could
            // undo an early open() from a fast callback and leave block() waiting forever.
            responseLatch.close();

            // Method 1 is Volley's POST.
            CookieJsonRequest request = new CookieJsonRequest(1, ApiConfig.buildConfig.serverUrl + "/applog/log_activity", json, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    lastJson = response;
                    responseLatch.open();
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError err) {
                    lastError = err;
                    responseLatch.open();
                }
            }) { };

            AuthManager authManager = AuthManager.getInstance();
            authManager.sendWithRetry(request);

            // Waits on the calling thread until either callback has fired.
            responseLatch.block();

            // Failures are only inspected for a revoked token; otherwise the method returns
            // normally, so a failed log never stops the caller.
            if (lastError != null) {
                handleAuthError(lastError);
            }
        }
    }

    // get list of images for a record
    public final PatientRecordImage[] loadImages() {
        // Looks up the record by its local id and copies its images out of Realm; copyFromRealm
        // yields detached objects that stay readable after the realm is closed. Returns null when
        // the record is gone or has no images, and every branch closes the realm before returning.
        synchronized (realmLock) {
            Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                        RealmQuery<PatientRecord> patientRecordRealmQuery = realm.where(PatientRecord.class);
            patientRecordRealmQuery.equalTo("id",record.getId());
            PatientRecord patientRecord = patientRecordRealmQuery.findFirst();
            PatientRecordImage[] result = null;

            if (patientRecord != null) {
                RealmList<PatientRecordImage> images = patientRecord.getImageList();
                if (images != null && !images.isEmpty()) {
                    // The copy has to be made before close(), since managed list entries become
                    // unusable once the realm is closed.
                    List<PatientRecordImage> patientRecordImageList = realm.copyFromRealm(images);
                    realm.close();
                    result = new PatientRecordImage[patientRecordImageList.size()];
                    patientRecordImageList.toArray(result);
                } else {
                    realm.close();
                }
            } else {
                realm.close();
            }
            return result;
        }
    }

    public final void handleAuthError(VolleyError error) {
        // Only an HTTP 401 sets forceReauth; other status codes, and errors with no
        // networkResponse such as timeouts, leave the auth state unchanged.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            AuthManager authManager = AuthManager.getInstance();
            // tell AuthManager that our token is revoked
            authManager.forceReauth = true;
        }
    }

    // tell server that the image is not exist on device
    public void reportMissingImage(String activityName, JSONObject extras, PatientRecordImage image) throws JSONException {
        // Sends the same log_activity request as logActivity but unconditionally, then on success
        // marks the image reported so the check in upload() skips it on later runs.
        lastError = null;
        lastJson = null;

        JSONObject json = new JSONObject();

        json.putOpt("extras",extras);
        json.putOpt("activity", activityName);
        json.putOpt("userId", patientId);
        responseLatch.close();

        CookieJsonRequest request = new CookieJsonRequest(1, ApiConfig.buildConfig.serverUrl + "/applog/log_activity", json, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                lastJson = response;
                responseLatch.open();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError err) {
                lastError = err;
                responseLatch.open();
            }
        }) { };

        AuthManager authManager = AuthManager.getInstance();
        authManager.sendWithRetry(request);

        responseLatch.block();

        if (lastError != null) {
            handleAuthError(lastError);
            // On a network error the image stays unreported, so the next upload run sends the
            // report again.
            return;
        }


        // optInt yields 0 when status is absent, so a response without a status also counts as
        // success.
        if (lastJson.optInt("status") == 0) {
            synchronized (realmLock) {
                Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                                RealmQuery<PatientRecordImage> patientRecordImageRealmQuery = realm.where(PatientRecordImage.class);
                patientRecordImageRealmQuery.equalTo("id", image.getId());
                PatientRecordImage patientRecordImage = patientRecordImageRealmQuery.findFirst();
                if (patientRecordImage == null) {
                    realm.close();
                } else {
                    realm.beginTransaction();
                    patientRecordImage.setIsReported(1);
                    realm.commitTransaction();
                    realm.close();
                }
            }
            // The array entry is a detached copy, so it is updated separately from the Realm row.
            image.setIsReported(1);
        }
    }

    /**
     * Builds the record payload and posts it to the record add endpoint; returns true only when
     * the response has no error, status 0 and data.stored true.
     */
    public final boolean uploadRecord() throws JSONException {
        JSONArray recordBodyTags = record.getBodyTagsJSONArray();
        boolean tagsMissed = false; // for server-side diagnostics
        // A null or empty tag list is replaced by [1] on the record, and tagsMissed triggers the
        // forced TAGS_MISSED log before the request.
        if (recordBodyTags == null || recordBodyTags.length() == 0) {
            // fix missing tags
            recordBodyTags = new JSONArray();
            recordBodyTags.put(1);
            record.setBodyTags(recordBodyTags);
            tagsMissed = true;
        }

        JSONArray doctorList = new JSONArray();
        // Each branch puts exactly one entry: doctor -1 or type 102 gives "2"; doctor 0 with a
        // hospital such as 5 gives "2"; doctor 0 with hospital 0 gives "1"; any other doctor, e.g.
        // 37, gives "37".
        if( (record.getDoctorID() == -1) || (record.getRecordType() == 102))
        {
            doctorList.put("2");
        }
        else if (record.getDoctorID()== 0 && record.getHospitalID()!=0){
            doctorList.put("2");
        }
        else if(record.getDoctorID()==0)
        {
            doctorList.put("1");
        }

        else {
            doctorList.put(""+record.getDoctorID());
        }


        JSONArray hospitalList = new JSONArray();

        /// pass hospital id if hospital id is neither -1 nor 0
        if(record.getHospitalID()!=-1 && record.getHospitalID()!=0)
        {
            // Hospital ids -1 and 0 leave hospitalList empty, but the empty array is still sent.
            hospitalList.put(""+record.getHospitalID());
        }

        JSONArray medicalCaseList = new JSONArray();
        medicalCaseList.put("Default");


        JSONArray imageList = new JSONArray();
        // imagesPath and checksumList are built from the same array in the same order, so entry i
        // of each describes the same image; the checksums exist because upload() calls this only
        // after every image passed uploadImage.
        for (PatientRecordImage image : images) {
            imageList.put(image.getPath());
        }

        // An empty string is sent as recordDate when the record has no date.
        String formattedDate = "";
        Date date = record.getDate();
        if (date != null) {
            // Locale.ENGLISH keeps the yyyy-MM-dd digits ASCII whatever the device locale.
            formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
        }

        JSONObject json = new JSONObject();

        json.putOpt("name", record.getName());
        json.putOpt("recordId", record.getRecordId());
        json.putOpt("recordType", record.getRecordType());
        json.putOpt("bodyTags", recordBodyTags);

        if (doctorList.length() > 0){
            json.putOpt("doctorList", doctorList);
        }else{
            doctorList.put("2");
            json.putOpt("doctorList", doctorList);
        }

        // add lab ID
        if ( record.getLabId() > 0 ){
            json.putOpt("labId", record.getLabId());
        }

        json.putOpt("hospitalList", hospitalList);
        json.putOpt("medicalCaseList", medicalCaseList);

        JSONArray checksumList = new JSONArray();
        for (PatientRecordImage image : images) {
            checksumList.put(image.getChecksum());
        }
        json.putOpt("checksumList", checksumList);

        json.putOpt("recordDate", formattedDate);
        json.putOpt("followupDateSet", record.isFollowupDateSet());
        if( record.getFollowUpDate() != null)
        {
            String followUpformattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(record.getFollowUpDate());
            json.putOpt("followupDate",followUpformattedDate);
        }

        // Only doctor ids above 2 are sent as themselves; 2, 1, 0 and -1 all become "2", so doctor
        // 0 without a hospital yields "1" in doctorList but "2" here.
        if(record.getDoctorID() > 2)
        {
            json.putOpt("prescribedBy", String.valueOf(record.getDoctorID()));
        }
        else
        {
            json.putOpt("prescribedBy", "2");
        }

        json.putOpt("imagesPath", imageList);

        // Throws JSONException if the stored description is not a JSON object text; the exception
        // propagates out of upload() with the record kept.
        JSONObject originDescriptionJSON = new JSONObject(record.getOriginDescription());
        json.putOpt("originDescription", originDescriptionJSON);

        // write specific error message to identify this error condition
        if (tagsMissed){
            // Forced with onlyIfTrue, it sends the whole payload as extras and blocks until
            // answered before the add request goes out.
            logActivity("TAGS_MISSED", json, true);
        }
        ApiRequest apiRequest = new ApiRequest(1, ApiConfig.buildConfig.dataServerUrl + "/data/v4/record/add", json, listener);

        lastResponse = apiRequest.execute();
        boolean stored;

        if (lastResponse.error == null && null != lastResponse.data) {

            if (lastResponse.data.optInt("status") == 0) {

                stored = lastResponse.data.optJSONObject("data").optBoolean("stored");
                return  stored ? true : false;

            } else {

                return false;

            }
        }
        else {

            return false;

        }
    }


    /**
     * Posts the record's doctor, hospital and lab links with a verification code; returns true
     * only when the request succeeds and the reply status is 0 or absent.
     */
    public final boolean updateTagMappings() throws JSONException {

        long timestamp = System.currentTimeMillis();

        JSONArray doctorIdList = new JSONArray();
        // Only -1 is excluded here, so an id of 0 is sent as "0", unlike uploadRecord which maps 0
        // to "1" or "2".
        if (record.getDoctorID() != -1) {
            doctorIdList.put(""+record.getDoctorID());
        }

        JSONArray hospitalIdList = new JSONArray();
        if (record.getHospitalID()!= -1) {
            hospitalIdList.put(""+record.getHospitalID());
        }
        JSONObject json = new JSONObject();
        json.putOpt("userId", record.getPatientId());
        json.putOpt("doctorIdList",doctorIdList);
        if ( record.getLabId() > 0 ){
            json.putOpt("labId", record.getLabId());
        }
        json.putOpt("hospitalIdList",hospitalIdList);
        json.putOpt("recordType", record.getRecordType());

        StringBuilder strBuilder1 = new StringBuilder();
        AppPreference appPreferenceHash = AppPreference.getInstance();
        // The code is the lowercase hex SHA-256 of the stored APP_ID followed by the decimal
        // timestamp, which is also sent as salt so the server can recompute it.
        String appId = appPreferenceHash.prefs.getString("APP_ID","");

        StringBuilder stringBuilder2 = new StringBuilder();

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            digest.update(appId.getBytes());
            byte messageDigest[] = digest.digest();

            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns a negative byte into 0..255, and the loop pads to two
                // digits: 0x0A gives "a", then "0a", so 32 bytes give 64 characters.
                String h = Integer.toString(aMessageDigest & 0xFF, 16);

                while (h.length() < 2) {
                    h = "0" + h;
                }
                stringBuilder2.append(h);
            }
        } catch (Exception e) {
            // If hashing fails stringBuilder2 stays empty and the code is just the timestamp.
            e.printStackTrace();
        }

        json.putOpt("verificationCode", strBuilder1.append(stringBuilder2.toString()).append(Long.toString(timestamp)).toString());
        json.putOpt("salt", Long.toString(timestamp));
        json.putOpt("serviceName", "recordSync");
        // Needs images set by upload(); an empty array sends 0.
        json.putOpt("recordImageCount", images.length);
        // Type 102 records omit activity, symptoms and recordDate.
        if (record.getRecordType() != 102) {
            json.putOpt("activity", "upload_record");
            if (record.getBodyTagsJSONArray() != null) {
                json.putOpt("symptoms", record.getBodyTagsJSONArray());
            }
            json.putOpt("recordDate", record.getRecordDate());
        }

        lastError = null;
        lastJson = null;
        responseLatch.close();

        CookieJsonRequest request = new CookieJsonRequest(1, ApiConfig.buildConfig.serverUrl + "/user/update_record_tag_mappings", json, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                lastJson = response;
                responseLatch.open();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError err) {
                lastError = err;
                responseLatch.open();
            }
        }) { };


        AuthManager authManager = AuthManager.getInstance();
        authManager.sendWithRetry(request);

        responseLatch.block();

        // Returns false on any transport error after the 401 check.
        if (lastError != null) {
            handleAuthError(lastError);
            return false;
        }

        // lastJson is non-null here, since without an error only the success callback can have
        // opened the latch.
        return lastJson.optInt("status") == 0;
    }

    /**
     * Asks the data server for a record id, then stores it on the Realm row and on the in-memory
     * record; returns false on any failure, leaving the id empty.
     */
    public boolean generateRecordId() throws JSONException {

        // With LOG_ACTIVITY on, the id is requested by POST to the v2 endpoint with diagnostic
        // data; otherwise a bodyless GET to the older endpoint is used.
        if(Boolean.valueOf(AppPreference.getInstance().prefs.getBoolean("LOG_ACTIVITY", false))) {
            final JSONObject json = new JSONObject();
            json.putOpt("batchId", record.getId());
            JSONArray imageListInfo = new JSONArray();
            // imageListInfo holds the record timestamp and operation id, then one comma-joined
            // string per image.
            imageListInfo.put(String.valueOf(record.getTimeStamp()));
            imageListInfo.put(record.getRecordUploadOperationId());
            for ( PatientRecordImage image: images) {
                imageListInfo.put(image.getId() + ", " + image.getBatchId() + ", " + image.getPath() + ", " + image.getTimeStamp()+", "+image.getRecordUploadOperationId());
            }
            json.putOpt("userId", record.getPatientId());
            json.putOpt("agentId", AppPreference.getAgent().getId());
            json.putOpt("imageListInfo", imageListInfo);

            ApiRequest apiRequest = new ApiRequest(1, ApiConfig.buildConfig.dataServerUrl + "/data/v2/record/generateid", json, listener, true);

            lastResponse = apiRequest.execute();

        }
        else {

            ApiRequest apiRequest = new ApiRequest(0, ApiConfig.buildConfig.dataServerUrl + "/data/record/generateid", null, listener, false);
            lastResponse = apiRequest.execute();
        }

        if (lastResponse.error == null && null != lastResponse.data && lastResponse.data.optInt("status") == 0) {
            // getString throws JSONException if recordID is missing, which propagates out of
            // upload().
            String recordId = lastResponse.data.optJSONObject("data").getString("recordID");

            synchronized (realmLock) {
                Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                                RealmQuery<PatientRecord> patientRecordRealmQuery = realm.where(PatientRecord.class);
                patientRecordRealmQuery.equalTo("id", record.getId());
                PatientRecord patientRecord = patientRecordRealmQuery.findFirst();
                if (patientRecord == null) {
                    realm.close();
                } else {
                    try {
                        realm.beginTransaction();
                        patientRecord.setRecordId(recordId);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    } finally {
                        realm.commitTransaction();
                        realm.close();
                    }
                }
            }
            // Saving the id locally means a retry after a later failure reuses it, because
            // upload() only generates one when the id is blank.
            record.setRecordId(recordId);
            return true;
        }
        return false;
    }

    /**
     * The steps run in a fixed order: mappings, record id, images, record, reminder, delete. The
     * id must exist before any image URL is built. Any failed step returns false with the local
     * record kept, so it can be retried. A logout detected midway returns true, also without
     * deleting anything. An exception is passed on to the caller, with the local record kept.
     */
    public boolean upload() throws Exception {
        try {

            // Sent only when LOG_ACTIVITY is set, since onlyIfTrue is false.
            logActivity("USER_PICKED", new JSONObject(), false);

            images = loadImages();
            // An empty array keeps the later loops and length checks working for records without
            // images.
            if (images == null) {
                images = new PatientRecordImage[0];
            }

            // update mappings
            // if failed, then return
            if (record.getUpdateDoctorMap() == 1) {
                // Mappings are synced only when the flag is 1; after success the flag is cleared
                // both in Realm and in memory so a retry skips this step.
                if (!updateTagMappings()) {
                    return false;
                } else {
                    // if successful, reset the value
                    realmLock.resetPatientUpdateDoctorMap(record.getId());
                    record.setUpdateDoctorMap(0);
                }
            }

            // trim() makes a whitespace-only id count as missing.
            if (record.getRecordId() == null || record.getRecordId().trim().isEmpty()) {
                if (!generateRecordId()) {
                    return false;
                }
            }

            JSONObject extras = new JSONObject();
            // extras stays empty when there are no images; otherwise it maps each image path to
            // whether its file exists.
            if (record == null || record.getRecordId().length() == 0 || images == null || images.length <= 0) {
                //do nothing
            } else {
                JSONObject imageIdAixst = new JSONObject();
                for (PatientRecordImage image : images) {
                    File checkFile = new File(image.getPath());
                    imageIdAixst.putOpt(image.getPath(), checkFile.exists());
                }
                extras.putOpt("recordId",record.getRecordId());
                extras.putOpt("imageCount", images.length);
                extras.putOpt(" imageList", imageIdAixst);
            }
            // The same extras object is logged again as RECORD_UPLOADED after deletion.
            logActivity("RECORD_PICKED", extras, false);

            for (PatientRecordImage image : images) {
                File checkFile = new File(image.getPath());
                // Each missing file is reported at most once, because reportMissingImage sets
                // isReported on success.
                if (!checkFile.exists() && image.getIsReported() == 0){
                    final JSONObject missingExtras = new JSONObject();
                    missingExtras.putOpt("recordMD", new Gson().toJson(record));
                    missingExtras.putOpt("imageMD", new Gson().toJson(image));
                    // A logout returns true before any further network call, leaving the local
                    // record untouched.
                    if (!AppPreference.isLoggedIn()) {
                        return true;
                    }
                    reportMissingImage("IMAGE_NOT_EXIST", missingExtras, image);
                }
            }

            for (int i = 0; i < images.length; i++) {

                PatientRecordImage currentImage = images[i];

                if (!AppPreference.isLoggedIn()) {
                    return true;
                }

                // The first failed image ends the run; on retry, images already stored are skipped
                // through the checksum lookup in uploadImage.
                if (uploadImage(currentImage)) {
                    //continue

                } else {
                    return false;
                }
            }

            if (!AppPreference.isLoggedIn()) {
                return true;
            }

            // The record is posted only after every image succeeded, so its checksums refer to
            // stored images.
            if (uploadRecord()) {
                // go on to the follow-up reminder

            } else {
                return false;
            }

            // Cleared so the reminder check below cannot see results from earlier requests.
            lastError=null;
            lastJson=null;
            boolean reminderSent = false;

            // A reminder is requested only for type 100 records that have both a date and a
            // follow-up date.
            if (record.getDate()!=null && record.getFollowUpDate()!=null && (record.getRecordType()== 100 ) ) {

                JSONObject json_prescription = new JSONObject();
                json_prescription.putOpt("userId", record.getPatientId());

                json_prescription.putOpt("prescriptionDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(record.getDate()));
                json_prescription.putOpt("followupDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(record.getFollowUpDate()));

                json_prescription.putOpt("doctorId", record.getDoctorID());

                json_prescription.putOpt("hospitalId", record.getHospitalID());



                json_prescription.putOpt("dataServerAccessToken", listener.oldDAT );

                responseLatch.close();

                CookieJsonRequest request_config_reminder = new CookieJsonRequest(1, ApiConfig.buildConfig.serverUrl + "/followup/add_prescription_reminder", json_prescription, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        lastJson = response;
                        responseLatch.open();
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError err) {
                        lastError = err;
                        responseLatch.open();
                    }
                }) { };

                AuthManager authManager = AuthManager.getInstance();
                authManager.sendWithRetry(request_config_reminder);

                responseLatch.block();
                // Marks that lastJson and lastError now belong to the reminder request.
                reminderSent = true;

            }




            if (reminderSent) {

                if (lastError != null) {
                    return false;
                }
                // The reminder fails on an error, no reply, or a present non-null nonzero status;
                // a missing status passes. On failure the record stays local and the whole
                // sequence reruns later.
                if (lastJson == null || (lastJson.has("status") && !lastJson.isNull("status") && lastJson.optInt("status") != 0)) {
                    return false;
                }
            }

            // the record is on the server now, delete the local copy
            deleteLocalRecord();

            logActivity("RECORD_UPLOADED", extras, false);

        } catch (Exception ex) {
            // Printed and rethrown unchanged, so the caller sees the original exception.
            ex.printStackTrace();
            throw ex;
        }
        return true;
    }

    /**
     * Deletes the image files, the image rows and the record row, then updates the notification,
     * signals a count change and starts a record download.
     */
    public final void deleteLocalRecord() {
        // delete record from local
        synchronized (realmLock) {
            Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                        RealmQuery<PatientRecord> patientRecordRealmQuery = realm.where(PatientRecord.class);
            patientRecordRealmQuery.equalTo("id", record.getId());
            PatientRecord patientRecord = patientRecordRealmQuery.findFirst();
            if (patientRecord == null) {
                realm.close();
            } else {
                // Rows are removed in one transaction; file deletions inside it are not undone if
                // the transaction fails.
                realm.beginTransaction();
                RealmList<PatientRecordImage> images = patientRecord.getImageList();
                if (images != null && !images.isEmpty()) {
                    for (int anIamge = 0; anIamge < images.size(); anIamge++) {
                        PatientRecordImage aIamge = images.get(anIamge);
                        if (aIamge != null && aIamge.getPath() != null) {
                            File checkFile = new File(aIamge.getPath());
                            if (checkFile.exists()){
                                checkFile.delete();
                            }
                        }
                    }
                    // deleteFromRealm also removes the object from this managed list, so deleting
                    // the last entry each pass shrinks the list until it is empty.
                    while (!images.isEmpty()) {
                        images.get(images.size() - 1).deleteFromRealm();
                    }
                }
                patientRecord.deleteFromRealm();
                realm.commitTransaction();
                realm.close();
            }
        }
        // Notification
        if (realmLock.countPatientRecordImages()== 0) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel( 7);
        }
        // broadcast message
        Intent intent = new Intent("com.alveza.mhcpanel.upload_file_count_changed_action").setPackage(context.getPackageName());
        context.sendBroadcast(intent);

        // The shared TopicSubscriber is created lazily, and downloadRecords runs on a new thread
        // so this method does not wait for it.
        if(TopicSubscriber.instance==null)
        {
            TopicSubscriber.instance = new TopicSubscriber();
        }
        new Thread(TopicSubscriber.instance::downloadRecords).start();
    }

    /**
     * Ensures the image has a checksum, asks the server whether it already holds it, and uploads
     * the compressed bytes only if not; returns true when found or stored, false on every other
     * outcome. Needs the record id set, which upload() guarantees.
     */
    public final boolean uploadImage(PatientRecordImage image) throws Exception {

        // A missing checksum is computed from the file once and persisted, so later runs reuse it.
        if (image.getChecksum() == null || image.getChecksum().trim().isEmpty()) {
            String checksum = ImageHasher.computeSha256(image.getPath());
            image.setChecksum(checksum);

            synchronized (realmLock) {
                Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                                RealmQuery<PatientRecordImage> patientRecordImageRealmQuery = realm.where(PatientRecordImage.class);
                patientRecordImageRealmQuery.equalTo("id", image.getId());
                PatientRecordImage patientRecordImage = patientRecordImageRealmQuery.findFirst();
                if (patientRecordImage == null) {
                    realm.close();
                } else {
                    realm.beginTransaction();
                    patientRecordImage.setChecksum(checksum);
                    realm.commitTransaction();
                    realm.close();
                }
            }
        }
        // The checksum keys both the lookup and the store URL, so the same bytes are never stored
        // twice for one record.
        String checksum = image.getChecksum();
        // check whether the server already has this image
        ApiRequest apiRequest = new ApiRequest(0, ApiConfig.buildConfig.dataServerUrl + "/data/record/lookup/" + record.getRecordId() + "/" + checksum, null, listener);


        lastResponse = apiRequest.execute();
        if (lastResponse.error == null && null != lastResponse.data) {
            if (lastResponse.data.optInt("status") == 0) {
                boolean found = lastResponse.data.optJSONObject("data").optBoolean("found");
                if (found)
                {
                    Log.d("RecordUploader", "one image found");
                    return true;
                }
                else
                {
                    // Uploads JPEG-compressed bytes, so what the server stores can differ from the
                    // original file.
                    byte[] imageData = ImageHasher.compressToJpegBytes(image.getPath());
                    String name = "recordImage";

                    // The part is sent as a generic binary type.
                    MultipartRequest.FilePart part = new MultipartRequest.FilePart(name, imageData, "application/octet-stream");
                    BlockingUpload apiImageRequest = new BlockingUpload(1, ApiConfig.buildConfig.dataServerUrl + "/data/v2/record/storedata/" + record.getRecordId() + "/" + checksum, new MultipartRequest.FilePart[]{part}, listener);


                    lastResponse = apiImageRequest.upload();
                    if (lastResponse.error == null && null != lastResponse.data) {

                        if (lastResponse.data.optInt("status") == 0) {

                            boolean stored = lastResponse.data.optJSONObject("data").optBoolean("stored");

                            if (stored) {

                                // Image Uploaded Successfully
                                AnalyticsLogger.logEvent( context, "image_uploaded_v3", null);

                                return true;

                            }

                        }
                    }
                }
            }
        }
        return false;
    }
}
