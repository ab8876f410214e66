/*
 * Watches a name field and shows the given error view while the text is non-empty and fails
 * AppUtils.isValidName, hiding it otherwise.
 */
package patient.consultation;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

public class SearchTextWatcher implements TextWatcher {

    public AlvezaBaseActivity activity;
    public View view;

    public SearchTextWatcher(AlvezaBaseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The error view shows while the typed name is not a valid one.
        String text = s.toString();
        handler.post(() -> view.setVisibility(text.isEmpty() || AppUtils.isValidName(text) ? View.GONE : View.VISIBLE));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
