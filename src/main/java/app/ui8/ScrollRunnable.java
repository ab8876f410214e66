/*
 * Runs one of two deferred UI actions, chosen by variant. Variant 0 moves a ViewPager2 to the
 * given page. Any other variant scrolls the RMCReviewFragment's recycler view to the given
 * position and then starts a background thread that runs TaskRunnable for that fragment and
 * position.
 */
package app.ui8;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alveza.mhcpanel.feature_oms.ui.viewphysicalprescription.ViewPhysicalPrescriptionFragment;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCReviewFragment;

import app.imageviewer.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollRunnable implements Runnable {

    /* Selects which target type is handled in run(). */
    public final int variant;

    public final Object target;

    public final int position;

    /**
     * The parameters come in the order target, position, variant. The target must have the type
     * that variant selects, or run() throws ClassCastException.
     */
    public ScrollRunnable(Object obj, int position, int variant) {
        this.variant = variant;
        this.target = obj;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                int page = this.position;
                int marker = ViewPhysicalPrescriptionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(viewPager2, "$this_apply");
                // The single-argument setCurrentItem animates the page change.
                viewPager2.setCurrentItem(page);
                return;
            // Every variant other than 0 lands here, e.g. 1, so this branch also catches
            // unexpected values.
            default:
                RMCReviewFragment fragment = (RMCReviewFragment) this.target;
                int scrollPosition = this.position;
                int quality = RMCReviewFragment.jpegImageQuality;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((RecyclerView) fragment.findCachedViewById(R.id.recyclerView)).scrollToPosition(scrollPosition);
                // A new thread is started on each run, after the scroll request has been queued on
                // the recycler view.
                new Thread(new TaskRunnable(fragment, scrollPosition, 0)).start();
                return;
        }
    }
}
