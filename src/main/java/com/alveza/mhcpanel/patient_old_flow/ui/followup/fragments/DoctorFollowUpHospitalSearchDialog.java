/*
 * Full-screen dialog for the follow-up screen that lists doctors or hospitals, lets the user
 * filter them by name and reports the chosen doctor. The flag useLocalCache picks the list source.
 * When true, the source is the category 2 Realm rows, which are refetched by city and state when
 * their dirty preference is set. When false, the source is the category 1 rows. The constructor
 * seeds the search location preferences from the agent. onShow then loads a list, or calls
 * fetchFromServer, whose onResponse stores the rows, clears the dirty flag and calls onShow again.
 * Typing narrows sourceList into filteredList, and a tap either hands the doctor to the listener
 * or asks for confirmation before tagging.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments;

import ad.ApiConfig;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.followup.AuthManager;
import app.followup.handlers.ActionClickListener;
import app.followup.handlers.HospitalSearchRequest;
import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;
import app.patient.data.RealmConfigFactory;
import app.bodytag.ConfirmDialog;
import app.core.BundleUtil;
import app.ui3.ImageLoadKt;
import androidx.core.content.ContextCompat;
import patient.consultation.AppUtils;
import provider.DoctorDialogListener;
import provider.ProviderListener;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor;
import com.alveza.mhcpanel.patient_old_flow.data.model.Hospital;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

import dmax.dialog.SpotsDialog;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This Dialog is used by Follow-up screen
 * for searching doctors and hospitals.
 **/
public class DoctorFollowUpHospitalSearchDialog extends Dialog implements
        DialogInterface.OnShowListener,
        AdapterView.OnItemClickListener,
        View.OnClickListener,
        TextWatcher,
        ProviderListener,
        GoogleApiClient.OnConnectionFailedListener, Response.Listener, Response.ErrorListener {

    /**
     * Used as the row background colour; as a colour int, 0 is fully transparent.
     */
    public static final int DEFAULT_FLAG = 0;
    public AppCompatActivity activity;
    public TextView cancelButton;
    public TextView shownTypeText;
    public RelativeLayout doctorLayout;
    public TextView noDoctorMessage;
    public EditText searchField;
    public ListView listView;
    /**
     * Holds the rows currently shown, in adapter order; onItemClick reads it by position, so it is
     * rebuilt whenever an adapter is set.
     */
    public ArrayList filteredList;
    /**
     * Unfiltered list loaded by onShow; onTextChanged filters from it, and null or empty makes
     * typing show nothing.
     */
    public List sourceList;
    /**
     * Set to a "no recently visited" message when the category 1 list is empty.
     */
    public String pendingMessage;
    public SelectionListener listener;
    public Category category;
    /**
     * Read in onCreate, so it must be set before the dialog is first shown; false hides the
     * tagging views and makes a tap return the doctor directly.
     */
    public boolean isTaggingFlow = true;
    /** Set off by ConfirmDrFragment's doctor search (ClickDispatcher kind 17) before show(). */
    public boolean showAddOption = true;
    /**
     * Lets onShow skip loading on the first show when isTaggingFlow is false.
     */
    public boolean firstShowPending = true;
    /**
     * Non-null only while a server request is pending; both response callbacks dismiss it and set
     * it back to null.
     */
    public AlertDialog loadingDialog;

    public ImageView backButton;
    public TextView cityText;
    public ImageView clearLocationButton;
    /**
     * True reads category 2 rows (fetching them when marked dirty); false reads category 1 rows;
     * refreshList flips it in the tagging flow.
     */
    public boolean useLocalCache;

    public DoctorFollowUpHospitalSearchDialog(@NonNull AppCompatActivity activity, Category category, SelectionListener listener) {
        super(activity, R.style.SehatSathi_OldAppTheme);
        this.activity = activity;
        this.category = category;
        this.listener = listener;
        firstShowPending = true;

        // Becomes false, so nothing is written, when an address is already stored or the agent's
        // location is incomplete.
        boolean addCityState = true;

        /**CHECK IF CURRENT LOCATION IS LOCALLY AVAILABLE**/
        if (AppPreference.getInstance().prefs.getString("PHARMACY_PLACES_SEARCH_ADDRESS", null) != null) {
            addCityState = false;
        }
        Agent agent = AppPreference.getAgent();
        if (addCityState && agent != null && agent.getLoc() != null) {
            // A coordinate counts as filled only when above 0.0; for example, an agent at latitude
            // 0.0 keeps the stored location unset.
            boolean isLatFilled = !(agent.getLoc().getLatitude() <= 0.0);
            boolean isLngFilled = !(agent.getLoc().getLongitude() <= 0.0);
            if (!isLatFilled || !isLngFilled ||
                    (agent.getCity() == null || agent.getCity().trim().isEmpty()) ||
                    (agent.getState() == null || agent.getState().trim().isEmpty())) {
                addCityState = false;
            }
            if (addCityState) {
                // Stores the agent's position as the search location; the address is stored as
                // "city, state".
                AppPreference.getInstance().prefs.edit()
                        .putString("PHARMACY_PLACES_SEARCH_LATITUDE", "" + agent.getLoc().getLatitude()).apply();
                AppPreference.getInstance().prefs.edit()
                        .putString("PHARMACY_PLACES_SEARCH_LONGITUDE", "" + agent.getLoc().getLongitude()).apply();
                AppPreference.getInstance().prefs.edit()
                        .putString("PHARMACY_PLACES_SEARCH_ADDRESS", agent.getCity() + ", " + agent.getState()).apply();
                AppPreference.getInstance().prefs.edit()
                        .putString("PHARMACY_PLACES_SEARCH_CITY", agent.getCity()).apply();
                AppPreference.getInstance().prefs.edit()
                        .putString("PHARMACY_PLACES_SEARCH_STATE", agent.getState()).apply();

                // Both lists are marked dirty so the next onShow on the category 2 source
                // refetches them for the new location.
                AppPreference.getInstance().prefs.edit().putBoolean("IS_DOCTOR_LIST_DIRTY", true).apply();
                AppPreference.getInstance().prefs.edit().putBoolean("IS_HOSPITAL_LIST_DIRTY", true).apply();
            }
        }
    }

    /**
     * The error code is not used; every answer just asks the listener to refresh.
     */
    @Override
    public void onResult(int errorCode) {
        listener.onRefreshRequested();
    }

    public void fetchFromServer() {
        String cityAndState = AppPreference.getInstance().prefs.getString("PHARMACY_PLACES_SEARCH_ADDRESS", null);
        // Without a stored address, no request is sent and no loading dialog appears; only the
        // city label changes.
        if (cityAndState == null) {
            cityText.setText(activity.getString(R.string.unknown_city));

            return;
        }
        cityText.setText(cityAndState);
        shownTypeText.setText(activity.getString(R.string.showing_doctor_in_city, AppPreference.getInstance().prefs.getString("PHARMACY_PLACES_SEARCH_CITY", "") + ", " + AppPreference.getInstance().prefs.getString("PHARMACY_PLACES_SEARCH_STATE", "")));
        clearLocationButton.setVisibility(View.VISIBLE);


        String requestUri;
        // The category picks the endpoint; onResponse parses the two replies differently.
        if (category == Category.DOCTORS) {
            requestUri = "/doctor/list_by_city";
        } else {
            requestUri = "/hospital/list_by_geography";
        }

        JSONObject params = new JSONObject();
        try {
            params.putOpt("name", "");
            params.putOpt("city", AppPreference.getInstance().prefs.getString("PHARMACY_PLACES_SEARCH_CITY", ""));
            params.putOpt("state", AppPreference.getInstance().prefs.getString("PHARMACY_PLACES_SEARCH_STATE", ""));
            // Only doctor requests carry the version, preset and refresh-time fields; unverified
            // doctors are asked for only in the tagging flow.
            if (category == Category.DOCTORS) {
                params.putOpt("APIVersion", 2);
                params.putOpt("includePresetDoctors", true);
                if (isTaggingFlow) {
                    params.putOpt("includeUnverified", true);
                }
                params.putOpt("lastRefreshAt", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadingDialog = new SpotsDialog.Builder()
                .setMessage(R.string.loading)
                .setTheme(R.style.Custom)
                .setContext(activity)
                .build();

        // The spinner blocks touches and back presses until onResponse or onErrorResponse dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // This dialog is both the response and the error listener, so onResponse or
        // onErrorResponse closes the spinner.
        HospitalSearchRequest request = new HospitalSearchRequest(this, Request.Method.POST,
                ApiConfig.buildConfig.serverUrl + requestUri, params, this, this);
        // The old rows are cleared while the new list loads.
        listView.setAdapter(null);
        AuthManager.getInstance().sendWithRetry(request);
    }

    /**
     * In the tagging flow this switches between the category 1 and category 2 sources and reloads;
     * otherwise it only reloads the current source.
     */
    public final void refreshList() {
        listView.setAdapter(null);
        if (isTaggingFlow) {
            useLocalCache = !useLocalCache;
        }
        onShow(null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.etCity) {
            // Opens the Places autocomplete overlay limited to India; the result, request code
            // 300, arrives in the activity's onActivityResult, not in this dialog.
            List<Place.Field> fields = AppUtils.getPlaceFields();
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .setCountry("IN")
                    .build(activity);
            activity.startActivityForResult(intent, 300);
        } else if (id == R.id.tvModeToggle) {
            pendingMessage = null;
            refreshList();
        } else if (id == R.id.ivClearLocation) {
            // Only the shown label is cleared; the stored search location preferences stay as they
            // are.
            cityText.setText("");
            shownTypeText.setText(activity.getString(R.string.showing_tagged_doctors));
            clearLocationButton.setVisibility(View.GONE);
            if (isTaggingFlow) {
                refreshList();
            } else {
                listView.setAdapter(null);
            }
        } else if (id == R.id.ivBack) {
            dismiss();
        } else if (id == R.id.tvCancelFollowUp) {
            ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.titleText = activity.getString(R.string.cancel_follow_up_title);
            confirmDialog.descriptionText = activity.getString(R.string.cancel_follow_up_desc);
            confirmDialog.positiveLabel = activity.getString(R.string.yes_cancel);
            confirmDialog.negativeLabel = activity.getString(R.string.no);
            // Cancelling closes this dialog and leaves the follow-up screen.
            confirmDialog.positiveListener = view -> {
                dismiss();
                activity.finish();
            };
            confirmDialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView, and the window is then stretched
        // to fill the screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.doctor_hospital_follow_up_search_dialog_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        searchField = (EditText) findViewById(R.id.etSearch);
        listView = (ListView) findViewById(R.id.listView);
        cityText = (TextView) findViewById(R.id.etCity);
        backButton = (ImageView) findViewById(R.id.ivBack);
        shownTypeText = (TextView) findViewById(R.id.tvDoctorShownType);
        cancelButton = (TextView) findViewById(R.id.tvCancelFollowUp);
        RelativeLayout layoutLocationContainer = (RelativeLayout) findViewById(R.id.rlActiveLocation);
        RelativeLayout layoutSearchContainer = (RelativeLayout) findViewById(R.id.rlSearch);
        CustomButton layoutButtonTalkToCareTakerContainer = (CustomButton) findViewById(R.id.btPositive);
        ImageView icSearch = (ImageView) findViewById(R.id.ivSearchIcon);
        doctorLayout = (RelativeLayout) findViewById(R.id.llDoctorLayout);
        noDoctorMessage = (TextView) findViewById(R.id.tvNoDoctorMsg);
        clearLocationButton = (ImageView) findViewById(R.id.ivClearLocation);
        // Outside the tagging flow, the tagging confirmation text, progress bar, shown-type label
        // and cancel button are hidden, and a share-record title is shown.
        if (!isTaggingFlow) {
            findViewById(R.id.tv_tagged_doctore_confirmation).setVisibility(View.GONE);
            TextView title = (TextView) findViewById(R.id.title);
            title.setVisibility(View.VISIBLE);
            title.setText(activity.getString(R.string.share_record));
            findViewById(R.id.pbFollowUpProgress).setVisibility(View.GONE);
            shownTypeText.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }
        cityText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        clearLocationButton.setOnClickListener(this);

        // onShow then runs each time the dialog appears and does the first load.
        setOnShowListener(this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // The toast is posted to the main thread, since this callback's thread is not assumed.
        AppUtils.showToastOnMainThread(activity, activity.getString(R.string.error_connection_to_server_lost), Toast.LENGTH_SHORT);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener == null)
            return;

        // filteredList matches the adapter's order, so position picks the tapped row.
        Doctor doctor = (Doctor) filteredList.get(position);
        String drName = doctor.getName();

        // Names that already start with "Dr" or "डॉ" are kept; for example, "Asha Rao" becomes the
        // dr_prefix string, a space and "Asha Rao".
        if (!(drName.startsWith("Dr") || drName.startsWith("डॉ"))) {
            drName = activity.getString(R.string.dr_prefix) + " " + drName;
        }
        if (!isTaggingFlow) {
            listener.onItemSelected(doctor, category);
            dismiss();
        } else {
            // A doctor on leave gets the not-found dialog with code 300 instead of the tag
            // confirmation.
            if (doctor.isOnLeave()) {
                NoDoctorFoundDialogFragment noDoctorFoundDialogFragment = NoDoctorFoundDialogFragment
                        .newInstance(300, doctor.getName(), doctor.getId());

                // Every answer of the dialog comes back as onResult with its code.
                noDoctorFoundDialogFragment.setListener(new DoctorDialogListener() {
                    @Override
                    public void doctorContinueButtonClicked() {
                        onResult(0);
                    }

                    @Override
                    public void doctorNotListedContinueButtonClicked(int doctorId, String doctorName) {
                        onResult(301);
                    }

                    @Override
                    public void doctorOnVacationSpecialistConsultClicked() {
                        onResult(300);
                    }
                });

                noDoctorFoundDialogFragment.show(activity.getSupportFragmentManager(), "javaClass");
            } else {
                // The prefixed name and the doctor id travel as extras to ActionClickListener,
                // which handles the Yes answer.
                Bundle extras = BundleUtil.createBundle("follow_up_dr_name", drName);
                extras.putInt("follow_up_dr_id", doctor.getId());
                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                confirmDialog.titleText = activity.getString(R.string.doctor_tag_warning, drName);
                confirmDialog.descriptionText = activity.getString(R.string.doctor_tag_msg);
                confirmDialog.positiveLabel = activity.getString(R.string.yes_continue);
                confirmDialog.negativeLabel = activity.getString(R.string.no);
                confirmDialog.positiveListener = new ActionClickListener(this, extras, doctor, 0);
                // No only closes the confirmation.
                confirmDialog.negativeListener = button -> {
                };
                confirmDialog.show();
            }
        }
    }

    /**
     * Stores the fetched list as category 2 rows and then reloads through onShow.
     */
    @Override
    public void onResponse(Object response) {
        JSONObject jsonObj = (JSONObject) response;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        try {
            if (category == Category.DOCTORS) {
                // Doctor replies keep the list and the refresh time under data; getLong throws
                // when refreshedAt is missing, which skips the rest and leaves the dirty flag set.
                JSONObject data = jsonObj.optJSONObject("data");
                JSONArray doctorListArray = data.optJSONArray("doctorList");
                long lastRefreshedAt = data.getLong("refreshedAt");

                // The dirty flag is cleared before parsing, so the onShow below reads the stored
                // rows instead of fetching again.
                AppPreference.getInstance().prefs.edit().putBoolean("IS_DOCTOR_LIST_DIRTY", false).apply();

                Gson gson = new Gson();
                List<Doctor> doctorList = gson.fromJson(doctorListArray.toString(), new DoctorListTypeToken(this).getType());
                if (doctorList != null) {
                    // The rows are copied into a new ArrayList before being stored.
                    PatientDataStore.getInstance().setDoctorsToCategoryTwo(new ArrayList<>(doctorList), true);
                }
                AppPreference.getInstance().prefs.edit().putLong("LAST_DOCTOR_REFRESHED_AT", lastRefreshedAt).apply();
            } else {
                // Hospital replies keep the array directly under data.
                JSONArray hospitalsArray = jsonObj.optJSONArray("data");
                AppPreference.getInstance().prefs.edit().putBoolean("IS_HOSPITAL_LIST_DIRTY", false).apply();

                Gson gson = new Gson();
                List<Hospital> hospitalList = gson.fromJson(hospitalsArray.toString(), new HospitalListTypeToken(this).getType());

                // A null parse leaves the source unchanged and skips the reload.
                if (hospitalList == null)
                    return;
                PatientDataStore.getInstance().setHospitalsToCategoryTwo(new ArrayList<>(hospitalList), true);
            }
            // Forcing the category 2 source makes the following onShow display the rows just
            // stored.
            useLocalCache = true;
            onShow(null);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (pendingMessage != null) {
            pendingMessage.trim();
        }
        // The watcher is detached while the text is cleared; otherwise onTextChanged would see
        // empty text and call onShow again.
        searchField.removeTextChangedListener(this);
        searchField.setText("");
        searchField.addTextChangedListener(this);

        // The first show outside the tagging flow does not load anything
        if (firstShowPending && !isTaggingFlow) {
            firstShowPending = false;
            return;
        }
        if (category == Category.DOCTORS) {
            if (useLocalCache) {
                // A dirty list is refetched; fetchFromServer's reply calls onShow again once the
                // flag is cleared.
                Boolean isDoctorListDirty = Boolean.valueOf(AppPreference.getInstance().prefs.getBoolean("IS_DOCTOR_LIST_DIRTY", false));
                if (isDoctorListDirty) {
                    fetchFromServer();
                } else {
                    // The Realm is opened and closed while the PatientDataStore instance's lock is
                    // held.
                    synchronized (PatientDataStore.getInstance()) {
                        Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                        RealmQuery<Doctor> query = realm.where(Doctor.class);
                        query.equalTo("category", 2);
                        // The rows are copied out of Realm so the list stays usable after
                        // realm.close().
                        sourceList = realm.copyFromRealm(query.findAll());
                        realm.close();
                    }

                    List<Doctor> listt = sourceList;
                    // An empty cache clears the rows and returns before the item click listener is
                    // set.
                    if (listt.isEmpty()) {
                        listView.setAdapter(null);
                        return;
                    }
                    filteredList = new ArrayList<>(listt);
                    listView.setAdapter(new DoctorHospitalAdapter(listt));
                }
            } else {
                // Recent doctors come from PatientDataStore rather than a Realm query.
                List<Doctor> listt = PatientDataStore.getInstance().getDoctorsOfCategoryOne();
                sourceList = listt;
                if (listt == null || listt.isEmpty()) {
                    pendingMessage = activity.getString(R.string.no_recently_visited_doctors);
                    return;
                } else {
                    filteredList = new ArrayList<>(listt);
                    listView.setAdapter(new DoctorHospitalAdapter(listt));
                }
            }
        } else {
            if (useLocalCache) {
                Boolean isHospitalListDirty = Boolean.valueOf(AppPreference.getInstance().prefs.getBoolean("IS_HOSPITAL_LIST_DIRTY", false));
                if (isHospitalListDirty) {
                    fetchFromServer();
                } else {
                    synchronized (PatientDataStore.getInstance()) {
                        Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                        RealmQuery<Hospital> query = realm.where(Hospital.class);
                        query.equalTo("category", 2);
                        sourceList = realm.copyFromRealm(query.findAll());
                        realm.close();
                    }

                    List<Hospital> listt = sourceList;
                    if (listt.isEmpty()) {
                        listView.setAdapter(null);
                        return;
                    }
                    filteredList = new ArrayList<>(listt);
                    listView.setAdapter(new DoctorHospitalAdapter(listt));
                }
            } else {
                // Recent hospitals are read from Realm category 1; an empty result leaves
                // sourceList null, so typing shows nothing.
                synchronized (PatientDataStore.getInstance()) {
                    Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                    List<Hospital> query;
                    RealmQuery<Hospital> query1 = realm.where(Hospital.class);
                    query1.equalTo("category", 1);
                    query = query1.findAll();
                    if (query.isEmpty()) {
                        sourceList = null;
                        realm.close();
                    } else {
                        sourceList = realm.copyFromRealm(query);
                        realm.close();
                    }
                }

                List<Hospital> listt = sourceList;
                if (listt == null || listt.isEmpty()) {
                    pendingMessage = activity.getString(R.string.no_recently_visited_hospitals);
                    // In the tagging flow an empty recent list falls back to the category 2
                    // source: refreshList sets useLocalCache to true and reloads, and the reload
                    // cannot call refreshList again.
                    if (isTaggingFlow) {
                        refreshList();
                    }
                    return;
                }
                // filteredList is a copy of the adapter's list, so taps map to the same positions.
                filteredList = new ArrayList<>(listt);
                listView.setAdapter(new DoctorHospitalAdapter(listt));
            }
        }
        // Reached after any list is shown, or after a fetch starts; the empty cases above return
        // before it.
        listView.setOnItemClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Each change clears the rows first, so no source list means an empty view.
     */
    @Override
    public void onTextChanged(CharSequence txt, int start, int before, int count) {
        String txt1 = txt + "";
        listView.setAdapter(null);
        if (sourceList == null || sourceList.isEmpty())
            return;

        // Empty or blank text restores the list view and reloads the full source through onShow.
        if (txt1 == null || txt1.trim().isEmpty()) {
            listView.setVisibility(View.VISIBLE);
            doctorLayout.setVisibility(View.GONE);
            onShow(null);
        } else {
            // Matching is a case-insensitive substring test; for example, "sh" keeps "Shanti
            // Hospital". The lowercased text is also what the no-result message shows.
            txt1 = txt1.toLowerCase();

            filteredList = new ArrayList<>();
            for (int i = 0; i < sourceList.size(); i++) {
                if (category == Category.DOCTORS) {
                    Doctor doctor = (Doctor) sourceList.get(i);
                    if (doctor.getName().toLowerCase().contains(txt1))
                        filteredList.add(doctor);
                } else {
                    Hospital hospital = (Hospital) sourceList.get(i);
                    if (hospital.getName().toLowerCase().contains(txt1))
                        filteredList.add(hospital);
                }
            }
            if (filteredList.isEmpty()) {
                doctorLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                noDoctorMessage.setText(activity.getString(R.string.sorry_no_result_found_for, txt1));
            } else {
                listView.setVisibility(View.VISIBLE);
                doctorLayout.setVisibility(View.GONE);
            }
            // The adapter is built on filteredList, so onItemClick reads the same positions.
            listView.setAdapter(new DoctorHospitalAdapter(filteredList));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * onRefreshRequested is called for every answer of the on-leave dialog; onItemSelected is
     * called for a tap when isTaggingFlow is false.
     */
    public interface SelectionListener {
        void onRefreshRequested();

        void onItemSelected(Object object, Category category);
    }

    /**
     * Picks the endpoint, the reply format, the Realm model and the row layout.
     */
    public static enum Category {
        DOCTORS,
        HOSPITALS
    }

    /**
     * Caches a row's child views on the row so reused rows skip the lookups.
     */
    public class ViewHolder {
        public CustomTextView nameText;
        public CustomTextView subtitleText;
        public AppCompatImageView photoView;
        public ImageView checkView;
    }

    /**
     * Binds Doctor or Hospital objects to checkable rows; any other type throws when its row is
     * drawn.
     */
    public class DoctorHospitalAdapter extends BaseAdapter {

        public List items;

        public DoctorHospitalAdapter(List items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // convertView is reused when given, and its holder comes from its tag.
            RelativeLayout view = (RelativeLayout) convertView;

            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                view = (RelativeLayout) inflater.inflate(R.layout.simple_checkable_list_item, null);
                holder = new ViewHolder();
                holder.nameText = (CustomTextView) view.findViewById(R.id.tvLabel);
                holder.nameText.setTextColor(ContextCompat.getColor(activity, R.color.colorLightGray));
                holder.subtitleText = (CustomTextView) view.findViewById(R.id.tvSubtitle);
                holder.subtitleText.setTextColor(ContextCompat.getColor(activity, R.color.colorXLightGray));
                holder.checkView = (ImageView) view.findViewById(R.id.ivCheck);
                holder.photoView = (AppCompatImageView) view.findViewById(R.id.ivDrPhoto);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The check mark is hidden on every row, including reused ones.
            holder.checkView.setVisibility(View.INVISIBLE);
            holder.photoView.setVisibility(View.VISIBLE);

            Object object = items.get(position);
            if (object instanceof Doctor) {
                Doctor doctor = (Doctor) object;
                String name = doctor.getName();
                // Same "Dr" prefix rule as onItemClick, so a shown name matches the confirmation
                // title.
                if (!(name.startsWith("Dr") || name.startsWith("डॉ"))) {
                    name = activity.getString(R.string.dr_prefix) + " " + name;
                }
                holder.nameText.setText(name);

                // A missing or blank subtitle hides the line, so reused rows do not keep an old
                // value.
                if (doctor.getSpecialization() == null || doctor.getSpecialization().trim().isEmpty()) {
                    holder.subtitleText.setVisibility(View.GONE);
                } else {
                    holder.subtitleText.setVisibility(View.VISIBLE);
                    holder.subtitleText.setText(doctor.getSpecialization());
                }
                fetchDoctorImage(doctor.getId(), holder.photoView);
            } else if (object instanceof Hospital) {
                Hospital hospital = (Hospital) object;
                holder.nameText.setText(hospital.getName());
                if (hospital.getAddress() == null || hospital.getAddress().trim().isEmpty()) {
                    holder.subtitleText.setVisibility(View.GONE);
                } else {
                    holder.subtitleText.setVisibility(View.VISIBLE);
                    holder.subtitleText.setText(hospital.getAddress());
                }
            } else {
                throw new IllegalArgumentException("Object type not supported.");
            }
            view.setBackgroundColor(DEFAULT_FLAG);

            return view;
        }

        /**
         * Loads the doctor's picture by id into the row, showing the doctor placeholder while
         * loading and on failure.
         */
        void fetchDoctorImage(int doctorId, AppCompatImageView uriView) {
            final String authHeaderString = AppPreference.getInstance().prefs.getString("VOLLEY_COOKIE", "");
            String uriString = ApiConfig.buildConfig.serverUrl + "/get_doctor_profile_picture?doctorId=" + doctorId;

            // The profile picture request is authenticated with the stored session cookie
            final Headers.Builder headerBuilder = new Headers.Builder().add("Cookie", authHeaderString);
            Headers headers = headerBuilder.build();

            ImageLoadKt.loadImageWithHeaders(uriView, uriString, headers, R.drawable.ic_doctor_place_holder, R.drawable.ic_doctor_place_holder, true, true, false, false);
        }
    }

}
