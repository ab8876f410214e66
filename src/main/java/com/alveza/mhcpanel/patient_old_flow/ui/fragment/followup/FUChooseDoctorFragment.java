/*
 * Shows the first page ("1/8") of the new follow-up flow, where the patient looks for a doctor.
 * Rows come from PatientDataStore's category-one doctor list, sorted with FollowUpDoctorModel's
 * comparator, and query text from the search view goes to DoctorSearchListener. The other-city
 * field cannot take focus, so tapping it goes to ClickHandler. A place result with request code 7
 * reaches onActivityResult, which splits the formatted address into city and state, shows them in
 * the field and posts a doctor search for that location. The search has a progress dialog that is
 * given to both the response listener and the error listener, and the public city and state fields
 * keep the last values picked.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import ad.ApiConfig;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.followup.AuthManager;
import app.followup.CookieJsonRequest;
import app.followup.DoctorListResponseListener;
import app.followup.MultiErrorListener;
import app.followup.listeners.ChooseDoctorRequest;
import app.followup.listeners.DoctorSearchListener;
import app.patient.data.PatientDataStore;
import app.patient.review.DoctorListAdapter;
import app.cropimage.ViewClickListener;
import app.help.ClickHandler;

import com.android.volley.Request;
import com.google.android.libraries.places.widget.Autocomplete;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor;
import com.alveza.mhcpanel.patient_old_flow.data.model.FollowUpDoctorModel;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.NewFollowUpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment to enable users to search and choose doctors for follow-up requests.
 */

public class FUChooseDoctorFragment extends FUManagerFragment {
    // City and state of the place picked for the doctor search.
    public String city = "", state = "";

    /**
     * Views & Adapters
     */
    public View rootView;
    /**
     * Gets a DoctorSearchListener built around this fragment at the end of onActivityCreated.
     */
    public SearchView searchView;
    public ImageView clearCityIcon;
    public LinearLayout otherCityLayout;
    public EditText otherCityInput;
    public TextView searchHeader, recentDoctorsHeader;
    public RecyclerView doctorList;
    /**
     * Wraps the doctorModels list and is created in onActivityCreated after that list has been
     * filled and sorted.
     */
    public DoctorListAdapter doctorAdapter;

    /**
     * Data holders
     */
    public ArrayList<FollowUpDoctorModel> doctorModels;

    /**
     * Requests
     */
    public CookieJsonRequest searchRequest;

    /**
     * Inflate the view for fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept so onActivityCreated can find child views through it; attachToRoot is false because
        // the fragment manager attaches the view.
        rootView = inflater.inflate(R.layout.fragment_follow_up_doctor, container, false);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Configure UI.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((NewFollowUpActivity)getActivity()).pageCountView.setText("1/8");

        searchHeader = rootView.findViewById(R.id.tv_FollowUpDoctorFragment_HeaderSearch);
        recentDoctorsHeader = rootView.findViewById(R.id.tv_FollowUpDoctorFragment_HeaderRecentDoctors);
        otherCityLayout = rootView.findViewById(R.id.ll_FollowUpDoctorFragment_OtherCity);
        otherCityInput = rootView.findViewById(R.id.et_FollowUpDoctorFragment_OtherCity);
        doctorList = rootView.findViewById(R.id.rv_FollowUpDoctorFragment_DoctorList);
        clearCityIcon = rootView.findViewById(R.id.iv_FollowUpDoctorFragment_ClearCity);
        searchView = rootView.findViewById(R.id.sv_FollowUpDoctorFragment_Name);

        // The numbers passed to these listeners are the only thing that sets them apart here.
        // Clearing the city goes back from the other-city field to the search header.
        clearCityIcon.setOnClickListener(view -> {
            otherCityInput.setText("");
            otherCityLayout.setVisibility(View.GONE);
            searchHeader.setVisibility(View.VISIBLE);
        });
        searchHeader.setOnClickListener(new ViewClickListener(this, 22));

        // Because the field is not focusable, a tap reaches the ClickHandler instead of opening
        // the keyboard; its text is filled from code, either the picked place or "" from the clear
        // icon.
        otherCityInput.setFocusable(false);
        otherCityInput.setOnClickListener(new ClickHandler(this, 27));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        doctorList.setLayoutManager(layoutManager);

        // A new list is made on every onActivityCreated call, so rebuilding the view does not
        // append the doctors a second time.
        doctorModels = new ArrayList<>();
        // A null or empty list leaves doctorModels empty, so the list shows no rows. Each Doctor
        // becomes a FollowUpDoctorModel made from its name, specialization, id and false.
        List<Doctor> doctors = PatientDataStore.getInstance().getDoctorsOfCategoryOne();

        if (doctors != null) {
            if (!doctors.isEmpty()) {
                for (Doctor doctor : doctors) {
                    String doctorName = doctor.getName();
                    String doctorSpeciality = doctor.getSpecialization();
                    int doctorId = doctor.getId();
                    doctorModels.add(new FollowUpDoctorModel(doctorName, doctorSpeciality, doctorId, false));
                }
            }
        }
        // The list is sorted before the adapter is created, so the first layout already follows
        // the comparator's order.
        Collections.sort(doctorModels, FollowUpDoctorModel.followUpDoctorModelComparator);

        final AlvezaBaseActivity parentActivity = (AlvezaBaseActivity)getActivity();
        doctorAdapter = new DoctorListAdapter(parentActivity, doctorModels);
        doctorList.setAdapter(doctorAdapter);
        // setIconified(false) expands the search field, and the clearFocus call right after it
        // stops the keyboard from opening as soon as the page appears.
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new DoctorSearchListener(this));
    }

    @Override
    public void onFragmentChanged(Activity activity, String requestedService) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 7 with RESULT_OK is handled; a cancelled pick leaves city, state and
        // the field as they were.
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            // Example: "City, State 12345, Country" splits on commas, giving city "City" and the
            // raw state " State 12345". The regex then drops everything from the first digit on,
            // and trim leaves "State". An address with no comma gives state "" and the field shows
            // "City, ".
            String address = String.valueOf(Autocomplete.getPlaceFromIntent(data).getFormattedAddress());
            List<String> locationArray = Arrays.asList(address.split(","));
            city = locationArray.get(0).trim();
            state = locationArray.size() > 1 ? locationArray.get(1) : "";
            state = state.replaceAll("\\d+.*", "").trim();

            otherCityInput.setText(city + ", " + state);

            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.loading));
            ((AlvezaBaseActivity)getActivity()).showSafeDialog(progressDialog);

            // The name is sent as "" so the search is by city and state alone.
            JSONObject doctorSearchRequest = new JSONObject();
            try {
                doctorSearchRequest.putOpt("city",city);
                doctorSearchRequest.putOpt("state", state);
                doctorSearchRequest.putOpt("name", "");
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // The same progress dialog and the number 2 go to both the response listener and the
            // error listener; ChooseDoctorRequest is also given this fragment.
            searchRequest = new ChooseDoctorRequest(this, Request.Method.POST, ApiConfig.buildConfig.serverUrl + "/doctor/search_doctors", doctorSearchRequest, new DoctorListResponseListener(this, progressDialog, 2), new MultiErrorListener(this, progressDialog, 2));
            AuthManager.getInstance().sendWithRetry(searchRequest);
        }
    }
}
