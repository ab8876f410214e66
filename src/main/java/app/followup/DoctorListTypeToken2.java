/*
 * Gson type token that captures ArrayList<Doctor>; the constructor ignores its fetcher argument.
 */
package app.followup;

import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor;

import java.util.ArrayList;

class DoctorListTypeToken2 extends com.google.gson.reflect.TypeToken<ArrayList<Doctor>> {
    public DoctorListTypeToken2(UserDetailsFetcher userDetailsFetcher){}
}
