/*
 * Mirrors MinimizeAssistTask: it clears the fragment's P flag, makes C0 visible and D0 gone, and
 * only then calls v0 on the fragment.
 */
package easypay.assist;

import android.view.View;

import easypay.actions.EasypayBrowserFragment;

/**
 * Task to show assist overlay.
 */
public class ShowAssistTask implements Runnable {
    public final EasypayBrowserFragment fragment;

    public ShowAssistTask(EasypayBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.P = false;
        //show assist
        fragment.C0.setVisibility(View.VISIBLE);
        //hide stub
        fragment.D0.setVisibility(View.GONE);
        fragment.v0();
    }
}
