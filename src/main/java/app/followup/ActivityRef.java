package app.followup;

import android.content.Context;

import app.dispatch.DeferredAction;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

/**
 * Holds an activity; uploadActive is shared by all instances.
 */
public class ActivityRef {

    public CookieJsonRequest request;
    public static boolean uploadActive;
    public final AlvezaBaseActivity activity;

    public ActivityRef(AlvezaBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Refreshes the doctor list of the city the pharmacy searched in; uploadActive is cleared once
     * the request ends or is skipped.
     */
    public static void fetchDoctors(Context context) {
        new DeferredAction(context, 6).run();
    }
}
