/*
 * Click handler for one chip in the fragment's dateRangeGroup. It checks its own chip and unchecks
 * each other child whose tag is not the same object as the boxed tagId. It then sets the
 * fragment's dateRangeKey to the entry of dateRangeKeys for tagId.
 */
package app.followup.listeners;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryFiveFragment;

public class ChipSelectClickListener implements View.OnClickListener {
    private final FUQuestionaryFiveFragment fragment;
    private final Chip chip;
    private final int tagId;

    public ChipSelectClickListener(FUQuestionaryFiveFragment fragment, Chip chip, int tagId){
        this.fragment = fragment;
        this.chip = chip;
        this.tagId = tagId;
    }

    @Override
    public void onClick(View v) {

        chip.setChecked(true);
        Object tagObject = tagId;
        // Every child is cast to Chip, so the group must hold only chips.
        for (int i = 0; i < fragment.dateRangeGroup.getChildCount(); i++) {
            if (!(fragment.dateRangeGroup.getChildAt(i).getTag() == tagObject)) {
                (((Chip) fragment.dateRangeGroup.getChildAt(i))).setChecked(false);
            }
        }

        // NextClickListener refuses to go on while this key is null or empty.
        fragment.dateRangeKey = fragment.dateRangeKeys.get(tagId);
    }
}
