/*
 * Collapses the assist UI of an EasypayBrowserFragment: it sets the fragment's P flag, cancels its
 * timer if one exists, hides one view and shows another, then records the minimized state.
 */
package easypay.assist;

import android.os.CountDownTimer;
import android.view.View;

import easypay.actions.EasypayBrowserFragment;
import easypay.actions.GAEventManager;

import app.helpers.AppHelpersKt;

/**
 * Task to minimize assist overlay.
 */
public class MinimizeAssistTask implements Runnable {
    public final EasypayBrowserFragment fragment;

    public MinimizeAssistTask(EasypayBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.P = true;
        //cancel timer
        CountDownTimer timer = fragment.E0;
        // The null check lets this run before any timer has been created.
        if (timer != null) {
            timer.cancel();
        }
        //hide assist
        fragment.C0.setVisibility(View.GONE);
        //show stub
        fragment.D0.setVisibility(View.VISIBLE);
        // for assist minimized
        GAEventManager eventManager = fragment.d0;
        // Without an event manager the views still change, but no analytics flag is stored or
        // logged.
        if (eventManager != null) {
            eventManager.a.put("isAssistMinimized", true);
            AppHelpersKt.logDevMessage("AssistAnalytics:isAssistMinimized:true", eventManager);
        }
    }
}
