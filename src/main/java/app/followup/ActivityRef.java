package app.followup;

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
}
