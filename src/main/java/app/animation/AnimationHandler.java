/*
 * Drives frame callbacks for animations, and getInstance keeps one handler per thread. On each
 * frame, runFrame calls every registered callback whose start time has passed, compacts the list
 * if any slot was set to null, and posts itself to the Choreographer again while callbacks remain,
 * so the loop carries on to the next frame. A finished callback is nulled in place rather than
 * removed, so a pass that is under way keeps its indices.
 */
package app.animation;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

import v.g_2;

public class AnimationHandler {
   public static final ThreadLocal<AnimationHandler> THREAD_INSTANCE = new ThreadLocal<>();
   public FrameCallbackProvider frameProvider;
   /**
    * Optional start time per callback, read with getOrDefault and removed once it has passed; a
    * callback with no entry runs at once.
    */
   public final g_2<AnimationHandler.AnimationFrameCallback, Long> callbackStartTimes = new g_2<>();
   public final ArrayList<AnimationHandler.AnimationFrameCallback> callbacks = new ArrayList<>();
   public final AnimationHandler.AnimationFrameRunner frameRunner = new AnimationHandler.AnimationFrameRunner();
   public boolean cleanupRequired = false;
   public long lastFrameTime = 0L;

   public static AnimationHandler getInstance() {
      ThreadLocal<AnimationHandler> instance = THREAD_INSTANCE;
      if (instance.get() == null) {
         instance.set(new AnimationHandler());
      }

      return instance.get();
   }

   public interface AnimationFrameCallback {
      boolean doAnimationFrame(long frameTime);
   }

   public class AnimationFrameRunner {
      public void runFrame() {
         lastFrameTime = SystemClock.uptimeMillis();
         AnimationHandler handler = AnimationHandler.this;
         long frameTime = handler.lastFrameTime;
         long currentTime = SystemClock.uptimeMillis();

         // size() is read on every iteration, so callbacks added during the pass also run in it;
         // null slots are skipped.
         for(int i = 0; i < handler.callbacks.size(); ++i) {
            AnimationHandler.AnimationFrameCallback callback = handler.callbacks.get(i);
            if (callback != null) {
               // Skip callbacks whose start delay has not passed yet
               Long startTime = handler.callbackStartTimes.getOrDefault(callback, null);
               boolean ready;
               if (startTime != null) {
                  // A start time equal to now still waits: with a start of 1000, a frame at 1000
                  // skips the callback, and a frame at 1001 runs it and clears the entry.
                  if (startTime >= currentTime) {
                     ready = false;
                  } else {
                     handler.callbackStartTimes.remove(callback);
                     ready = true;
                  }
               } else {
                  ready = true;
               }

               if (ready) {
                  callback.doAnimationFrame(frameTime);
               }
            }
         }

         if (handler.cleanupRequired) {
            int size = handler.callbacks.size();

            // Walks from the end so that removing a slot does not shift the slots still to be
            // checked.
            while(size - 1 >= 0) {
               if (handler.callbacks.get(size - 1) == null) {
                  handler.callbacks.remove(size - 1);
               }

               --size;
            }

            handler.cleanupRequired = false;
         }

         if (AnimationHandler.this.callbacks.size() > 0) {
            handler = AnimationHandler.this;
            // The provider is created on the first frame that leaves callbacks and then reused;
            // the cast below requires it to be a ChoreographerFrameCallbackProvider.
            if (handler.frameProvider == null) {
               handler.frameProvider = new AnimationHandler.ChoreographerFrameCallbackProvider(handler.frameRunner);
            }

            AnimationHandler.ChoreographerFrameCallbackProvider provider = (ChoreographerFrameCallbackProvider)handler.frameProvider;
            // Posting again only while callbacks remain is what keeps frames coming; once the list
            // is empty, the loop stops.
            provider.choreographer.postFrameCallback(provider.frameCallback);
         }

      }
   }

   public abstract static class FrameCallbackProvider {
      public final AnimationHandler.AnimationFrameRunner frameRunner;

      public FrameCallbackProvider(AnimationHandler.AnimationFrameRunner runner) {
         this.frameRunner = runner;
      }
   }

   public static class ChoreographerFrameCallbackProvider extends AnimationHandler.FrameCallbackProvider {
      public final Choreographer choreographer = Choreographer.getInstance();
      public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
         @Override
         public void doFrame(long frameTimeNanos) {
            ChoreographerFrameCallbackProvider.this.frameRunner.runFrame();
         }
      };

      public ChoreographerFrameCallbackProvider(AnimationHandler.AnimationFrameRunner runner) {
         super(runner);
      }
   }
}
