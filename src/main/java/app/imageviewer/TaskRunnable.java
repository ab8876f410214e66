/*
 * Runs one of two deferred UI actions, picked by kind: kind 0 treats target as an
 * RMCReviewFragment and flashes the item at index value, and any other kind treats target as a
 * BodyTagDialog and opens a BodyTagsDialog for body part id value. The target's type must match
 * the kind, since run() casts it without a check. The highlight path sleeps on the calling thread
 * and posts the animation to the main looper, so it can be started from a background thread.
 */
package app.imageviewer;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.bodytag.BodyTagDialog;
import app.bodytag.BodyTagsDialog;
import app.bodytag.util.BodySectionMapper.UiSections;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.BodySection;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCReviewFragment;

/**
 * Runnable implementation for executing tasks based on user interactions.
 */
public final class TaskRunnable implements Runnable {
    /**
     * 0 selects the highlight animation; every other value selects the body tag dialog.
     */
    public final int kind;
    public final Object target;
    /**
     * Either the list index to highlight or the body part id, depending on kind.
     */
    public final int value;

    public TaskRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Waits briefly, then blinks the item at the given index from transparent to error red.
     */
    private static void PerformHighlightAnimation(RMCReviewFragment fragment, int index) {
        try {
            // Blocks whichever thread calls run() for 500 ms; an interruption only cuts the wait
            // short and is otherwise ignored.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
        }

        FragmentActivity activity = fragment.getActivity();
        // The fragment may have detached during the wait; then nothing is animated.
        if (activity != null) {
            int startColor = ContextCompat.getColor(activity, R.color.transparent);
            int endColor = ContextCompat.getColor(activity, R.color.colorErrorRed);

            ValueAnimator colorAnim =
                    ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
            colorAnim.setDuration(500L);
            colorAnim.setRepeatMode(ValueAnimator.REVERSE);
            // With REVERSE and three repeats the animation plays four 500 ms passes (to red, back,
            // to red, back), so it lasts 2000 ms and ends transparent.
            colorAnim.setRepeatCount(3);
            // Each animated color value is handed to HighlightUpdateListener together with the
            // fragment and the item index.
            colorAnim.addUpdateListener(new HighlightUpdateListener(fragment, index));

            // Ensure UI updates are performed on the main thread.
            new Handler(Looper.getMainLooper()).post(colorAnim::start);
        }
    }

    /**
     * Shows the body tags dialog for the given body part, with the matching section and colors.
     */
    public static void handleBodyTagDialog(BodyTagDialog dialog, int uiBodyPartId) {
        // Prepended to each six-digit hex color to form the alpha byte of an #AARRGGBB string for
        // Color.parseColor, so every section color shares one translucency.
        String opacity = "59";
        BodySection uiSection = null;
        int backgroundColor = 0;
        int headerColor = 0;

        // Only ids 1, 3, 5 and 6 are mapped; any other id returns here without showing a dialog.
        switch (uiBodyPartId) {
            case 1:
                uiSection = UiSections.headAndNeck;
                backgroundColor = Color.parseColor("#" + opacity + "E6FDEF");
                headerColor = Color.parseColor("#" + opacity + "BFE5CE");
                break;
            case 3:
                uiSection = UiSections.chest;
                backgroundColor = Color.parseColor("#" + opacity + "FFE7D6");
                headerColor = Color.parseColor("#" + opacity + "EEC4A6");
                break;
            case 5:
                uiSection = UiSections.abdomen;
                backgroundColor = Color.parseColor("#" + opacity + "FBF0F0");
                headerColor = Color.parseColor("#" + opacity + "F2CACA");
                break;
            case 6:
                uiSection = UiSections.pelvis;
                backgroundColor = Color.parseColor("#" + opacity + "E7F6F8");
                headerColor = Color.parseColor("#" + opacity + "B5DEE4");
                break;
            default:
                return;
        }

        // Show the dialog with the configured values
        BodyTagsDialog tagsDialog = new BodyTagsDialog(dialog.activity,
                dialog.patientRecord,
                uiSection,
                backgroundColor,
                headerColor,
                dialog,
                dialog.age,
                dialog.gender);
        dialog.activity.showSafeDialog(tagsDialog);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PerformHighlightAnimation((RMCReviewFragment) target, value);
                break;
            default:
                handleBodyTagDialog((BodyTagDialog) target, value);
                break;
        }
    }
}
