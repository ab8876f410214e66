/*
 * Records the Yes answer on the second questionnaire, gives it the light gray background, turns
 * the Discontinue option white and submits the selection.
 */
package app.followup.listeners;

import android.view.View;

import app.config2.ColorUtils;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryTwoFragment;

public class QuestionaryTwoYesClickListener implements View.OnClickListener {
    public final FUQuestionaryTwoFragment fragment;

    public QuestionaryTwoYesClickListener(FUQuestionaryTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.medicationCompleted = "Yes";
        fragment.selectedOption = 1;
        // Both colors are set before submitSelection is called, so the highlight is in place when
        // that call runs.
        fragment.yesView.setBackgroundColor(ColorUtils.getColor(fragment.getActivity(), R.color.colorXLightGray));
        fragment.discontinuedView.setBackgroundColor(ColorUtils.getColor(fragment.getActivity(), R.color.white));
        fragment.submitSelection();
    }
}
