package app.imageviewer;

import android.util.Log;

import androidx.annotation.NonNull;

import ad.ApiConfig;
import app.followup.AuthManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCChooseCaseFragment;

import dmax.dialog.SpotsDialog;

import org.json.JSONObject;

/**
 * Handles the completion of a task for configuring case details.
 * This class is responsible for processing the result of an asynchronous task,
 * updating UI components, and managing various operations related to the case configuration.
 */
public class CaseConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final RMCChooseCaseFragment fragment;

    /**
     * Constructs a new instance of `CaseConfigCompleteListener`.
     *
     * @param fragment The parent fragment for which this listener is handling the completion task.
     */
    public CaseConfigCompleteListener(RMCChooseCaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs for success and failure alike; the task's Boolean is never read, so the case list is
     * taken from remoteConfig either way.
     */
    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        // If the fragment has detached, nothing is touched: the loader is not dismissed and no
        // request is sent.
        if (fragment.getActivity() == null) {
            Log.d("RMCChooseCaseFragment", "Activity is null. returning");
            return;
        }
        fragment.dismissDialog(fragment.loaderDialog);
        String implementedCases = fragment.remoteConfig.getString(
                "RMC_ACTIVE_CASES_V2");
        // The value is a comma-separated list of case codes with no trimming. "A,B" adds "A" and
        // "B", "A, B" adds " B", and an empty string adds one empty code.
        String[] caseCodes = implementedCases.split(",");
        for (int i = 0; i < caseCodes.length; i++) {
            fragment.implementedCaseCodes.add(caseCodes[i]);
        }
        if (fragment.getActivity() == null) {
            Log.d("RMCChooseCaseFragment", "Activity is null. returning");
            return;
        }
        // A new loader replaces the reference to the one dismissed above. The response and error
        // listeners dismiss it through loaderDialog.
        fragment.loaderDialog = new SpotsDialog.Builder().setMessage(
                        R.string.text_loader_setting_up_configuration)
                .setTheme(R.style.Custom).setContext(fragment.getActivity()).build();
        // The user cannot close the loader. The host activity must be a AlvezaBaseActivity,
        // because of the cast below.
        fragment.loaderDialog.setCanceledOnTouchOutside(false);
        fragment.loaderDialog.setCancelable(false);
        ((AlvezaBaseActivity) fragment.getActivity()).showSafeDialog(fragment.loaderDialog);
        JSONObject reqInput = new JSONObject();
        // A putOpt failure is only printed; the request is still sent with whatever fields were
        // added.
        try {
            reqInput.putOpt("appVersion", ApiConfig.buildConfig.versionCode);
            reqInput.putOpt("APIVersion", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = ApiConfig.buildConfig.serverUrl + "/config/get_pharmacy_app_constants";
        // The request is kept on the fragment so that ConfigErrorListener can hand it to
        // handleApiError.
        fragment.pendingRequest = new ConfigRequest(fragment,
                1, url, reqInput, new ConfigResponseListener(fragment),
                new ConfigErrorListener(fragment));
        AuthManager.getInstance().sendWithRetry(fragment.pendingRequest);
    }
}
