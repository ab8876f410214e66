/*
 * Click handler that collapses or expands the access fragment's steps panel. It turns the arrow
 * icon to match, 180 degrees while the panel is hidden and 0 while it is shown.
 */
package app.followup.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUAccessFragment;

public class AccessToggleClickListener implements View.OnClickListener {
    public final FUAccessFragment fragment;

    public AccessToggleClickListener(FUAccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.stepsLayout.getVisibility() == View.VISIBLE) {
            fragment.stepsLayout.setVisibility(View.GONE);
            fragment.visibilityIcon.setRotation(180);
        } else if (fragment.stepsLayout.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(fragment.getActivity(),
                    android.R.anim.fade_in);
            fragment.stepsLayout.startAnimation(animation);
            fragment.stepsLayout.setVisibility(View.VISIBLE);
            fragment.visibilityIcon.setRotation(0);
        }
    }
}
