/*
 * Handles two kinds of response, chosen by type. Type 0 reads a doctor list, saves it in
 * PatientDataStore and updates the refresh bookkeeping in AppPreference. Any other type treats the
 * context as the profile editing activity and shows the result of a picture upload. Type 0 clears
 * ActivityRef.uploadActive in its finally block, and ResetFlagErrorListener does the same on
 * failure, so the flag is released however the request ends.
 */
package app.followup;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.EditPatientPersonalDetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.facebook.drawee.backends.pipeline.Fresco;
import ad.ApiConfig;
import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;
import buildinfo.BuildConfigData;
import patient.consultation.AppUtils;

/**
 * Response listener for the doctor list refresh (type 0) and the profile picture upload (other types).
 */
public final class DataResponseListener implements com.android.volley.Response.Listener{


    public final int type;
    /**
     * Holds a Context for type 0 and an EditPatientPersonalDetailsActivity for other types; the
     * constructor accepts any Context, so the cast in the default branch relies on the caller.
     */
    public final Object context;

    public DataResponseListener(Context context, int i){
        this.type= i;
        this.context= context;

    }


    @Override
    public void onResponse(Object response) {
        EditPatientPersonalDetailsActivity e;
        JSONObject j;
        switch (this.type){
            case 0:
            Context forContext = (Context)context;
            JSONObject dataServiceResponse= (JSONObject)response;
            JSONObject list;
            JSONArray doctorListJson;
            List<Doctor> fetchedDoctorList;
            try{
                    list= dataServiceResponse.optJSONObject("data");
                    doctorListJson= list.optJSONArray("doctorList");
                    long refreshTime= list.optLong("refreshedAt");
                    SharedPreferences.Editor dirtyEditor = AppPreference.getInstance().prefs.edit();
                    // This flag is cleared before parsing. If the list then fails to parse, the
                    // dirty flag is already off while the refresh time and FORCE_DOCTOR_FETCH
                    // below stay unchanged.
                    dirtyEditor.putBoolean("IS_DOCTOR_LIST_DIRTY", false);
                    dirtyEditor.apply();
                    Gson gson2= new Gson();
                    String stringArray= doctorListJson.toString();
                    java.lang.reflect.Type doctorArray= new DoctorListTypeToken().getType();
                    // DoctorListTypeToken supplies the generic List<Doctor> type that Gson needs,
                    // because a plain class literal would lose the element type.
                    fetchedDoctorList= (List)gson2.fromJson(stringArray, doctorArray);
                    if(fetchedDoctorList != null){
                        // An empty list leaves the stored doctors untouched, but the refresh time
                        // is still recorded below.
                        if(fetchedDoctorList.isEmpty()) {
                            ;
                        }
                        else{
                            PatientDataStore dataStore= PatientDataStore.getInstance();
                            dataStore.setDoctorsToCategoryTwo(new ArrayList(fetchedDoctorList), false);
                        }
                    }
                    SharedPreferences.Editor refreshedEditor = AppPreference.getInstance().prefs.edit();
                    // refreshedAt is read with optLong, so a missing field stores 0.
                    refreshedEditor.putLong("LAST_DOCTOR_REFRESHED_AT", refreshTime);
                    refreshedEditor.apply();
                    SharedPreferences.Editor forceFetchEditor = AppPreference.getInstance().prefs.edit();
                    forceFetchEditor.putBoolean("FORCE_DOCTOR_FETCH", false);
                    forceFetchEditor.apply();
                    BuildConfigData buildConfigData = ApiConfig.buildConfig;
                    if(buildConfigData.debug || buildConfigData.staging){
                        AppUtils.showToastOnMainThread(forContext, "DEBUG: Doctors list refreshed", Toast.LENGTH_LONG);
                    }
                }
                catch (Exception e3) {
                    // Any failure, including a missing data object, is recorded in Crashlytics and
                    // does not reach Volley.
                    FirebaseCrashlytics.getInstance().recordException(e3);
                }
                finally {
                    ActivityRef.uploadActive= false;
            }
            return;

            default:
                e = (EditPatientPersonalDetailsActivity)this.context;

                j = (JSONObject)response;
                // The dialog is dismissed before parsing, so it closes even if reading the status
                // throws.
                e.dismissLoadingDialog();
                try {
                    int status = j.optInt("status");
                    if(status == 0) {
                        Toast.makeText(e.getApplicationContext(), e.getString(R.string.profile_picture_updated), Toast.LENGTH_LONG).show();

                        // On success the view is pointed at the local file that was uploaded;
                        // setOldController lets Fresco reuse the existing controller instead of
                        // starting fresh.
                        ImageRequest req = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(e.profilePicPath))).build();
                        AbstractDraweeControllerBuilder a = Fresco.newDraweeControllerBuilder();
                        a.setOldController(e.profilePicture.getController());
                        a.setImageRequest(req);
                        e.profilePicture.setController(a.build());
                    } else if(status == -1) {
                        Toast.makeText(e.getApplicationContext(), j.optString("msg"), Toast.LENGTH_LONG).show();
                        // On rejection the chosen local path is dropped; statuses other than 0 and
                        // -1 change nothing else.
                        e.profilePicPath = null;
                    }
                } catch(Exception e2) {
                    e2.printStackTrace();
                }
        }
    }
}
