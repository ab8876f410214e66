/*
 * On submit it shows a loading dialog and builds a JSON body. It stores a POST to
 * /doctor/search_doctors on the fragment as searchRequest and sends it through AuthManager. The
 * result and error listeners share the dialog.
 */
package app.followup.listeners;

import android.app.ProgressDialog;

import androidx.appcompat.widget.SearchView;

import ad.ApiConfig;
import app.followup.AuthManager;
import app.followup.DoctorListResponseListener;
import app.followup.MultiErrorListener;

import com.android.volley.Request;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUChooseDoctorFragment;

import org.json.JSONObject;

/**
 * The choose-doctor fragment's search box: a submitted name is searched on the server in the
 * fragment's city and state, as a picked place is.
 */
public class DoctorSearchListener implements SearchView.OnQueryTextListener {
    public final FUChooseDoctorFragment fragment;

    public DoctorSearchListener(FUChooseDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        ProgressDialog progressDialog = new ProgressDialog(fragment.getActivity());
        progressDialog.setMessage(fragment.getString(R.string.loading));
        ((AlvezaBaseActivity) fragment.getActivity()).showSafeDialog(progressDialog);
        JSONObject doctorSearchRequest = new JSONObject();
        try {
            // putOpt leaves out a key whose value is null, so an unset city or state is simply
            // absent from the body; the name is trimmed but may end up empty.
            doctorSearchRequest.putOpt("city", fragment.city);
            doctorSearchRequest.putOpt("state", fragment.state);
            doctorSearchRequest.putOpt("name", query.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both listeners get the same dialog and the same third argument, 2.
        fragment.searchRequest = new ChooseDoctorRequest(fragment, Request.Method.POST, ApiConfig.buildConfig.serverUrl + "/doctor/search_doctors", doctorSearchRequest, new DoctorListResponseListener(fragment, progressDialog, 2), new MultiErrorListener(fragment, progressDialog, 2));
        AuthManager.getInstance().sendWithRetry(fragment.searchRequest);
        // Returning true tells SearchView the submit was handled here.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false on every keystroke means a search happens only on submit.
        return false;
    }
}
