package dev.chrisbanes.insetter;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for the data-binding adapters of insetter's dbx module (called b_2 by the generated
 * bindings), which the registry does not serve. It hands the work on to insetter itself: b sets
 * the edge-to-edge flags, a applies the system-window and gesture insets to the sides that its
 * flags name.
 */
public final class b_2 {
    private b_2() {
    }

    public static void b(View view, boolean edgeToEdge) {
        Insetter.Companion.setEdgeToEdgeSystemUiFlags(view, edgeToEdge);
    }

    /**
     * After consume come four groups of left, top, right and bottom flags: padding from the system
     * windows, padding from the gesture insets, margin from the system windows, margin from the
     * gesture insets. With no side set the view is left alone.
     */
    public static void a(View view, boolean consume,
            boolean paddingLeft, boolean paddingTop, boolean paddingRight, boolean paddingBottom,
            boolean gesturePaddingLeft, boolean gesturePaddingTop, boolean gesturePaddingRight, boolean gesturePaddingBottom,
            boolean marginLeft, boolean marginTop, boolean marginRight, boolean marginBottom,
            boolean gestureMarginLeft, boolean gestureMarginTop, boolean gestureMarginRight, boolean gestureMarginBottom) {
        int padding = Side.create(paddingLeft, paddingTop, paddingRight, paddingBottom);
        int gesturePadding = Side.create(gesturePaddingLeft, gesturePaddingTop, gesturePaddingRight, gesturePaddingBottom);
        int margin = Side.create(marginLeft, marginTop, marginRight, marginBottom);
        int gestureMargin = Side.create(gestureMarginLeft, gestureMarginTop, gestureMarginRight, gestureMarginBottom);
        if ((padding | gesturePadding | margin | gestureMargin) == Side.NONE) {
            return;
        }
        int systemBars = WindowInsetsCompat.Type.systemBars();
        int gestures = WindowInsetsCompat.Type.systemGestures();
        Insetter.builder()
                .padding(systemBars, padding)
                .padding(gestures, gesturePadding)
                .margin(systemBars, margin)
                .margin(gestures, gestureMargin)
                .consume(consume ? Insetter.CONSUME_ALL : Insetter.CONSUME_NONE)
                .applyToView(view);
    }
}
