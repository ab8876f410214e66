/*
 * Turns a poster colour pick into a colour string with a leading '#' and stores it as the selected
 * colour on the fragment's view model.
 */
package app.poster.listeners;

import com.alveza.mhcpanel.feature_poster.custom.CustomPosterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PosterSelectionListener implements z60.a_2 {
    public final CustomPosterFragment fragment;

    public PosterSelectionListener(CustomPosterFragment customPosterFragment) {
        this.fragment = customPosterFragment;
    }

    @Override
    public final void b(x60.a_2 posterItem, boolean flag) {
        CustomPosterFragment customPosterFragment = this.fragment;
        int initFlag = CustomPosterFragment.CLASS_INIT_FLAG;
        Intrinsics.checkNotNullParameter(customPosterFragment, "this$0");
        String str = posterItem.b;
        // Longer hex codes lose their first two characters
        if (str.length() > 6) {
            // For example "FF1A2B3C" (8 characters) becomes "1A2B3C" and is stored as "#1A2B3C";
            // text of six characters or fewer is kept as it is.
            str = str.substring(2);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).substring(startIndex)");
        }
        customPosterFragment.getViewModel().setSelectedColor(Intrinsics.stringPlus("#", str));
    }
}
