package app.followup;

import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Type token per the google gson api
 */
class DoctorListTypeToken extends TypeToken<List<Doctor>> {

    public DoctorListTypeToken() {}
}
