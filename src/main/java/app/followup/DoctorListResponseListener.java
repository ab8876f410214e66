/*
 * Routes a JSON response to one of three screens by mode. Mode 0 takes a token from the response
 * and passes it to a ResultCallback. Mode 1 hands the whole response to RechargeWalletActivity.
 * Other modes rebuild the follow-up doctor list in FUChooseDoctorFragment. MultiErrorListener uses
 * the same mode numbers and the same source and payload pairing for the failure side of these
 * requests.
 */
package app.followup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.alveza.mhcpanel.patient_old_flow.data.model.FollowUpDoctorModel;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUChooseDoctorFragment;

import app.patient.review.DoctorListAdapter;
import callback.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response listener shared by several screens; {@code mode} selects how the response is handled.
 */
public final class DoctorListResponseListener implements com.android.volley.Response.Listener{

    /**
     * The receiver: an ActivityRef in mode 0, a RechargeWalletActivity in mode 1 and an
     * FUChooseDoctorFragment otherwise.
     */
    public final Object source;

    /**
     * A ResultCallback in mode 0, and in every other mode the ProgressDialog to dismiss.
     */
    public final Object payload;

    public final int mode;

    public DoctorListResponseListener(Object from, Object to, int mode){
        this.mode= mode;
        this.source= from;
        this.payload= to;
    }
    @Override
    public void onResponse(Object retrieved) {
        JSONObject profileResponseJson;
        ResultCallback response;
        ActivityRef activityRef;
        Activity activity;
        RechargeWalletActivity r;
        ProgressDialog dialog;
        JSONObject responseJson;
        switch (this.mode){
            case 0:
                activityRef = (ActivityRef)this.source;
                response= (ResultCallback)this.payload;
                profileResponseJson = (JSONObject)retrieved;
                activity = activityRef.activity;
                // If the activity is finishing or destroyed, the callback is never called.
                if(!activity.isFinishing()) {
                    if(!activity.isDestroyed()) {
                        try {
                            JSONObject responseData;
                            if (profileResponseJson.optInt("status") == 0) {
                                responseData = profileResponseJson.optJSONObject("data");
                                // getString throws when data has no token, and a missing data
                                // object makes this line throw too; both cases end in
                                // onError(null) below.
                                String token = responseData.getString("token");
                                response.onSuccess(token, false);

                            } else {
                                response.onError(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            response.onError(null);
                        }
                    }
                }
                return;

            case 1:
                r= (RechargeWalletActivity)this.source;
                dialog= (ProgressDialog)this.payload;
                responseJson = (JSONObject)retrieved;
                r.handleRechargeResult(responseJson);
                // The dialog is dismissed only after handleRechargeResult returns.
                dialog.dismiss();
                return;
            default:
                dialog = (ProgressDialog)this.payload;
                FUChooseDoctorFragment fuChooseDoctorFragment = (FUChooseDoctorFragment)this.source;
                profileResponseJson = (JSONObject)retrieved;
                // The list is replaced before parsing; a parse failure leaves a partly filled
                // list, but the old adapter stays in place.
                fuChooseDoctorFragment.doctorModels = new ArrayList();
                JSONArray doctorLists;
                try {

                    // When data is missing, String.valueOf gives "null", which JSONArray rejects
                    // with a JSONException, so the error toast path runs.
                    doctorLists = new JSONArray(String.valueOf(profileResponseJson.optJSONArray("data")));
                    for (int i = 0; i < doctorLists.length(); i++) {

                        String doctorName;
                        int id = doctorLists.optJSONObject(i).getInt("id");
                        doctorName = doctorLists.getJSONObject(i).getString("name");
                        String specialization = doctorLists.optJSONObject(i).getString("specialization");

                        fuChooseDoctorFragment.doctorModels.add(new FollowUpDoctorModel(doctorName, specialization, id, false));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse failure the dialog closes and the method returns before the list
                    // view is touched.
                    dialog.dismiss();
                    if (fuChooseDoctorFragment.getActivity() != null) {
                        Toast.makeText(fuChooseDoctorFragment.getActivity(), "Unable to load the doctor list", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                fuChooseDoctorFragment.doctorList.setVisibility(View.VISIBLE);
                fuChooseDoctorFragment.recentDoctorsHeader.setVisibility(View.GONE);
                // Sorting happens before the adapter is built, so the adapter receives the list in
                // comparator order.
                Collections.sort(fuChooseDoctorFragment.doctorModels, FollowUpDoctorModel.followUpDoctorModelComparator);
                fuChooseDoctorFragment.doctorAdapter = new DoctorListAdapter((AlvezaBaseActivity) fuChooseDoctorFragment.getActivity(), fuChooseDoctorFragment.doctorModels);
                fuChooseDoctorFragment.doctorList.setAdapter(fuChooseDoctorFragment.doctorAdapter);
                // Passing false sets the empty query without submitting it.
                fuChooseDoctorFragment.searchView.setQuery("", false);
                dialog.dismiss();
        }
    }
}
