/*
 * Seventh follow-up step, where the patient picks which record categories and which date range to
 * share with the doctor named in the arguments. Prescriptions and injury pictures are each one id
 * in selectedTypeIds, while reports add every sub type id loaded from RecordTypeRegistry. The
 * three check boxes start checked, and onClick keeps each box's state matching the ids in the
 * list. The date range labels become chips, and each chip's listener gets its index, which lines
 * up with dateRangeKeys.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecordType;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewFollowUpActivity;

import app.followup.listeners.ChipSelectClickListener;
import app.followup.listeners.NextClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import patient.consultation.RecordTypeRegistry;

public class FUQuestionaryFiveFragment extends FUManagerFragment implements View.OnClickListener {
    public ChipGroup dateRangeGroup;
    public TextView doctorNameView;
    /**
     * Maps a date range key such as 7days to its display label; the labels become the chips.
     */
    public HashMap<String, String> dateRangeOptions;
    public CheckedTextView injuryPicsCheck;
    public boolean initialized;
    /**
     * Keys in the same order as the chips, so chip index i stands for dateRangeKeys.get(i).
     */
    public List<String> dateRangeKeys;
    public String dateRangeKey;
    public CheckedTextView prescriptionCheck;
    public CheckedTextView reportsCheck;
    public View rootView;
    /**
     * Record type ids chosen for sharing. Reports contribute every sub type id, so this can hold
     * many entries.
     */
    public final List<Integer> selectedTypeIds = new ArrayList();

    /**
     * Reloads the sub types on each call, so adding and removing report ids use the registry's
     * current list.
     */
    public final List<Integer> getRecordTypeIds(){
        List<Integer> recordTypeIds = new ArrayList<>();
        for (PatientRecordType type : RecordTypeRegistry.loadSubTypes(getActivity())){
            recordTypeIds.add(type.getId());
        }
        return recordTypeIds;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((NewFollowUpActivity) getActivity()).pageCountView.setText("7/8");
        this.dateRangeOptions = new HashMap();
        this.dateRangeOptions.put("7days", getString(R.string.seven_days));
        this.dateRangeOptions.put("30days", getString(R.string.thirty_days));
        this.dateRangeOptions.put("90days", getString(R.string.ninety_days));
        this.dateRangeOptions.put("6months", getString(R.string.six_months));
        this.dateRangeOptions.put("1year", getString(R.string.one_year));
        this.dateRangeOptions.put("all", getString(R.string.all));
        this.doctorNameView = (TextView) this.rootView.findViewById(R.id.tv_QuestionaryFiveFragment_Doctor);
        this.dateRangeGroup = (ChipGroup) this.rootView.findViewById(R.id.cc_QuestionaryFiveFragment_DateRange);
        this.prescriptionCheck = (CheckedTextView) this.rootView.findViewById(R.id.ch_QuestionaryFiveFragment_Prescription);
        this.reportsCheck = (CheckedTextView) this.rootView.findViewById(R.id.ch_QuestionaryFiveFragment_Reports);
        this.injuryPicsCheck = (CheckedTextView) this.rootView.findViewById(R.id.ch_QuestionaryFiveFragment_InjuryPics);
        this.prescriptionCheck.setOnClickListener(this);
        this.reportsCheck.setOnClickListener(this);
        this.injuryPicsCheck.setOnClickListener(this);
        ((TextView) this.rootView.findViewById(R.id.bt_QuestionaryFiveFragment_Tag)).setOnClickListener(new NextClickListener(this));
        String str = "Dr " + getArguments().getString("doctorName");
        this.doctorNameView.setText(str);
        this.dateRangeKeys = new ArrayList();
        // keySet and values of the same unchanged HashMap iterate in matching order, so the chip
        // at index i shows the label of dateRangeKeys.get(i). That order is the map's own, not the
        // order of the put calls above.
        this.dateRangeKeys.addAll(this.dateRangeOptions.keySet());
        String[] strArr = this.dateRangeOptions.values().toArray(new String[this.dateRangeOptions.size()]);
        for (int i = 0; i < strArr.length; i++) {
            Chip chip = (Chip) LayoutInflater.from(getActivity()).inflate(R.layout.item_chip, this.dateRangeGroup, false);
            chip.setText(strArr[i]);
            chip.setTag(Integer.valueOf(i));
            chip.setOnClickListener(new ChipSelectClickListener(this, chip, i));
            this.dateRangeGroup.addView(chip);
        }
        // Every category starts selected, matching the ids added just below.
        this.prescriptionCheck.setChecked(true);
        this.reportsCheck.setChecked(true);
        this.injuryPicsCheck.setChecked(true);
        // 100 stands for prescriptions, 101 for injury pictures, the rest are report types
        this.selectedTypeIds.add(Integer.valueOf(100));
        this.selectedTypeIds.addAll(getRecordTypeIds());
        this.selectedTypeIds.add(Integer.valueOf(101));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // A checked box means its id is in the list, which is why the removals below can rely on
        // indexOf finding it.
        if (view == this.prescriptionCheck) {
            if (this.prescriptionCheck.isChecked()) {
                List<Integer> list = this.selectedTypeIds;
                // indexOf gives a position and remove(int) drops that single entry, so one 100 is
                // removed.
                list.remove(list.indexOf(Integer.valueOf(100)));
                this.prescriptionCheck.setChecked(false);
                return;
            }
            this.selectedTypeIds.add(Integer.valueOf(100));
            this.prescriptionCheck.setChecked(true);
        } else if (view == this.reportsCheck) {
            if (this.reportsCheck.isChecked()) {
                // removeAll drops every occurrence of each current report id.
                this.selectedTypeIds.removeAll(getRecordTypeIds());
                this.reportsCheck.setChecked(false);
                return;
            }
            this.selectedTypeIds.addAll(getRecordTypeIds());
            this.reportsCheck.setChecked(true);
        } else if (this.injuryPicsCheck.isChecked()) {
            List<Integer> list2 = this.selectedTypeIds;
            list2.remove(list2.indexOf(Integer.valueOf(101)));
            this.injuryPicsCheck.setChecked(false);
        } else {
            this.selectedTypeIds.add(Integer.valueOf(101));
            this.injuryPicsCheck.setChecked(true);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_followup_questionary_five, viewGroup, false);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes this step from the activity's list and shows step six's counter again.
        pop();
        ((NewFollowUpActivity) getActivity()).pageCountView.setText("6/8");
        super.onDestroyView();
    }
}
