/*
 * Keeps a list of patient records and a logged-in flag, which is true when AppPreference reports a
 * default hospital. On construction it calls loadSection for the body tags section and then for
 * the doctor, hospital and date section.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.behaviour;

import app.patient.data.AppPreference;

import android.content.Context;

import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;

import java.util.List;

public class AutofillTracker {
    public final List<PatientRecord> patientRecords;
    public final boolean isLoggedIn;

    public enum Section {
        DOCTOR_HOSPITAL_DATE,
        BODY_TAGS
    }

    public AutofillTracker(Context context, final List<PatientRecord> patientRecords) {
        this.patientRecords = patientRecords;
        this.isLoggedIn = (AppPreference.getInstance().getDefaultHospital()!=null) ? true : false;

        loadSection(Section.BODY_TAGS);
        loadSection(Section.DOCTOR_HOSPITAL_DATE);
    }

    /**
     * Each call starts a new thread and returns at once, so the caller is not blocked and two
     * calls can run in either order.
     */
    public void loadSection(Section section){
        final Section selectedSection = section;
        new Thread(() -> {
            switch (selectedSection) {
                case DOCTOR_HOSPITAL_DATE:
                    break;
                case BODY_TAGS:
                    break;
            }

        }).start();
    }


}
