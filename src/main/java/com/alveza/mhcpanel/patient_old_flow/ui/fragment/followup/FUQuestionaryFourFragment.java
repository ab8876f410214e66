/*
 * Sixth follow-up step, where the patient lists new symptoms. Typed text gets suggestions from the
 * body tag names that PatientDataStore returns for the current complaints. Entered complaints show
 * in a vertical RecyclerView through ComplaintsAdapter. proceedToNextStep joins the complaint
 * names into one string and opens step seven with it and the answers carried from earlier steps.
 * Adding complaints, picking suggestions and moving on are handled by separate listener classes
 * that are given this fragment.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import app.patient.data.PatientDataStore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.ComplaintsModel;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewFollowUpActivity;

import app.followup.listeners.AddComplaintClickListener;
import app.followup.listeners.ProceedClickListener;
import app.followup.listeners.QuestionaryFourClickListener;
import app.followup.listeners.QuestionaryFourItemClickListener;
import followup.QuestionaryFourTextWatcher;

import java.util.ArrayList;
import java.util.List;

import adapters.ComplaintsAdapter;

public class FUQuestionaryFourFragment extends FUManagerFragment {
    /**
     * Complaints entered on this screen; both the adapter and the body tag query are built from
     * it.
     */
    public final ArrayList<ComplaintsModel> complaints = new ArrayList<>();
    public AutoCompleteTextView symptomsInput;
    public List<String> bodyTagNames;
    public ArrayAdapter<String> suggestionAdapter;
    public View rootView;
    public RecyclerView complaintsList;
    public ComplaintsAdapter complaintsAdapter;
    public TextView nextButton;

    /**
     * Returns null, not an empty list, when the store gives null or no tags. setupSuggestions puts
     * an empty list in place for that case.
     */
    public final List<String> getBodyTagNames() {
        ArrayList arrayList = new ArrayList();
        List<PatientBodyTag> bodyTagsForComplaints = PatientDataStore.getInstance().getBodyTagsForComplaints(this.complaints);
        if (bodyTagsForComplaints != null && !bodyTagsForComplaints.isEmpty()) {
            for (PatientBodyTag name : bodyTagsForComplaints) {
                arrayList.add(name.getName());
            }
            return arrayList;
        }

        return null;
    }


    /**
     * Hides the keyboard and clears focus first so the keyboard does not stay open over the next
     * step.
     */
    public void proceedToNextStep() {
        int i = 0;
        StringBuilder sb = new StringBuilder();
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            currentFocus.clearFocus();
        }
        // Joins names with line breaks: Cough and Fever become Cough, a line break, then Fever.
        // With no complaints the text stays empty.
        if (this.complaints.size() > 0) {
            while (i < this.complaints.size()) {
                if (i == 0) {
                    sb = new StringBuilder(this.complaints.get(i).name);
                } else {
                    sb.append("\n");
                    sb.append(this.complaints.get(i).name);
                }
                i++;
            }
        }
        FUQuestionaryFiveFragment questionaryFiveFragment = new FUQuestionaryFiveFragment();
        Bundle bundle = new Bundle();
        // Earlier answers are copied from this step's arguments, so step seven gets the
        // questionnaire so far plus textNewSymptoms from here.
        bundle.putString("textLastVisitProblem", getArguments().getString("textLastVisitProblem"));
        bundle.putString("currentConditionStatus", getArguments().getString("currentConditionStatus"));
        bundle.putInt("doctorId", getArguments().getInt("doctorId"));
        bundle.putString("doctorName", getArguments().getString("doctorName"));
        bundle.putString("hasMedicationCompleted", getArguments().getString("hasMedicationCompleted"));
        bundle.putString("textMedicationSideEffects", getArguments().getString("textMedicationSideEffects"));
        bundle.putString("textNewSymptoms", sb.toString());
        bundle.putString("serviceChargeToken", getArguments().getString("serviceChargeToken"));
        questionaryFiveFragment.setArguments(bundle);
        show(questionaryFiveFragment);
    }

    /**
     * Runs a fresh tag query each time and builds a new adapter, so calling it again refreshes
     * suggestions for the current complaints.
     */
    public final void setupSuggestions() {
        this.bodyTagNames = getBodyTagNames();
        this.suggestionAdapter = new ArrayAdapter<>(requireActivity(), R.layout.select_item, this.bodyTagNames != null ? this.bodyTagNames : new ArrayList<String>());
        // Suggestions drop down after one typed character.
        this.symptomsInput.setThreshold(1);
        this.symptomsInput.setAdapter(this.suggestionAdapter);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((NewFollowUpActivity) requireActivity()).pageCountView.setText("6/8");
        this.bodyTagNames = getBodyTagNames();
        this.complaintsList = this.rootView.findViewById(R.id.rv_Complaints);
        this.symptomsInput = this.rootView.findViewById(R.id.et_QuestionaryFourFragment_Symptoms);
        this.nextButton = this.rootView.findViewById(R.id.tv_QuestionaryFourFragment_Next);
        LinearLayout linearLayout = this.rootView.findViewById(R.id.ll_Add);
        ImageView imageView = this.rootView.findViewById(R.id.iv_QuestionaryOneFragment_SaveProblem);
        imageView.setOnClickListener(new AddComplaintClickListener(this));
        this.nextButton.setOnClickListener(new ProceedClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        this.complaintsList.setLayoutManager(linearLayoutManager);
        ComplaintsAdapter complaintsAdapter2 = new ComplaintsAdapter(getActivity(), this.complaints);
        this.complaintsAdapter = complaintsAdapter2;
        this.complaintsList.setAdapter(complaintsAdapter2);
        this.nextButton.setOnClickListener(new QuestionaryFourClickListener(this));
        // Drop-down height in pixels.
        this.symptomsInput.setDropDownHeight(250);
        setupSuggestions();
        this.symptomsInput.addTextChangedListener(new QuestionaryFourTextWatcher(this));
        this.symptomsInput.setOnItemClickListener(new QuestionaryFourItemClickListener(this));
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
        this.rootView = layoutInflater.inflate(R.layout.fragment_followup_questionary_four, viewGroup, false);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes this step from the activity's list and shows step five's counter again.
        pop();
        ((NewFollowUpActivity) requireActivity()).pageCountView.setText("5/8");
        super.onDestroyView();
    }
}
