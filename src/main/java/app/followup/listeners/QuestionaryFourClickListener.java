/*
 * Click handler that hands control to the fourth questionnaire fragment's proceedToNextStep,
 * passing neither the view nor any state along.
 */
package app.followup.listeners;

import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryFourFragment;

public class QuestionaryFourClickListener implements View.OnClickListener {
    public final FUQuestionaryFourFragment fragment;

    public QuestionaryFourClickListener(FUQuestionaryFourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.proceedToNextStep();
    }
}
