/*
 * Gson type token that captures ArrayList<Hospital>; the constructor ignores its fetcher argument.
 */
package app.followup;

import com.alveza.mhcpanel.patient_old_flow.data.model.Hospital;

import java.util.ArrayList;

class HospitalListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<Hospital>> {
    public HospitalListTypeToken(UserDetailsFetcher userDetailsFetcher){}
}
