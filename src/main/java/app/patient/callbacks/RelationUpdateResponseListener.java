/*
 * Applies a successful relation update. It reads the relation chosen on the activity, writes it
 * into the cached user details in preferences, and flags UserDetailsFetcher to refresh. It then
 * ends both editing modes and shows a confirmation. Status -1 shows the server message, and the
 * loading dialog is dismissed on every path.
 */
package app.patient.callbacks;

import android.content.SharedPreferences;
import android.widget.Toast;

import app.followup.UserDetailsFetcher;
import patient.consultation.AppUtils;
import app.patient.data.AppPreference;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.EditPatientPersonalDetailsActivity;

import org.json.JSONObject;

public final class RelationUpdateResponseListener implements Response.Listener {
    public final EditPatientPersonalDetailsActivity activity;

    public RelationUpdateResponseListener(EditPatientPersonalDetailsActivity editPatientPersonalDetailsActivity) {
        this.activity = editPatientPersonalDetailsActivity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        EditPatientPersonalDetailsActivity editPatientPersonalDetailsActivity = this.activity;
        JSONObject jSONObject = (JSONObject) obj;
        // The relation is read when the reply arrives, so a change made on the screen meanwhile is
        // what gets cached.
        String str = editPatientPersonalDetailsActivity.selectedRelation;
        try {
            int optInt = jSONObject.optInt("status");
            // A status other than 0 or -1 does nothing but dismiss the dialog.
            if (optInt != 0) {
                if (optInt == -1) {
                    Toast.makeText(editPatientPersonalDetailsActivity.getApplicationContext(), jSONObject.optString("msg"), 1).show();
                }
            } else {
                // The flag is set before the cached JSON is parsed, so it stays set even if the
                // steps below fail.
                UserDetailsFetcher.forceRefresh = true;
                editPatientPersonalDetailsActivity.setFullNameEditing(false);
                // With no stored "CURRENT_USER_DETAILS" the parse throws into the catch, after
                // full-name editing has already been turned off, and relation editing then stays
                // on.
                JSONObject jSONObject2 = new JSONObject(AppPreference.getInstance().prefs.getString("CURRENT_USER_DETAILS", null));
                jSONObject2.putOpt("relation", str);
                AppPreference appPreference = AppPreference.getInstance();
                String userDetails = String.valueOf(jSONObject2);
                SharedPreferences.Editor editor = appPreference.prefs.edit();
                editor.putString("CURRENT_USER_DETAILS", userDetails);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                AppUtils.showToastOnMainThread(editPatientPersonalDetailsActivity.getApplicationContext(), editPatientPersonalDetailsActivity.getString(R.string.relation_updated), 0);
                editPatientPersonalDetailsActivity.setRelationEditing(false);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Outside the try, so the dialog closes after success, a server error, or a caught
        // exception.
        editPatientPersonalDetailsActivity.dismissLoadingDialog();
    }
}
