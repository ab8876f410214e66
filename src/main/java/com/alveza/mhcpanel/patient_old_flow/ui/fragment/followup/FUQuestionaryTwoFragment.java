/*
 * Fourth follow-up step, asking whether the medication was completed or discontinued. Each of the
 * two option views gets its own listener class that is given this fragment. submitSelection
 * refuses to continue while selectedOption is 0. Otherwise it opens step five, carrying the
 * earlier answers plus medicationCompleted as hasMedicationCompleted.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewFollowUpActivity;

import app.followup.listeners.QuestionaryTwoYesClickListener;
import app.followup.listeners.QuestionaryTwoDiscontinueClickListener;

public class FUQuestionaryTwoFragment extends FUManagerFragment {
    public TextView discontinuedView;
    /**
     * Passed on to step five as hasMedicationCompleted.
     */
    public String medicationCompleted;
    public View rootView;
    /**
     * 0 means no option picked yet; any other value lets submitSelection go on.
     */
    public int selectedOption = 0;
    public TextView yesView;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((NewFollowUpActivity) getActivity()).pageCountView.setText("4/8");
        this.yesView = (TextView) this.rootView.findViewById(R.id.tv_QuestionaryTwoFragment_Yes);
        this.discontinuedView = (TextView) this.rootView.findViewById(R.id.tv_QuestionaryTwoFragment_Discontinued);
        this.yesView.setOnClickListener(new QuestionaryTwoYesClickListener(this));
        this.discontinuedView.setOnClickListener(new QuestionaryTwoDiscontinueClickListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_followup_questionary_two, viewGroup, false);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes this step from the activity's list and shows step three's counter again.
        pop();
        ((NewFollowUpActivity) getActivity()).pageCountView.setText("3/8");
        super.onDestroyView();
    }

    public void submitSelection() {
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            currentFocus.clearFocus();
        }
        if (this.selectedOption == 0) {
            Toast.makeText(getActivity(), R.string.please_select_one_option, Toast.LENGTH_LONG).show();
            return;
        }
        FUQuestionaryThreeFragment followUpQuestionaryThreeFragment = new FUQuestionaryThreeFragment();
        Bundle bundle = new Bundle();
        // Copies the answers so far from the arguments, so step five gets them together with this
        // step's answer.
        bundle.putString("textLastVisitProblem", getArguments().getString("textLastVisitProblem"));
        bundle.putString("currentConditionStatus", getArguments().getString("currentConditionStatus"));
        bundle.putInt("doctorId", getArguments().getInt("doctorId"));
        bundle.putString("doctorName", getArguments().getString("doctorName"));
        bundle.putString("hasMedicationCompleted", this.medicationCompleted);
        bundle.putString("serviceChargeToken", getArguments().getString("serviceChargeToken"));
        followUpQuestionaryThreeFragment.setArguments(bundle);
        show(followUpQuestionaryThreeFragment);
    }
}
