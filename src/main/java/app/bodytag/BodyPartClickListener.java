/*
 * Handles a tap on a body part: it pulses the view, logs an analytics event, then posts a delayed
 * task for the stored index.
 */
package app.bodytag;

import android.os.Handler;
import android.view.View;

import app.imageviewer.TaskRunnable;

import analytics.AnalyticsLogger;

public final class BodyPartClickListener implements View.OnClickListener {
   public final BodyTagDialog presenter;
   public final int partIndex;

   public final void onClick(View view) {
      BodyTagDialog controller = this.presenter;
      int index = this.partIndex;
      // The delayed task runs 500 ms later, on a Handler bound to the calling thread's looper.
      controller.pulse(view, 500L);
      AnalyticsLogger.logEvent(controller.activity, "bodytag_text_part", null);
      (new Handler()).postDelayed((Runnable)(new TaskRunnable(controller, index, 1)), 500L);
   }

   public BodyPartClickListener(BodyTagDialog presenter, int partIndex) {
      this.presenter = presenter;
      this.partIndex = partIndex;
   }
}
