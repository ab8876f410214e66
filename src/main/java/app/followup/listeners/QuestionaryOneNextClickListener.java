/*
 * Next-button handler for the first questionnaire. It hides the keyboard, joins the entered
 * complaints into one string, and opens FUQuestionaryOnePartFragment. Along with that text it
 * passes the service-charge token, doctor name and doctor id copied from its own arguments.
 */
package app.followup.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryOneFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryOnePartFragment;

public class QuestionaryOneNextClickListener implements View.OnClickListener {
    public final FUQuestionaryOneFragment fragment;

    public QuestionaryOneNextClickListener(FUQuestionaryOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requireActivity throws if the fragment is detached; when nothing has focus, the keyboard
        // step is skipped.
        View view = fragment.requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().
                    getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            view.clearFocus();
        }
        // Complaints are joined one per line
        StringBuilder tmpProblem = new StringBuilder();
        // For example, complaints Fever and Cough give "Fever\nCough"; with no complaints the
        // builder stays empty and an empty string is passed on.
        if (fragment.complaints.size() > 0) {
            for (int i = 0; i < fragment.complaints.size(); i++) {
                if (i == 0) {
                    tmpProblem = new StringBuilder(fragment.complaints.get(i).name);
                } else {
                    tmpProblem.append("\n");
                    tmpProblem.append(fragment.complaints.get(i).name);
                }
            }
        }
        FUQuestionaryOnePartFragment newFragment = new FUQuestionaryOnePartFragment();
        Bundle args = new Bundle();
        args.putString("textLastVisitProblem", tmpProblem.toString());
        // The fragment's arguments must be set, since each copy calls getArguments directly; a
        // missing doctorId reads as 0.
        args.putString("serviceChargeToken", fragment.
                getArguments().getString("serviceChargeToken"));
        args.putString("doctorName", fragment.
                getArguments().getString("doctorName"));
        args.putInt("doctorId", fragment.getArguments().getInt("doctorId"));
        newFragment.setArguments(args);
        fragment.show(newFragment);
    }
}
