/*
 * Lets the user pick a remote consultation case and then shows its service charges before the
 * consultation starts. On resume, a blocking loader appears and remote configuration is fetched;
 * its completion listener carries on from there. getEligibleCases filters the cached case
 * catalogue by the stored user's age and gender, populateCases turns it into a sorted list, and
 * prepareCaseTree loads icons and sets enabled flags recursively. fetchConsultationCharges posts
 * the chosen category and either opens the charges UI or updates the sheet already shown, and
 * startRmcActivity hands the chosen case to RmcActivity.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bodytag.ConfirmDialog;
import app.followup.AuthManager;
import app.followup.CookieJsonRequest;
import app.followup.handlers.ActionClickListener;
import app.databinding3.AbstractServicePricingBinding;
import app.imageviewer.CaseConfigCompleteListener;
import app.imageviewer.CaseSearchTextWatcher;
import app.imageviewer.PayableAmountClickListener;
import app.locale.LocaleHelper;
import app.patient.data.AppPreference;
import app.patient.review.RmcCaseAdapter;

import analytics.AnalyticsLogger;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.CaseListComparator;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.CreateRMCActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.RmcActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing;
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.model.RMCCase;

import dmax.dialog.SpotsDialog;

import ad.ApiConfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import remoteconfig.RemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.FirebaseStorage;


import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;

public class RMCChooseCaseFragment extends RMCManagerFragment {

    public View rootView;
    public RecyclerView caseRecyclerView;
    /**
     * category and parentCategory go into the charges request and the started intent;
     * serviceChargeToken is filled from a successful charges response and forwarded when the
     * consultation starts.
     */
    public String category, parentCategory, serviceChargeToken, hindiCaseName, parentCategoryLocalized;
    public RmcCaseAdapter caseAdapter;
    /**
     * Flat top-level list built by populateCases; onActivityCreated recreates it empty.
     */
    public ArrayList<RMCCase> caseList;
    /**
     * miscellaneousCase is the top-level entry whose key is exactly Miscellaneous, if there is
     * one; selectedCase is serialized to JSON for RmcActivity.
     */
    public RMCCase selectedCase, miscellaneousCase;
    public AlertDialog dialog;
    public EditText doctorSearchField;
    public StorageReference iconStorageRef;
    /**
     * Outside debug and staging builds, a case is enabled only if its code is in this list.
     */
    public List<String> implementedCaseCodes = new ArrayList<>();
    /**
     * Set in onActivityCreated to whether the current locale is English.
     */
    public boolean featureEnabled = false;
    public final static int DEFAULT_VALUE = 0;
    public AppPreference sessionManager;
    public AlertDialog loaderDialog;
    public CookieJsonRequest pendingRequest, consultationChargesRequest;
    /**
     * Binding of the charges bottom sheet; a later charges response with getPriceDetails false
     * writes new pricing into it, so the sheet must exist by then.
     */
    public AbstractServicePricingBinding bottomSheetBinding;
    public RemoteConfig remoteConfig;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports this screen to Firebase Analytics under the fragment's class name.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // When setting the screen name:
        mFirebaseAnalytics.setCurrentScreen(
                getActivity(),
                "RMCChooseCaseFragment",
                this.getClass().getSimpleName()
        );
        // Case icons are looked up under the rmc folder of the default Firebase Storage bucket.
        iconStorageRef = FirebaseStorage.getInstance().getReference().child("rmc");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        caseList = new ArrayList<>();
        sessionManager = AppPreference.getInstance();
        featureEnabled = LocaleHelper.isEnglish(getContext());
        TextView caseNameTextView = rootView.findViewById(R.id.caseHeader);
        doctorSearchField = rootView.findViewById(R.id.edtSearchDr);
        caseRecyclerView = rootView.findViewById(R.id.rv_Cases);
        // Cases are laid out two per row.
        GridLayoutManager caseLayoutManager = new GridLayoutManager(getActivity(), 2);
        caseRecyclerView.setLayoutManager(caseLayoutManager);
        // A watcher that holds this fragment handles typing in the search field.
        doctorSearchField.addTextChangedListener(new CaseSearchTextWatcher(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.inflate_rmc_choose_case, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing this view closes the host activity as well.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Blocking loader, not cancelable by touch or back. The host must extend
        // AlvezaBaseActivity. fetchConsultationCharges reuses this dialog, so it relies on
        // onResume having run.
        loaderDialog = new SpotsDialog.Builder()
                .setMessage(R.string.text_loader_consultaion_remote_configuration)
                .setTheme(R.style.Custom)
                .setContext(getActivity())
                .build();
        loaderDialog.setCanceledOnTouchOutside(false);
        loaderDialog.setCancelable(false);
        ((AlvezaBaseActivity) getActivity()).showSafeDialog(loaderDialog);
        remoteConfig = RemoteConfig.getInstance();
        // Passing the activity scopes the completion listener to it, so the listener is removed
        // when that activity stops.
        remoteConfig.fetchConfig().addOnCompleteListener(getActivity(), new CaseConfigCompleteListener(this));
    }


    /**
     * Returns the catalogue entries that suit the stored user, keyed as in the catalogue, or null
     * when CASE_DATA cannot be parsed as a JSON object.
     */
    public final HashMap<String, RMCCase> getEligibleCases() {
        HashMap<String, RMCCase> eligibleCaseList = null;
        // Age stays 0, meaning no age filter, when user details are missing, unparsable or hold an
        // age that is not a whole number.
        int age = 0;
        String currentUserDetails = AppPreference.getInstance().prefs.getString("CURRENT_USER_DETAILS", null);
        if (currentUserDetails != null) {
            try {
                JSONObject jsonObject = new JSONObject(currentUserDetails);
                age = Integer.parseInt(jsonObject.optString("age", "0"));
            } catch (JSONException | NumberFormatException e) {
            }
        }
        // Gender is reduced to its upper-cased first letter, e.g. female becomes F; it stays null,
        // meaning no gender filter, when it is missing or empty.
        String gender = null;
        String currentUserDetails2 = AppPreference.getInstance().prefs.getString("CURRENT_USER_DETAILS", null);
        if (currentUserDetails2 != null) {
            try {
                JSONObject jsonObject = new JSONObject(currentUserDetails2);
                gender = jsonObject.getString("gender").toUpperCase().substring(0, 1);
            } catch (JSONException | StringIndexOutOfBoundsException e) {
            }
        }
        try {
            String caseDataConfig = sessionManager.prefs.getString("CASE_DATA", "");
            JSONObject jsonObject = new JSONObject(caseDataConfig);
            JSONObject caseList = jsonObject.optJSONObject("fullRMCCategoriesList");
            HashMap<String, RMCCase> json = new Gson().fromJson(caseList.toString(), new TypeToken<HashMap<String, RMCCase>>() {
            }.getType());
            eligibleCaseList = new HashMap<>();
            for (String key : json.keySet()) {
                RMCCase rmcCase = json.get(key);
                // A case passes if either side leaves gender unset or the letters match, and if
                // age is unknown, the case has no range or the age lies in the inclusive range;
                // e.g. age 30 passes [18, 60] but age 17 does not.
                if ((rmcCase.getGender() == null
                        || gender == null
                        || rmcCase.getGender().contentEquals(gender))
                        && (age <= 0
                        || rmcCase.getAgeRange() == null
                        || (rmcCase.getAgeRange().get(0) <= age
                        && rmcCase.getAgeRange().get(1) >= age))) {
                    eligibleCaseList.put(key, rmcCase);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return eligibleCaseList;
    }


    /**
     * Ends the flow after an error: the loader is hidden, then the host activity closes.
     */
    public void dismissAndFinish() {
        dismissDialog(loaderDialog);
        getActivity().finish();
    }

    /**
     * Accepts null or an already hidden dialog, and then only logs.
     */
    public final void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            Log.d("RMCChooseCaseFragment", "Dialog isShowing");
            dialog.dismiss();
        }
        Log.d("RMCChooseCaseFragment", "Dialog dismissed");
    }


    /**
     * Requires loaderDialog to have been built by onResume. With getPriceDetails true, a
     * successful reply opens the charges UI through showServiceCharges; with false, it only
     * replaces the pricing in the open bottom sheet. isFlyyPointChecked is sent as useFlyyPoints.
     */
    public final void fetchConsultationCharges(Boolean isFlyyPointChecked, Boolean getPriceDetails) throws JSONException {
        loaderDialog.setMessage(getResources().getString(R.string.text_loader_getting_consultation_charges));
        loaderDialog.setCanceledOnTouchOutside(false);
        loaderDialog.setCancelable(false);
        ((AlvezaBaseActivity) getActivity()).showSafeDialog(loaderDialog);

        JSONObject jsonRequest = new JSONObject();
        // USER_ID falls back to 0 when it is not stored, and the discount code is sent empty.
        jsonRequest.putOpt("userId", sessionManager.prefs.getInt("USER_ID", 0));
        jsonRequest.putOpt("category", category);
        jsonRequest.putOpt("useFlyyPoints", isFlyyPointChecked);
        jsonRequest.putOpt("discountCode", "");
        jsonRequest.putOpt("appVersionCode", ApiConfig.buildConfig.versionCode);

        String url = ApiConfig.buildConfig.serverUrl + "/remote_consultation/get_consultation_charges";
        consultationChargesRequest = new CookieJsonRequest(Request.Method.POST,
                url,
                jsonRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The loader is hidden before any branch runs; statuses other than 0 and
                        // -1 then leave the screen as it is.
                        dismissDialog(loaderDialog);
                        try {
                            int status = response.optInt("status");
                            if (status == 0) {
                                JSONObject data = response.optJSONObject("data");
                                // Kept for startRmcActivity, which forwards it with the
                                // consultation.
                                serviceChargeToken = data.optString("serviceChargeToken");
                                JSONObject serviceChargeDetails = data.optJSONObject("serviceChargeDetails");
                                JSONObject servicePricingObj = serviceChargeDetails.optJSONObject("servicePricing");
                                if (getPriceDetails) {
                                    ServicePricing servicePricing = new Gson().fromJson(servicePricingObj.toString(), ServicePricing.class);
                                    showServiceCharges(servicePricing);
                                } else {
                                    ServicePricing servicePricing = new Gson().fromJson(servicePricingObj.toString(), ServicePricing.class);
                                    bottomSheetBinding.setServicePricing(servicePricing);
                                }
                            } else if (status == -1) {
                                // A server-side refusal is shown as a toast and ends the flow.
                                String message = response.optString("msg");
                                Toast.makeText(getActivity(), "" + message, Toast.LENGTH_LONG).show();
                                dismissAndFinish();
                            }
                        } catch (Exception e) {
                            Toast.makeText(getActivity().getApplicationContext(), "" + e.toString(), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            dismissAndFinish();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Skipped when the fragment is already detached; otherwise the host must
                        // be a CreateRMCActivity, which is handed the error and the failed
                        // request.
                        if (getActivity() != null) {
                            ((CreateRMCActivity) getActivity()).handleApiError(error, consultationChargesRequest);
                            dismissAndFinish();
                        }
                    }
                }) {
        };
        AuthManager.getInstance().sendWithRetry(consultationChargesRequest);
    }

    /**
     * Populates the Cases
     */
    public final void populateCases(HashMap<String, RMCCase> eligibleCases) {
        // Each map key becomes the case's name, and every case is prepared before sorting. The
        // second sort is stable, so cases that the second comparator ranks as equal keep the order
        // by English name from the first sort. Any failure, e.g. a case without a mapping, shows a
        // toast and finishes the activity.
        try {
            caseList.clear();
            for (String caseName : eligibleCases.keySet()) {
                RMCCase currentCase = eligibleCases.get(caseName);
                currentCase.setName(caseName);
                // The key must match exactly, case included.
                if (caseName.equals("Miscellaneous")) {
                    miscellaneousCase = currentCase;
                }
                caseList.add(currentCase);
            }

            if (caseList != null) {
                for (RMCCase currentCase : caseList) {
                    prepareCaseTree(currentCase);
                }
            }
            Collections.sort(caseList, new Comparator<RMCCase>() {
                @Override
                public int compare(RMCCase o1, RMCCase o2) {
                    return o1.getCaseMapping().getEnglishTranslation().compareTo(o2.getCaseMapping().getEnglishTranslation());
                }
            });
            Collections.sort(caseList, new CaseListComparator(Boolean.FALSE));
        } catch (Exception e) {
            Toast.makeText(getActivity().getApplicationContext(), "" + e.toString(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
            dismissAndFinish();
        }
    }

    /**
     * Builds an explicit intent for RmcActivity from state gathered in this fragment: the patient
     * JSON from its arguments, the categories, the given charge, the token from the charges
     * response and the selected case as JSON. hindiCaseName is sent under two keys.
     */
    public void startRmcActivity(int serviceCharges) {
        Intent i = new Intent();
        i.putExtra("PATIENT_JSON", getArguments().getString("PATIENT_JSON"));
        i.putExtra("parentCaseCategory", parentCategory);
        i.putExtra("caseCategory", category);
        i.putExtra("amount", serviceCharges);
        i.putExtra("serviceChargeToken", serviceChargeToken);
        i.putExtra("hindiName", hindiCaseName);
        i.putExtra("caseNameInSelectedLanguage", hindiCaseName);
        i.putExtra("parentCaseCategoryInSelectedLanguage", parentCategoryLocalized);
        i.putExtra("SELECTED_RMC_CASE", new Gson().toJson(selectedCase));
        i.setComponent(new ComponentName(getActivity(), RmcActivity.class));
        if (i.getComponent() != null) {
            startActivity(i);
        }
    }

    /**
     * Sets the Case Icon and drop down with subCases for a case
     */
    public void prepareCaseTree(RMCCase rmcCase) {
        // The icon file is the case's icon field plus .png, e.g. heart loads rmc/heart.png; cases
        // without an icon field skip loading.
        String iconName = rmcCase.getIcon();
        IconLoadCallback iconLoadCallback = new IconLoadCallback() {
            @Override
            public void onIconLoaded(Uri caseIcon) {
                // The icon arrives asynchronously, so the fragment may be detached or its activity
                // closing by then; in that case the result is dropped.
                Activity activity = getActivity();
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    // A null URI from a failed lookup is stored too, replacing any earlier icon.
                    rmcCase.setImageUri(caseIcon);
                    caseAdapter.notifyDataSetChanged();
                }
            }
        };
        if (iconName != null) {
            iconName += ".png";
            Task<Uri> iconTask = iconStorageRef
                    .child(iconName)
                    .getDownloadUrl();
            // Both listeners run on the main thread, because the callback updates the adapter.
            Executor listenerExecutor = TaskExecutors.MAIN_THREAD;
            iconTask.addOnSuccessListener(listenerExecutor, new CaseIconSuccessListener(this, iconLoadCallback));
            iconTask.addOnFailureListener(listenerExecutor, new CaseIconFailureListener(this, iconLoadCallback));
        }

        boolean isImplemented = implementedCaseCodes.contains(rmcCase.getCaseCode());
        boolean isEnabled = rmcCase.isImplemented();
        // Debug and staging builds use only the case's own implemented flag; other builds also
        // require its code in implementedCaseCodes.
        if (!ApiConfig.buildConfig.debug && !ApiConfig.buildConfig.staging) {
            isEnabled = isImplemented && isEnabled;
        }
        rmcCase.setIsEnabled(isEnabled);

        // Recursion reaches nested subcases at any depth; subcases are named by their English
        // translation rather than by a map key.
        if (rmcCase.getSubcaseList() != null && !rmcCase.getSubcaseList().isEmpty()) {
            for (RMCCase subCase : rmcCase.getSubcaseList()) {
                subCase.setName(subCase.getCaseMapping().getEnglishTranslation());
                prepareCaseTree(subCase);
            }
        }
    }

    /**
     * Picks the flow by total cost: a zero total shows a confirm dialog with a continue button,
     * and any other total opens a bottom sheet with the pricing and two action buttons.
     */
    public final void showServiceCharges(ServicePricing servicePricing) {
        if (servicePricing.getTotalCost() == 0) {
            AnalyticsLogger.logEvent(getActivity(), "econsult_balance_check", null);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // With nothing to pay, one dialog says so and continue starts the consultation.
            Runnable myRunnable = () -> {
                ConfirmDialog confirmDialog = new ConfirmDialog(requireActivity());
                confirmDialog.titleText = "";
                confirmDialog.descriptionText = getString(R.string.service_charges_bottom_sheet_zero_amount);
                confirmDialog.positiveLabel = getString(R.string.continue_label);
                confirmDialog.positiveListener = new app.cropimage.ActionClickListener(this, servicePricing, 9);
                confirmDialog.show();
            };
            mainHandler.post(myRunnable);
        } else {
            bottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.bottom_sheet_service_charges, null, false);
            // The sheet opens with the agreement box already ticked.
            bottomSheetBinding.setAgreed(true);
            final BottomSheetDialog serviceChargeSheet = new BottomSheetDialog(getContext());
            bottomSheetBinding.setServicePricing(servicePricing);
            bottomSheetBinding.textView3.setTextColor(getResources().getColor(R.color.eucalyptus));
            serviceChargeSheet.setContentView(bottomSheetBinding.getRoot());
            AnalyticsLogger.logEvent(getActivity(), "econsult_balance_check", null);
            bottomSheetBinding.button2.setOnClickListener(new PayableAmountClickListener(this, serviceChargeSheet, servicePricing));
            bottomSheetBinding.button1.setOnClickListener(new ActionClickListener(this, serviceChargeSheet, servicePricing, 1));
            // Each toggle requests charges again with useFlyyPoints set to the new state and
            // getPriceDetails false, so the reply updates this sheet in place instead of opening
            // another.
            bottomSheetBinding.checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        fetchConsultationCharges(isChecked, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            serviceChargeSheet.show();
        }
    }

    /**
     * Receives a case icon's download URI, or null when the lookup failed.
     */
    public interface IconLoadCallback {
        void onIconLoaded(Uri caseIcon);
    }
}
