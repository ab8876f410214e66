/*
 * Turns per-activity start and resume calls into one process-wide lifecycle held in the registry
 * f. Counters a and b count started and resumed activities. The first of each sends ON_START or
 * ON_RESUME, guarded by d and c, which start true so the first calls always dispatch. When g runs,
 * it sends ON_PAUSE if no activity is resumed, then ON_STOP if none is started and the pause went
 * out, and re-arms the flags.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;

public class ProcessLifecycleOwner implements LifecycleOwner
{
   public static final ProcessLifecycleOwner E = new ProcessLifecycleOwner();
   public int a = 0;
   public int b = 0;
   public boolean c = true;
   public boolean d = true;
   public Handler e;

   public final LifecycleRegistry f = new LifecycleRegistry(this, true);

   // Sends the pause once nothing is resumed, then the stop once nothing is started
   public Runnable g = new Runnable() {
      @Override
      public void run()
      {
         if (b == 0) {
            c = true;
            f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
         }
         if (a == 0 && c) {
            f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            d = true;
         }
      }
   };

    public ReportFragment.ActivityInitializationListener h = new ReportFragment.ActivityInitializationListener() {};

    public void activityStarted()
   {
       if (++a == 1)
      {
            if (d)
           {
                f.handleLifecycleEvent(Lifecycle.Event.ON_START);
                d = false;
            }
        }
    }

    public void activityResumed()
   {
       if (++b == 1)
      {
            if (c)
           {
                f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                c = false;
            } else {
                // If a resume arrives while the process is not marked paused, any queued g is
                // removed from handler e, so no ON_PAUSE is sent for that gap.
                e.removeCallbacks(g);
            }
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle()
   {
        return f;
    }

    public static class c_2
   {
        public static void a(
                @NonNull Activity activity,
                @NonNull Application.ActivityLifecycleCallbacks activityCallbacks)
       {
            activity.registerActivityLifecycleCallbacks(activityCallbacks);
        }
   }
}
