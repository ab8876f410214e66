package dev.chrisbanes.insetter;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for the data-binding adapters of insetter's dbx module (called b_2 by the generated
 * bindings), which the registry does not serve. b sets the edge-to-edge layout flags, a hands the
 * work on to insetter itself and applies the system-window and gesture insets to the sides that its
 * flags name.
 */
public final class b_2 {
    private b_2() {
    }

    /** insetter's own setEdgeToEdgeSystemUiFlags throws in the served version; these are its flags. */
    @SuppressWarnings("deprecation")
    public static void b(View view, boolean edgeToEdge) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int current = view.getSystemUiVisibility() & ~flags;
        view.setSystemUiVisibility(edgeToEdge ? current | flags : current);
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
