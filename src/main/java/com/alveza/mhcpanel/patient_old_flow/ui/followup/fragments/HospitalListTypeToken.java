/*
 * Gson TypeToken subclass carrying List<Hospital> for parsing hospital replies in onResponse; the
 * constructor argument is not used.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments;

import com.alveza.mhcpanel.patient_old_flow.data.model.Hospital;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class HospitalListTypeToken extends TypeToken<List<Hospital>> {
    public HospitalListTypeToken(DoctorFollowUpHospitalSearchDialog dialog) {
    }
}
