/*
 * Exposes the shimmer placeholder of an included loading layout; HomeFragmentLayoutBinding holds
 * an instance as shimmerBinding.
 */
package app.databinding5;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShimmerLayoutBinding
extends ViewDataBinding {
    /**
     * A ShimmerFrameLayout draws a shimmer over its children while its shimmer is running.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Takes the layout's views positionally but stores only the ShimmerFrameLayout, so
     * shimmerLayout is the one view reachable through this binding. n is the observable field
     * count passed to ViewDataBinding.
     */
    public ShimmerLayoutBinding(Object object, View view, int n, Space space, MaterialTextView materialTextView, Space space2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, Space space3, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, View view2, Barrier barrier, ShimmerFrameLayout shimmerFrameLayout, ConstraintLayout constraintLayout, MaterialTextView materialTextView9, MaterialTextView materialTextView10, Space space4, MaterialTextView materialTextView11, MaterialTextView materialTextView12) {
        super(object, view, n);
        this.shimmerLayout = shimmerFrameLayout;
    }
}
