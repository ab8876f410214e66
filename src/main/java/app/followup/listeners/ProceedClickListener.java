/*
 * Click handler that calls proceedToNextStep on the fourth questionnaire fragment. It keeps no
 * state of its own beyond that fragment.
 */
package app.followup.listeners;

import android.view.View;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryFourFragment;

public class ProceedClickListener implements View.OnClickListener {

    private final FUQuestionaryFourFragment fragment;

    public ProceedClickListener(FUQuestionaryFourFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.proceedToNextStep();
    }
}
