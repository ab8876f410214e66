/*
 * Records the Discontinue answer on the second questionnaire, highlights that option, resets the
 * Yes option to white and submits. It mirrors the Yes handler with the two views swapped.
 */
package app.followup.listeners;

import android.view.View;

import app.config2.ColorUtils;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryTwoFragment;

public class QuestionaryTwoDiscontinueClickListener implements View.OnClickListener {
    public final FUQuestionaryTwoFragment fragment;

    public QuestionaryTwoDiscontinueClickListener(FUQuestionaryTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.medicationCompleted = "Discontinue";
        // selectedOption is 1 for this answer and for Yes alike; the choice itself is carried by
        // medicationCompleted.
        fragment.selectedOption = 1;
        fragment.discontinuedView.setBackgroundColor(ColorUtils.getColor(fragment.getActivity(), R.color.colorXLightGray));
        fragment.yesView.setBackgroundColor(ColorUtils.getColor(fragment.getActivity(), R.color.white));
        fragment.submitSelection();
    }
}
