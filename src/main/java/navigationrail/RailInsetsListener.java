package navigationrail;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.internal.o_2;
import com.google.android.material.navigationrail.NavigationRailView;

import java.util.WeakHashMap;

import app.view.e0_2;
import app.view.l0_2;
import app.view.p0_2;

// Adds the window insets to the relative padding and applies it; in RTL the start side takes the other horizontal inset.
public class RailInsetsListener implements
        o_2.c_2 {

    public RailInsetsListener(NavigationRailView railView) {
    }

    @Override
    @NonNull
    public p0_2 a(View view, @NonNull p0_2 insets, @NonNull o_2.d_2 padding) {
        // The insets are added to the relative padding already held, so the padding grows rather
        // than being replaced.
        padding.b += insets.f();
        padding.d += insets.c();
        WeakHashMap<View, l0_2> animators = e0_2.a;
        boolean isRtl = e0_2.e_2.d(view) == 1;
        int leftInset = insets.d();
        int rightInset = insets.e();
        // The compound assignment stores the new start padding back into the padding object before
        // it is applied.
        e0_2.e_2.k(view, padding.a += (isRtl ? rightInset : leftInset), padding.b, padding.c, padding.d);
        return insets;
    }
}
