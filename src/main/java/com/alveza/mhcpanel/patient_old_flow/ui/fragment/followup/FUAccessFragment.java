/*
 * Shows four single-character code boxes and, once the host activity is created, posts a
 * prepare-for-cancellation request for the consultation id in the fragment arguments. The host
 * activity's "SERVICE_NAME" intent extra picks the endpoint path and the JSON key for the id. A
 * loading dialog is shown first and handed to both the response listener and the error listener.
 * One OtpTextWatcher per box moves focus forward when a box gets a character and back when it is
 * emptied, and it hides the keyboard once the fourth box completes all four. Entering the code
 * does not send anything; sending starts from the click listener on submitOtpView.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup;

import ad.ApiConfig;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.followup.AuthManager;
import app.followup.CookieJsonRequest;

import com.android.volley.Request;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

import app.followup.listeners.AccessCancelClickListener;
import app.followup.listeners.AccessCancelErrorListener;
import app.followup.listeners.AccessOtpRequest;
import app.followup.listeners.AccessToggleClickListener;
import app.followup.listeners.AccessVerifyResponseListener;

import org.json.JSONObject;

/**
 * Fragment to allow users to enter consultation access code.
 */

public class FUAccessFragment extends FUStatusManagerFragment {
    /**
    *Views
    */
    public View rootView;
    /**
     * The four boxes of the code, one character each; every OtpTextWatcher reads all four to
     * decide where focus goes next.
     */
    public EditText otpFirst, otpSecond, otpThird, otpFourth;
    public LinearLayout otpLayout, showStepsLayout, stepsLayout, messageLayout;
    public ImageView visibilityIcon;
    public TextView submitOtpView;

    /**
    *Requests
    */
    public CookieJsonRequest otpRequest;
    /**
     * Holds the prepare-for-cancellation request built and sent in onActivityCreated; the request
     * object is given this fragment as well.
     */
    public CookieJsonRequest cancellationRequest;

    /**
    * Responsible for creating the fragment view.
    */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        // Kept in rootView because onActivityCreated finds every child view through it;
        // attachToRoot is false because the fragment manager attaches the view itself.
        rootView = inflater.inflate(R.layout.fragment_follow_up_access, container, false);
        return rootView;
    }

    /**
    *Initialize UI fields.
     *
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These lookups have to come before the watchers are attached, because each watcher calls
        // requestFocus on these fields.
        otpFirst = rootView.findViewById(R.id.et_OTPCharacter_First);
        otpSecond = rootView.findViewById(R.id.et_OTPCharacter_Second);
        otpThird = rootView.findViewById(R.id.et_OTPCharacter_Third);
        otpFourth = rootView.findViewById(R.id.et_OTPCharacter_Fourth);
        otpLayout = rootView.findViewById(R.id.ll_Otp);
        showStepsLayout = rootView.findViewById(R.id.ll_ShowSteps);
        stepsLayout = rootView.findViewById(R.id.ll_Steps);
        visibilityIcon = rootView.findViewById(R.id.iv_Visible);

        otpFirst.addTextChangedListener(new OtpTextWatcher(otpFirst));
        otpSecond.addTextChangedListener(new OtpTextWatcher(otpSecond));
        otpThird.addTextChangedListener(new OtpTextWatcher(otpThird));
        otpFourth.addTextChangedListener(new OtpTextWatcher(otpFourth));
        // The show-steps row and the submit text each get a listener that receives the fragment
        // itself.
        showStepsLayout.setOnClickListener(new AccessToggleClickListener(this));

        messageLayout = rootView.findViewById(R.id.ll_FollowUpAccessFragment_Message);
        submitOtpView = rootView.findViewById(R.id.tv_FollowUpAccessFragment_SubmitOtp);
        submitOtpView.setOnClickListener(new AccessCancelClickListener(this));

        // The same dialog instance goes to both listeners below, so the success path and the
        // failure path have it in hand; showSafeDialog on the base activity displays it.
        final ProgressDialog loadingDialog = new ProgressDialog(getActivity());
        String serviceName;
        String service;
        String idFieldName;
        loadingDialog.setMessage(getString(R.string.preparing_for_cancellation));
        ((AlvezaBaseActivity)getActivity()).showSafeDialog(loadingDialog);

        // The extra decides the endpoint: "Followup" gives "/followup/prepare_for_cancellation"
        // with the key "followupId", and any other value gives
        // "/remote_consultation/prepare_for_cancellation" with the key "consultationId".
        // contentEquals is case-sensitive, so "followup" takes the second branch.
        String requestedService = getActivity().getIntent().getStringExtra("SERVICE_NAME");

        if (requestedService.contentEquals("Followup")) {
            service = "followup";
            idFieldName = "followupId";
        }
        else {
            service = "remote_consultation";
            idFieldName = "consultationId";
        }

        serviceName = "/" + service + "/prepare_for_cancellation";
        JSONObject request = new JSONObject();

        try {
            // The value is always read from the "consultationId" argument, whatever key it is sent
            // under; Bundle.getInt returns 0 when that argument is absent.
            request.putOpt(idFieldName, getArguments().getInt("consultationId"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        cancellationRequest = new AccessOtpRequest(this, Request.Method.POST, ApiConfig.buildConfig.serverUrl + serviceName, request, new AccessVerifyResponseListener(this, loadingDialog), new AccessCancelErrorListener(this, loadingDialog));
        // The request goes through the AuthManager singleton's sendWithRetry, and its results come
        // back through the two listeners built above.
        AuthManager.getInstance().sendWithRetry(cancellationRequest);
    }

    @Override
    public void onManagerEvent(Activity activity, String requestedService) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
    * Text watcher to track the four text fields containing the code.
    */
    public class OtpTextWatcher implements TextWatcher {
        /**
         * The box this watcher is attached to; its id tells afterTextChanged which box changed.
         */
        public final View view;

        private OtpTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            boolean valid = true;
            int id = view.getId();

            // Example: typing "7" into the first box makes its length 1, so focus moves to the
            // second box. Clearing the third box leaves length 0, so focus goes back to the
            // second. The first box has no box before it, so clearing it moves nothing.
            if (id == R.id.et_OTPCharacter_First) {
                if(text.length() == 1) otpSecond.requestFocus();
            }
            else if (id == R.id.et_OTPCharacter_Second) {
                if(text.length() == 1) otpThird.requestFocus();
                else if(text.length() == 0) otpFirst.requestFocus();
            }
            else if (id == R.id.et_OTPCharacter_Third) {
                if(text.length() == 1) otpFourth.requestFocus();
                else if(text.length() == 0) otpSecond.requestFocus();
            }
            else if (id == R.id.et_OTPCharacter_Fourth) {
                // When the fourth box gets a character, all four are checked. If any is empty, for
                // example because the user tapped straight into the fourth box, a toast asks for
                // the code and the keyboard stays up. Otherwise the keyboard is hidden using the
                // fourth box's window token.
                if(text.length() == 1) {
                    if(otpFirst.getText().toString().isEmpty() ||
                            otpSecond.getText().toString().isEmpty() ||
                            otpThird.getText().toString().isEmpty() ||
                            otpFourth.getText().toString().isEmpty()) {
                        valid = false;
                        Toast.makeText(getActivity(), R.string.please_enter_otp, Toast.LENGTH_LONG).show();
                    }

                    if (valid) {
                        if (otpFourth != null) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(otpFourth.getWindowToken(), 0);
                            }
                        }
                    }
                }
                else if(text.length() == 0) otpThird.requestFocus();
            }
        }
    }
}
