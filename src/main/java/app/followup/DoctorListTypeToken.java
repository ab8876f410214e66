package app.followup;

import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor;

import java.util.List;

import ui.TypeRef;

/**
 * Type token per the google gson api
 */
class DoctorListTypeToken extends TypeRef<List<Doctor>> {

    public DoctorListTypeToken() {}
}
