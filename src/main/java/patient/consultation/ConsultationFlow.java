/*
 * Runs one remote consultation through three steps that share this object's fields.
 * initializeConsultation posts a create request carrying the service charge token, stored user id,
 * category and chief complaint. submitConsultation builds a JSON record of version, category,
 * creator, user and parsed responses, then starts a CreateConsultationTask thread with it and the
 * image paths. After a successful upload that task posts PaymentCompletionTask to the main thread,
 * which sends consultationDetails to the payment endpoint. progressDialog is replaced at each step
 * and dismissed by whichever step runs next.
 */
package patient.consultation;

import android.app.AlertDialog;
import android.util.Log;

import app.followup.AuthManager;
import app.followup.CookieJsonRequest;
import app.followup.SwitchResponseListener;
import app.patient.data.AppPreference;

import ad.ApiConfig;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

public class ConsultationFlow {
    /**
     * Passed unchanged to each RecordUploader that CreateConsultationTask builds.
     */
    public final ArrayList<Integer> imageIds;
    /**
     * Holds only the most recent loader, so dismissing it from the worker or the payment step
     * closes the current step's dialog.
     */
    public AlertDialog progressDialog;
    public final String serviceChargeToken;
    public final String category;
    public final String chiefComplaint;
    public CookieJsonRequest createRequest;
    public final String version;
    /**
     * Maps a response key to JSON object text; submitConsultation removes its "image" entry, which
     * changes the caller's map too.
     */
    public final HashMap<String, String> responses;
    /**
     * Sent as the only body field of the payment completion request.
     */
    public String consultationDetails;
    public CookieJsonRequest paymentRequest;
    /**
     * Passed as the first argument to RecordUploader; it stays 0 unless something assigns it.
     */
    public int mode;
    public final AlvezaBaseActivity activity;

    /**
     * Keeps the given references as they are, so later changes to the responses map or imageIds
     * list show up here.
     */
    public ConsultationFlow(AlvezaBaseActivity activity, String serviceChargeToken, String category, String chiefComplaint, HashMap<String, String> responses, String version, ArrayList<Integer> imageIds) {
        this.activity = activity;
        this.serviceChargeToken = serviceChargeToken;
        this.category = category;
        this.chiefComplaint = chiefComplaint;
        this.responses = responses;
        this.version = version;
        this.imageIds = imageIds;
    }

    public void initializeConsultation() {

        // Nothing is shown or sent once the activity is going away, because building a dialog on a
        // dead activity would fail.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        progressDialog = new SpotsDialog.Builder().setMessage(R.string.text_loader_initialize_rmc).setTheme(R.style.Custom).setContext(activity).build();
        // With both flags off the user cannot dismiss the loader, so only the code closes it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        activity.showSafeDialog(progressDialog);

        JSONObject params = new JSONObject();
        // Sent as an empty JSON object.
        JSONObject preferences = new JSONObject();

        try {
            params.putOpt("serviceChargeToken", serviceChargeToken);
            // A missing stored user id is sent as 0.
            params.putOpt("userId", AppPreference.getInstance().prefs.getInt("USER_ID", 0));
            params.putOpt("category", category);
            params.putOpt("preferences", preferences);
            params.putOpt("priority", 0);
            params.putOpt("chiefComplaintV2", chiefComplaint);
            params.putOpt("chiefComplaint", chiefComplaint);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The create response goes to SwitchResponseListener with this flow and case 1, and
        // failures go to ProgressErrorListener.
        createRequest = new CookieJsonRequest(Request.Method.POST,
                ApiConfig.buildConfig.serverUrl + "/remote_consultation/create", params,
                new SwitchResponseListener(this, 1), new ProgressErrorListener(this)) {
        };
        AuthManager.getInstance().sendWithRetry(createRequest);
    }

    public final void submitConsultation() {

        if (this.activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // This overwrites the field, so any earlier loader reference is lost here.
        progressDialog = new SpotsDialog.Builder().setMessage(R.string.text_loader_create_rmc).setTheme(R.style.Custom).setContext(this.activity).build();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        activity.showSafeDialog(progressDialog);

        Calendar cal = Calendar.getInstance();
        // Locale.US keeps the digits ASCII, giving a four-digit year, month and day joined by
        // hyphens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String date = sdf.format(cal.getTime());
        // Falls back to an empty string when TEMP_DAT has not been stored.
        String tempPath = AppPreference.getInstance().prefs.getString("TEMP_DAT", "");

        ArrayList imagePaths = new ArrayList<>();

        // Image paths travel beside the record rather than inside it, so the entry is unpacked
        // into imagePaths and then removed before the responses are serialized.
        if (this.responses.containsKey("image")) {
            Gson gson = new Gson();
            JsonObject imageInput = gson.fromJson(this.responses.get("image"), new TypeToken<JsonObject>() {
            }.getType());
            if (imageInput.get("imagesPath") != null) {
                JsonArray imagePathArray = imageInput.get("imagesPath").getAsJsonArray();
                // An empty imagesPath array leaves imagePaths empty, the same as a missing one.
                if (imagePathArray.size() > 0) {
                    for (JsonElement imagePath : imagePathArray)
                        imagePaths.add(imagePath.getAsString());
                }
            }

            this.responses.remove(("image"));
        }

        // The subCategory extra takes precedence, and caseCategory is used only when it is absent.
        String subCategory = this.activity.getIntent().getStringExtra("subCategory");

        JsonObject root = new JsonObject();
        root.addProperty("version", this.version);
        root.addProperty("uiVersion", 2 + "");
        root.addProperty("categoryCode", (subCategory != null ? subCategory : this.activity.getIntent().getStringExtra("caseCategory")));
        // Converts milliseconds to whole seconds by integer division, so 1234567 ms becomes 1234.
        root.addProperty("createdAt", cal.getTimeInMillis() / 1000);
        JsonObject createdBy = new JsonObject();
        Agent agent = AppPreference.getAgent();
        createdBy.addProperty("id", agent.getId());
        createdBy.addProperty("name", agent.getName());
        createdBy.addProperty("etype", 5);
        root.add("createdBy", createdBy);

        JsonObject userDetails = new JsonObject();
        userDetails.addProperty("id", AppPreference.getInstance().prefs.getInt("USER_ID", 0));
        userDetails.addProperty("name", AppPreference.getInstance().prefs.getString("USER_NAME", ""));
        root.add("userDetails", userDetails);

        // This local shadows the field of the same name; if any value fails to parse, the whole
        // "responses" property becomes JSON null instead of a partial object.
        JsonObject responses = null;

        try {
            responses = new JsonObject();
            for (String key : this.responses.keySet()) {
                // Each remaining value must be text of a JSON object, and an array or plain value
                // throws and lands in the catch.
                JsonObject responseIterator = JsonParser.parseString(this.responses.get(key)).getAsJsonObject();
                responses.add(key, responseIterator);
            }
        } catch (Exception e) {
            e.printStackTrace();
            responses = null;
        }

        root.add("responses", (responses == null ? JsonNull.INSTANCE : responses));

        Gson gson = new Gson();
        String json = gson.toJson(root);

        // The upload runs off the main thread, and all UI work after it is posted back to the main
        // looper.
        Thread createConsultationThread = new Thread(new CreateConsultationTask(this, json, imagePaths, date, tempPath));
        createConsultationThread.start();
        Log.i("Case category", (subCategory == null ? this.activity.getIntent().getStringExtra("caseCategory") : subCategory));
    }

}
