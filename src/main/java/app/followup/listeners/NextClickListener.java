/*
 * Handles Next on the fifth questionnaire fragment. It checks that a date range and at least one
 * record type are chosen, showing a toast and stopping otherwise. It then builds an
 * FUDocumentUploadFragment whose arguments copy the earlier answers from this fragment's own
 * arguments and add the current selections. Finally it asks the fragment to show it.
 */
package app.followup.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryFiveFragment;

import java.util.ArrayList;

public class NextClickListener implements View.OnClickListener {

    private final FUQuestionaryFiveFragment fragment;

    public NextClickListener(FUQuestionaryFiveFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Set before validation, so a click rejected below still leaves it true.
        fragment.initialized = true;
        // Both null and "" count as no date range chosen.
        if(fragment.dateRangeKey == null || fragment.dateRangeKey.equals("")){
            Toast.makeText(fragment.getActivity(), R.string.select_date_range, Toast.LENGTH_LONG).show();
            return;
        }

        // An empty or null selection is refused before anything is built.
        if(fragment.selectedTypeIds == null || fragment.selectedTypeIds.size() <= 0) {
            Toast.makeText(fragment.getActivity(), R.string.select_record_type, Toast.LENGTH_LONG).show();
            return;
        }

        // The arguments must be non-null here, or the first getString below throws.
        Bundle fuQuestionaryBundle = fragment.getArguments();

        FUDocumentUploadFragment uploadDocFrag = new FUDocumentUploadFragment();
        Bundle bundle = new Bundle();
        // Each answer is copied under the same key, so missing keys pass on as null, or 0 for
        // doctorId.
        bundle.putString("textLastVisitProblem", fuQuestionaryBundle.getString("textLastVisitProblem"));
        bundle.putString("currentConditionStatus", fuQuestionaryBundle.getString("currentConditionStatus"));
        bundle.putInt("doctorId", fuQuestionaryBundle.getInt("doctorId"));
        bundle.putString("hasMedicationCompleted", fuQuestionaryBundle.getString("hasMedicationCompleted"));
        bundle.putString("textMedicationSideEffects", fuQuestionaryBundle.getString("textMedicationSideEffects"));
        bundle.putString("textNewSymptoms", fuQuestionaryBundle.getString("textNewSymptoms"));
        bundle.putString("serviceChargeToken", fragment.getArguments().getString("serviceChargeToken"));
        // Always true at this point, because of the assignment above.
        bundle.putBoolean("tagRecord", fragment.initialized);
        // The cast needs selectedTypeIds to be an ArrayList at run time.
        bundle.putIntegerArrayList("recordTypes", (ArrayList<Integer>) fragment.selectedTypeIds);
        bundle.putString("dateRange", fragment.dateRangeKey);
        uploadDocFrag.setArguments(bundle);
        fragment.show(uploadDocFrag);
    }
}
