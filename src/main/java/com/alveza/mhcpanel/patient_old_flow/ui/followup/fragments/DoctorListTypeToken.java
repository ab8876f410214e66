/*
 * Gson TypeToken subclass carrying List<Doctor> for parsing doctorList in onResponse; the
 * constructor argument is not used.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments;

import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class DoctorListTypeToken extends TypeToken<List<Doctor>> {
    public DoctorListTypeToken(DoctorFollowUpHospitalSearchDialog dialog) {
    }
}
