/*
 * Rail item view built on NavigationBarItemView. It supplies the rail's own item layout and icon
 * margin resources, and adjusts its measured height when the parent leaves the height unspecified.
 */
package navigationrail;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class RailItemView extends NavigationBarItemView {

    public RailItemView(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns the rail item layout resource in place of the superclass's value.
     */
    @Override public int f() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override public int d() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    /**
     * With an unspecified height, the item keeps at least the height it measured itself.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (android.view.View.MeasureSpec.getMode(heightMeasureSpec)
                == android.view.View.MeasureSpec.UNSPECIFIED) {
            // In UNSPECIFIED mode the size is only a hint, and the larger of it and the measured
            // height wins. For example, measured 48 with a hint of 56 gives 56, and
            // resolveSizeAndState returns it unchanged in this mode. Width keeps its measured
            // value and state.
            int size = android.view.View.MeasureSpec.getSize(heightMeasureSpec);
            int result = Math.max(getMeasuredHeight(), size);
            setMeasuredDimension(
                    getMeasuredWidthAndState(), android.view.View.resolveSizeAndState(result, heightMeasureSpec, 0));
        }
    }
}
