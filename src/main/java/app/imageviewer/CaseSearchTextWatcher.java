/*
 * Filters the fragment's case list as the user types: each text change runs a fresh RmcCaseFilter
 * over the current caseAdapter using the whole field text.
 */
package app.imageviewer;

import android.text.Editable;
import android.text.TextWatcher;

import app.patient.review.RmcCaseAdapter;
import app.patient.review.RmcCaseFilter;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCChooseCaseFragment;

/**
 * Handles text changes in the case search field.
 */
public class CaseSearchTextWatcher implements TextWatcher {
    public final RMCChooseCaseFragment fragment;

    public CaseSearchTextWatcher(RMCChooseCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The adapter is read on every change rather than cached, so typing before the fragment
        // sets caseAdapter does nothing, and a replaced adapter is used from the next keystroke
        // on.
        RmcCaseAdapter adapter = fragment.caseAdapter;
        if (adapter != null) {
            RmcCaseFilter filter = new RmcCaseFilter(adapter);
            filter.filter(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
