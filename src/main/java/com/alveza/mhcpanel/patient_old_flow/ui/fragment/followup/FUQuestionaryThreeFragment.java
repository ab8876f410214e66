/*
 * Fifth follow-up step, where the patient types into one text field.
 * QuestionaryThreeNextClickListener is given this fragment, so it can reach effectInput when next
 * is tapped.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewFollowUpActivity;

import app.followup.listeners.QuestionaryThreeNextClickListener;

public class FUQuestionaryThreeFragment extends FUManagerFragment {
    public EditText effectInput;
    public View rootView;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((NewFollowUpActivity) getActivity()).pageCountView.setText("5/8");
        this.effectInput = (EditText) this.rootView.findViewById(R.id.et_QuestionaryThreeFragment_Effect);
        ((TextView) this.rootView.findViewById(R.id.tv_QuestionaryThreeFragment_Next)).setOnClickListener(new QuestionaryThreeNextClickListener(this));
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
        this.rootView = layoutInflater.inflate(R.layout.fragment_followup_questionary_three, viewGroup, false);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes this step from the activity's list and shows step four's counter again.
        pop();
        ((NewFollowUpActivity) getActivity()).pageCountView.setText("4/8");
        super.onDestroyView();
    }
}
