/*
 * Third follow-up step, where the patient picks one current condition out of three options. Each
 * option view gets its own listener class, built with this fragment and an integer argument.
 * submitSelection checks selectedCondition. Once it is non-empty, it opens step four with that
 * value as currentConditionStatus, along with the visit problem, token and doctor carried from the
 * arguments.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import app.patient.data.AppPreference;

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

import app.click3.ActionClickListener;
import app.ui.click.ClickDispatcher;
import com.alveza.image_marker.ClickDispatchListener;

public class FUQuestionaryOnePartFragment extends FUManagerFragment {
    public TextView aggressedView;
    public TextView healedSlowlyView;
    public TextView noProgressView;
    public View rootView;
    /**
     * Empty until an option is chosen; submitSelection treats null or empty as no choice.
     */
    public String selectedCondition = "";

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        AppPreference.getInstance();
        ((NewFollowUpActivity) getActivity()).pageCountView.setText("3/8");
        this.healedSlowlyView = (TextView) this.rootView.findViewById(R.id.tv_QuestionaryOneFragment_HealedSlowly);
        this.noProgressView = (TextView) this.rootView.findViewById(R.id.tv_QuestionaryOneFragment_NoProgress);
        this.aggressedView = (TextView) this.rootView.findViewById(R.id.tv_QuestionaryOneFragment_Agressed);
        this.healedSlowlyView.setOnClickListener(new ActionClickListener(this, 22));
        this.noProgressView.setOnClickListener(new ClickDispatcher(this, 18));
        this.aggressedView.setOnClickListener(new ClickDispatchListener(this, 19));
        Bundle arguments = getArguments();
        arguments.getInt("doctorId");
        arguments.getString("doctorName");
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
        this.rootView = layoutInflater.inflate(R.layout.fragment_followup_questionary_one_part, viewGroup, false);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes this step from the activity's list and shows step two's counter again.
        pop();
        ((NewFollowUpActivity) getActivity()).pageCountView.setText("2/8");
        super.onDestroyView();
    }

    /**
     * Hides the keyboard and clears focus before checking the choice.
     */
    public void submitSelection() {
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            currentFocus.clearFocus();
        }
        // With no choice the patient stays on this screen and sees a long toast.
        if (this.selectedCondition == null || this.selectedCondition.equals("")) {
            Toast.makeText(getActivity(), R.string.please_select_one_option, Toast.LENGTH_LONG).show();
            return;
        }
        FUQuestionaryTwoFragment questionaryTwoFragment = new FUQuestionaryTwoFragment();
        Bundle bundle = new Bundle();
        // Only the visit problem, token and doctor are carried over here. hasMedicationCompleted
        // is added by the next step.
        bundle.putString("textLastVisitProblem", getArguments().getString("textLastVisitProblem"));
        bundle.putString("currentConditionStatus", this.selectedCondition);
        bundle.putString("serviceChargeToken", getArguments().getString("serviceChargeToken"));
        bundle.putString("doctorName", getArguments().getString("doctorName"));
        bundle.putInt("doctorId", getArguments().getInt("doctorId"));
        questionaryTwoFragment.setArguments(bundle);
        show(questionaryTwoFragment);
    }
}
