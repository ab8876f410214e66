/*
 * Second follow-up step, where the patient enters the problems from the last visit. It works like
 * the symptoms step: problems typed into an auto-complete field get suggestions from the body tag
 * names PatientDataStore returns for the current complaints. Entered complaints show in a vertical
 * list through ComplaintsAdapter. Adding a problem, moving on and picking a suggestion are handled
 * by separate listener classes that are given this fragment.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.followup.listeners.QuestionaryOneAddClickListener;
import app.followup.listeners.QuestionaryOneNextClickListener;
import app.followup.listeners.QuestionaryOneItemClickListener;
import followup.QuestionaryOneTextWatcher;

import java.util.ArrayList;
import java.util.List;

import adapters.ComplaintsAdapter;

public class FUQuestionaryOneFragment extends FUManagerFragment {
    public final ArrayList<ComplaintsModel> complaints = new ArrayList<>();
    public AutoCompleteTextView problemsInput;
    public List<String> bodyTagNames;
    public ArrayAdapter<String> suggestionAdapter;
    public View rootView;
    public TextView nextButton;
    public ImageView saveButton;
    public ComplaintsAdapter complaintsAdapter;
    public RecyclerView complaintsList;

    /**
     * Always returns a list, empty when the store gives null, so setupSuggestions can pass it
     * straight to the adapter.
     */
    public final List<String> getBodyTagNames() {
        ArrayList arrayList = new ArrayList();
        List<PatientBodyTag> bodyTagsForComplaints = PatientDataStore.getInstance().getBodyTagsForComplaints(this.complaints);
        if (bodyTagsForComplaints != null) {
            for (PatientBodyTag tag : bodyTagsForComplaints) {
                arrayList.add(tag.getName());
            }
        }
        return arrayList;
    }


    public final void setupSuggestions() {
        // Queries the tags again on each call, so the suggestions follow the complaints entered so
        // far.
        this.bodyTagNames = getBodyTagNames();
        this.suggestionAdapter = new ArrayAdapter<>(requireActivity(), R.layout.select_item, this.bodyTagNames);
        // Suggestions appear after one typed character.
        this.problemsInput.setThreshold(1);
        this.problemsInput.setAdapter(this.suggestionAdapter);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        AppPreference.getInstance();
        ((NewFollowUpActivity) getActivity()).pageCountView.setText("2/8");
        this.bodyTagNames = getBodyTagNames();
        this.complaintsList = this.rootView.findViewById(R.id.rv_Complaints);
        this.nextButton = this.rootView.findViewById(R.id.tv_QuestionaryOneFragment_Next);
        this.problemsInput = this.rootView.findViewById(R.id.et_QuestionaryOneFragment_Problems);
        LinearLayout linearLayout = this.rootView.findViewById(R.id.ll_Add);
        this.saveButton = this.rootView.findViewById(R.id.iv_QuestionaryOneFragment_SaveProblem);

        // Puts the cursor in the problems field as soon as the screen is set up.
        this.problemsInput.requestFocus();
        this.saveButton.setOnClickListener(new QuestionaryOneAddClickListener(this));
        this.nextButton.setOnClickListener(new QuestionaryOneNextClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        this.complaintsList.setLayoutManager(linearLayoutManager);
        ComplaintsAdapter complaintsAdapter2 = new ComplaintsAdapter(getActivity(), this.complaints);
        this.complaintsAdapter = complaintsAdapter2;
        this.complaintsList.setAdapter(complaintsAdapter2);
        this.problemsInput.setDropDownHeight(250);
        setupSuggestions();
        this.problemsInput.addTextChangedListener(new QuestionaryOneTextWatcher(this));
        this.problemsInput.setOnItemClickListener(new QuestionaryOneItemClickListener(this));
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
        this.rootView = layoutInflater.inflate(R.layout.fragment_followup_questionary_one, viewGroup, false);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes this step from the activity's list and shows step one's counter again.
        pop();
        ((NewFollowUpActivity) requireActivity()).pageCountView.setText("1/8");
        super.onDestroyView();
    }
}
