/*
 * Next-button handler for the third questionnaire. After hiding the keyboard it opens
 * FUQuestionaryFourFragment, forwarding the answers gathered so far from its own arguments and
 * adding the trimmed side-effects text.
 */
package app.followup.listeners;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryFourFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryThreeFragment;

public class QuestionaryThreeNextClickListener implements View.OnClickListener {
    public final FUQuestionaryThreeFragment fragment;

    public QuestionaryThreeNextClickListener(FUQuestionaryThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity is used directly here, so the fragment must still be attached; focus is
        // cleared after the keyboard is hidden.
        View view = fragment.getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().
                    getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            view.clearFocus();
        }
        FUQuestionaryFourFragment newFragment = new FUQuestionaryFourFragment();
        Bundle args = new Bundle();
        // Every earlier answer is carried forward key by key into a fresh Bundle, so a key left
        // out here would not reach the fourth step.
        args.putString("textLastVisitProblem", fragment.getArguments().getString("textLastVisitProblem"));
        args.putString("currentConditionStatus", fragment.getArguments().getString("currentConditionStatus"));
        args.putInt("doctorId", fragment.getArguments().getInt("doctorId"));
        args.putString("doctorName", fragment.
                getArguments().getString("doctorName"));
        args.putString("hasMedicationCompleted", fragment.getArguments().getString("hasMedicationCompleted"));
        // The only new value at this step, read from effectInput at the moment of the click.
        args.putString("textMedicationSideEffects", fragment.effectInput.getText().toString().trim());
        args.putString("serviceChargeToken", fragment.
                getArguments().getString("serviceChargeToken"));
        newFragment.setArguments(args);
        fragment.show(newFragment);
    }
}
