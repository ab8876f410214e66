package app.imageviewer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import app.patient.data.AppPreference;
import patient.consultation.WalletBalanceFetcher;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCChooseCaseFragment;

import dmax.dialog.SpotsDialog;

import org.json.JSONObject;

/**
 * Handles successful responses from the remote configuration request.
 */
public class ConfigResponseListener implements Response.Listener {
    /**
     * The <code>RMCChooseCaseFragment</code> instance associated with the completion of the configuration listener.
     * <p>
     * This instance holds the context and UI elements related to the <code>RMCChooseCaseFragment</code>,
     * ensuring that the listener can interact with the fragment to update the UI based on the completion of the
     * configuration process.
     */
    public final RMCChooseCaseFragment fragment;

    /**
     * Constructs a new instance of <code>ConfigResponseListener</code>.
     *
     * @param fragment The <code>RMCChooseCaseFragment</code> instance to be associated with this configuration
     *                 response listener.
     */
    public ConfigResponseListener(RMCChooseCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a JSONObject; the cast is unchecked.
        JSONObject responseObject = (JSONObject) response;
        // The loader is dismissed before the activity check, so it closes even when the screen is
        // going away.
        fragment.dismissDialog(fragment.loaderDialog);
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RMCChooseCaseFragment fragment = this.fragment;

        try {
            // optInt returns 0 when "status" is missing, so such a response takes the success
            // path.
            if (responseObject.optInt("status") == 0) {
                // If "data" is missing, this is null. toString below then throws, and the catch
                // shows the error and closes the screen.
                JSONObject dataObject = responseObject.optJSONObject("data");
                // The JSON is logged in 1000-char slices. For 2500 chars the slices are 0-1000,
                // 1000-2000 and 2000-2500. At exactly 2000 chars a final empty slice is logged.
                int max = 1000;
                for (int i = 0; i <= dataObject.toString().length() / max; i++) {
                    int start = i * max;
                    int end = (i + 1) * max;
                    end = end > dataObject.toString().length() ? dataObject.toString().length() : end;
                    Log.e("TAG", dataObject.toString().substring(start, end));
                }
                AppPreference appPreference = fragment.sessionManager;
                String caseData = dataObject.toString();
                SharedPreferences.Editor editor = appPreference.prefs.edit();
                // This overwrites any earlier CASE_DATA with the whole data object as JSON text;
                // apply writes to disk asynchronously.
                editor.putString("CASE_DATA", caseData);
                editor.apply();
                // The wallet loader is held in fragment.dialog, separate from loaderDialog, and
                // cannot be cancelled by the user.
                fragment.dialog =
                        new SpotsDialog.Builder().setMessage(R.string.text_loader_getting_wallet_details)
                                .setTheme(R.style.Custom).setContext(fragment.getActivity()).build();
                fragment.dialog.setCanceledOnTouchOutside(false);
                fragment.dialog.setCancelable(false);
                ((AlvezaBaseActivity) fragment.getActivity()).showSafeDialog(fragment.dialog);
                WalletBalanceFetcher walletBalanceFetcher = new WalletBalanceFetcher(fragment.getActivity());
                walletBalanceFetcher.fetchWalletBalance();
            } else {
                // On a non-zero status the server's "msg" is shown (empty if absent) and the
                // screen closes.
                Toast.makeText(fragment.getActivity().getApplicationContext(),
                        responseObject.optString("msg"), Toast.LENGTH_LONG).show();
                fragment.dismissAndFinish();
            }
        } catch (Exception e) {
            // Any exception, including one from the success path, shows its text and closes the
            // screen.
            Toast.makeText(fragment.getActivity().getApplicationContext(), e.toString(),
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
            fragment.dismissAndFinish();
        }
    }
}
