/*
 * Handles the document-upload response. On status 0 it copies consultationDetails and the data id
 * onto the fragment, marks consent as given, clears the stored CURRENT_RECORD_ID and starts
 * follow-up creation. On -1 it shows an error message and the server's msg.
 */
package app.followup.listeners;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

import org.json.JSONObject;

public class DocumentUploadResponseListener implements Response.Listener {
    public final FUDocumentUploadFragment fragment;

    public DocumentUploadResponseListener(FUDocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            int status = jsonObject.optInt("status");
            if (status == 0) {
                JSONObject dataObj = jsonObject.optJSONObject("data");
                fragment.consultationDetails = dataObj.optString("consultationDetails");
                fragment.uploadType = dataObj.optInt("id");
                fragment.consentGiven = true;
                // apply updates the in-memory preferences at once and writes them to disk later,
                // so the emptied id is already visible when startFollowUpCreation runs.
                SharedPreferences.Editor prefsEditor = fragment.appPreference.prefs.edit();
                prefsEditor.putString("CURRENT_RECORD_ID", "");
                prefsEditor.apply();
                fragment.startFollowUpCreation();
            } else if (status == -1) {
                fragment.showErrorMessage(fragment.
                        getString(R.string.error_while_initializing_follow_up_please_retry));
                Toast.makeText(fragment.getActivity(), "" +
                        jsonObject.optString("msg"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set on every path, whether success, failure or a caught exception, so the step bar ends
        // at 1 either way.
        fragment.stepSeekBar.setProgress(1);
    }
}
