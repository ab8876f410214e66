/*
 * Error handler for the document-upload fragment. The hosting NewFollowUpActivity gets the error
 * together with fragment.createFollowUpRequest; no dialog is involved here.
 */
package app.followup.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewFollowUpActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

public class DocumentUploadErrorListener implements Response.ErrorListener {
    public final FUDocumentUploadFragment fragment;

    public DocumentUploadErrorListener(FUDocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Skipped when the fragment has no activity; the host must be a NewFollowUpActivity for
        // the cast.
        if (fragment.getActivity() != null) {
            ((NewFollowUpActivity)fragment.getActivity()).handleApiError(error, fragment.createFollowUpRequest);
        }
    }
}
