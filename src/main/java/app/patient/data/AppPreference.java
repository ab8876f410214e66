package app.patient.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent;
import com.alveza.mhcpanel.patient_old_flow.data.model.Hospital;
import com.alveza.mhcpanel.patient_old_flow.data.model.Lab;

import security.TokenEncoder;
import com.google.gson.reflect.TypeToken;

/**
 * Wraps the private "mhc_prefs" SharedPreferences. The static instance must be assigned before any
 * static getter runs.
 */
public class AppPreference {
    public static AppPreference instance;
    public static Hospital defaultHospital;
    public static Lab defaultLab;
    public final SharedPreferences prefs;

    /**
     * Throws rather than returning null while the instance is unset.
     */
    public static AppPreference getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new RuntimeException("Initialise AppPreference instance with SehatSathiApplication.");
    }

    public AppPreference(Context context) {
        prefs = context.getSharedPreferences("mhc_prefs", Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn() {
        return AppPreference.getAgent() != null;
    }

    public static Agent getAgent() {
        String agentJson = AppPreference.getInstance().getString("AGENT_JSON", null);
        // A blank or whitespace-only value counts as logged out, the same as an absent one.
        if (agentJson != null && !agentJson.trim().isEmpty()) {
            return new Gson().fromJson(agentJson, new TypeToken<Agent>() {
            }.getType());
        }
        return null;
    }

    public Hospital getDefaultHospital() {
        // The first parse is cached in a static field shared by all instances. Later writes to
        // AGENT_DEFAULT_HOSPITAL are not seen while the cache is non-null.
        if (AppPreference.defaultHospital == null) {
            String hospitalString = this.getString("AGENT_DEFAULT_HOSPITAL", null);
            {
                if (hospitalString == null) {
                    return null;
                }
                Gson gson = new Gson();
                AppPreference.defaultHospital = gson.fromJson(hospitalString, new TypeToken<Hospital>() {
                }.getType());
            }
        }

        return AppPreference.defaultHospital;
    }

    public Lab getDefaultLab() {
        // Same static caching as the hospital: once set, AGENT_DEFAULT_LAB is not read again.
        if (AppPreference.defaultLab == null) {
            String labString = this.getString("AGENT_DEFAULT_LAB", null);
            {
                if (labString == null) {
                    return null;
                }
                Gson gson = new Gson();
                AppPreference.defaultLab = gson.fromJson(labString, new TypeToken<Lab>() {
                }.getType());
            }
        }

        return AppPreference.defaultLab;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getPatientId() {
        TokenEncoder encoder = new TokenEncoder();
        // The lookup key is derived from the int PATIENT_ID, which is -1 when unset. A missing
        // entry passes "" to decode.
        return encoder.decode(this.getString(encoder.encode(prefs.getInt("PATIENT_ID", -1)), ""));
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply commits asynchronously, but reads through the same prefs object see the new value
        // at once.
        editor.apply();
    }

    public void putLong(String key, Long value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Unboxing a null value throws NullPointerException here.
        editor.putLong(key, value);
        editor.apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }
}
