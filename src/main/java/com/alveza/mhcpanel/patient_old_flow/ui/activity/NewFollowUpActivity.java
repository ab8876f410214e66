/*
 * Hosts a follow-up flow as a chain of fragments in one container, starting with
 * FUChooseDoctorFragment, which it records in the fragments list and as currentFragment. Callbacks
 * from the fragments and from the system come back through this activity. Each one casts
 * currentFragment to the type it expects: the doctor chooser for onDoctorSelected, and the upload
 * fragment for page labels and picked files. A session timeout manager is bound to the top bar
 * while the activity is resumed and cleared when it pauses.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUChooseDoctorFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUManagerFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryOneFragment;

import java.util.ArrayList;

import listeners.DoctorSelectionListener;
import listeners.PageLabelListener;

import patient.session.SessionTimeoutManager;

public class NewFollowUpActivity extends AlvezaBaseActivity implements DoctorSelectionListener, PageLabelListener {

    public FragmentManager fragmentManager;
    /**
     * The screen the callbacks below act on. Each callback casts it to a concrete fragment type,
     * so a callback that arrives while a different screen is current throws ClassCastException.
     */
    public FUManagerFragment currentFragment;
    public ArrayList<FUManagerFragment> fragments;
    public TextView pageCountView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_new_follow_up);
        Toolbar toolbar = findViewById(R.id.tb_NewFollowUpActivity);
        pageCountView = findViewById(R.id.tv_PageCount);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();

        FUChooseDoctorFragment fragment = new FUChooseDoctorFragment();
        fragments.clear();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_NewFollowUpActivity, fragment);
        // Commits even if the activity state has already been saved; in that case the transaction
        // can be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
        fragments.add(fragment);
        // The chooser is recorded here so onDoctorSelected can reach it again without a
        // FragmentManager lookup.
        currentFragment = fragment;

    }

    @Override
    public void onDoctorSelected(String doctorName, int doctorId, String serviceChargeToken) {
        // Precondition: the doctor chooser must still be currentFragment when a doctor is picked.
        FUChooseDoctorFragment doctorFragment = (FUChooseDoctorFragment) currentFragment;
        // Hide the keyboard before moving on to the questionnaire
        View view = doctorFragment.getActivity().getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and then the keyboard step is
        // skipped.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) doctorFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            view.clearFocus();
        }
        FUQuestionaryOneFragment f = new FUQuestionaryOneFragment();
        // The doctor's name, id and charge token travel to the questionnaire as fragment arguments
        // under these three keys, which the receiving fragment must read by the same names.
        Bundle data = new Bundle();
        data.putString("doctorName", doctorName);
        data.putInt("doctorId", doctorId);
        data.putString("serviceChargeToken", serviceChargeToken);
        f.setArguments(data);
        // Navigation goes through the doctor fragment's show rather than through this
        // activity.
        doctorFragment.show(f);
    }


    @Override
    public void setPageLabel(String str, int pageNumber) {
        // Precondition: currentFragment must be the upload fragment by the time a page label is
        // set.
        FUDocumentUploadFragment uploadFragment = (FUDocumentUploadFragment) currentFragment;
        // The page number is stored on the fragment, and the label view is made visible before its
        // text is set, so a hidden label appears with the new text.
        uploadFragment.pageNumber = pageNumber;
        uploadFragment.reportTypeView.setVisibility(View.VISIBLE);
        uploadFragment.reportTypeView.setText(str);
    }

    @Override
    public void onPause() {
        // The timeout manager is cleared before super.onPause, so no session timeout runs while
        // the screen is in the background.
        SessionTimeoutManager.getInstance(this).clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("followUpDone");
        intentFilter.addAction("followUpNotDone");
        SessionTimeoutManager stManager = SessionTimeoutManager.getInstance(this);
        // The manager is bound to the top bar again on every resume, because onPause cleared it.
        stManager.bind(findViewById(R.id.rlTopBar));
        stManager.start(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only request code 190 with RESULT_OK is handled; cancelled picks and other codes stop
        // after super.
        if(requestCode==190 && resultCode== RESULT_OK){
            // The picked file arrives as a Uri extra named "uri", and only its path component is
            // kept.
            Uri fileUri = data.getParcelableExtra("uri");
            String path = fileUri.getPath();
            FUDocumentUploadFragment uploadFragment = (FUDocumentUploadFragment) currentFragment;
            uploadFragment.documentPaths.add(path);
            // The index of the new item is size minus one. For example, with two paths already
            // listed, the new path lands at index 2 and only that row is inserted.
            uploadFragment.imageAdapter.notifyItemInserted(uploadFragment.documentPaths.size()-1);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 302 is acted on. The grant results are not inspected here, so the
        // receivers of the broadcast must check the permission themselves.
        switch (requestCode) {
            case 302:
                sendBroadcast(new Intent("com.alveza.mhcpanel.CAMERA_ACCESS_PERMISSION_RESPONSE"));
                break;
        }
    }


}
