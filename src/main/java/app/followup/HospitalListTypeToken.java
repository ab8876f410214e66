package app.followup;

import com.alveza.mhcpanel.patient_old_flow.data.model.Hospital;

import java.util.ArrayList;

/**
 * Fixes the generic argument to ArrayList<Hospital>; the constructor stores nothing.
 */
class HospitalListTypeToken extends ui.a_2<ArrayList<Hospital>> {
    public HospitalListTypeToken(UserDetailsFetcher userDetailsFetcher){}
}
