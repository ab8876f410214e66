/*
 * Animates one float property of a target with a spring, run as an AnimationHandler frame
 * callback. The ViewProperty constants read and write View transforms, and the constructor picks a
 * per-property valueThreshold from them. Each frame, doAnimationFrame advances value and velocity
 * with the SpringForce of the SpringAnimation this object must be. It then clamps the result and
 * writes it out through setPropertyValue and the update listeners. Once the spring settles or an
 * end is requested, it unregisters from the thread's AnimationHandler and tells the end listeners.
 */
package app.animation;

import android.view.View;

import java.util.ArrayList;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> implements AnimationHandler.AnimationFrameCallback {
   /**
    * Each ViewProperty casts the target to View, with C reading the property and N writing it, so
    * a target that is not a View throws ClassCastException.
    */
   public static final ViewProperty ALPHA = new ViewProperty("alpha") {
      @Override
      public float C(Object object) {
         return ((View) object).getAlpha();
      }

      @Override
      public void N(Object object, float newValue) {
         ((View) object).setAlpha(newValue);
      }
   };
   public static final ViewProperty ROTATION = new ViewProperty("rotation") {
      @Override
      public float C(Object object) {
         return ((View) object).getRotation();
      }

      @Override
      public void N(Object object, float newValue) {
         ((View) object).setRotation(newValue);
      }
   };
   public static final ViewProperty ROTATION_X = new ViewProperty("rotationX") {
      @Override
      public float C(Object object) {
         return ((View) object).getRotationX();
      }

      @Override
      public void N(Object object, float newValue) {
         ((View) object).setRotationX(newValue);
      }
   };
   public static final ViewProperty ROTATION_Y = new ViewProperty("rotationY") {
      @Override
      public float C(Object object) {
         return ((View) object).getRotationY();
      }

      @Override
      public void N(Object object, float newValue) {
         ((View) object).setRotationY(newValue);
      }
   };
   public static final ViewProperty SCALE_X = new ViewProperty("scaleX") {
      @Override
      public float C(Object object) {
         return ((View) object).getScaleX();
      }

      @Override
      public void N(Object object, float newValue) {
         ((View) object).setScaleX(newValue);
      }
   };
   public static final ViewProperty SCALE_Y = new ViewProperty("scaleY") {
      @Override
      public float C(Object object) {
         return ((View) object).getScaleY();
      }

      @Override
      public void N(Object object, float newValue) {
         ((View) object).setScaleY(newValue);
      }
   };
   public static final ViewProperty TRANSLATION_X = new ViewProperty("translationX") {
      @Override
      public float C(Object object) {
         return ((View) object).getTranslationX();
      }

      @Override
      public void N(Object object, float newValue) {
         ((View) object).setTranslationX(newValue);
      }
   };
   public final ArrayList<DynamicAnimation.OnAnimationEndListener> endListeners = new ArrayList<>();
   public long lastFrameTime = 0L;
   /**
    * The negative of Float.MAX_VALUE, so by default the lower clamp in doAnimationFrame has no
    * effect.
    */
   public float minValue = -3.4028235E38F;
   public final Object target;
   public final c6.h_2 property;
   public boolean running = false;
   public boolean startValueIsSet = false;
   public final ArrayList<DynamicAnimation.OnAnimationUpdateListener> updateListeners = new ArrayList<>();
   /**
    * Starts at Float.MAX_VALUE, which is also the upper clamp applied on every frame.
    */
   public float value = Float.MAX_VALUE;
   public float velocity = 0.0F;
   public float valueThreshold;

   public <K> DynamicAnimation(K object, c6.h_2 property) {
      this.target = object;
      this.property = property;
      // Threshold by property: 0.1 for the three rotations, 0.00390625 for alpha and both scales,
      // and 1.0 for anything else, including translationX. The property is compared by reference
      // against the constants above.
      if (property != ROTATION && property != ROTATION_X && property != ROTATION_Y) {
         if (property == ALPHA) {
            this.valueThreshold = 0.00390625F;
         } else if (property != SCALE_X && property != SCALE_Y) {
            this.valueThreshold = 1.0F;
         } else {
            this.valueThreshold = 0.00390625F;
         }
      } else {
         this.valueThreshold = 0.1F;
      }

   }

   /**
    * Runs backwards so that removing an entry leaves the indices of the entries not yet visited
    * unchanged.
    */
   public static <T> void removeNullEntries(ArrayList<T> list) {
      for(int i = -1 + list.size(); i >= 0; --i) {
         if (list.get(i) == null) {
            list.remove(i);
         }
      }

   }

   @Override
   public boolean doAnimationFrame(long frameTime) {
      long previousFrameTime = this.lastFrameTime;
      // A lastFrameTime of 0 marks the first frame after a start or a finish. It only records the
      // time and writes the current value, so the first spring step has a real deltaT.
      if (previousFrameTime == 0L) {
         this.lastFrameTime = frameTime;
         this.setPropertyValue(this.value);
         return false;
      } else {
         long deltaT = frameTime - previousFrameTime;
         this.lastFrameTime = frameTime;
         // Requires this to be a SpringAnimation; any other subclass throws ClassCastException
         // here.
         SpringAnimation animation = (SpringAnimation)this;
         boolean finished;
         // An end request jumps straight to the final position with zero velocity, after first
         // adopting any pending position.
         if (animation.endRequested) {
            float pendingPosition = animation.pendingPosition;
            if (pendingPosition != Float.MAX_VALUE) {
               animation.spring.finalPosition = pendingPosition;
               animation.pendingPosition = Float.MAX_VALUE;
            }

            animation.value = (float) animation.spring.finalPosition;
            animation.velocity = 0.0F;
            animation.endRequested = false;
            finished = true;
         } else {
            if (animation.pendingPosition != Float.MAX_VALUE) {
               // Run half the frame towards the old final position, then the rest towards the pending one
               SpringForce force = animation.spring;
               double lastPosition = force.finalPosition;
               double currentValue = animation.value;
               double currentVelocity = animation.velocity;
               // Integer halving: a deltaT of 16 gives two steps of 8 ms, and a deltaT of 17 also
               // gives two steps of 8 ms.
               long halfDeltaT = deltaT / 2L;
               ValueAndVelocity state = force.updateValues(currentValue, currentVelocity, halfDeltaT);
               SpringForce pendingForce = animation.spring;
               // The spring's target is switched for good and the pending marker is reset, so the
               // next frame takes a single normal step.
               pendingForce.finalPosition = animation.pendingPosition;
               animation.pendingPosition = Float.MAX_VALUE;
               ValueAndVelocity pendingState = pendingForce.updateValues(state.value, state.velocity, halfDeltaT);
               animation.value = pendingState.value;
               animation.velocity = pendingState.velocity;
            } else {
               ValueAndVelocity state = animation.spring.updateValues(animation.value, animation.velocity, deltaT);
               animation.value = state.value;
               animation.velocity = state.velocity;
            }

            animation.value = Math.max(animation.value, animation.minValue);
            animation.value = Math.min(animation.value, Float.MAX_VALUE);
            float clampedValue = animation.value;
            float currentVelocity = animation.velocity;
            SpringForce force = animation.spring;
            // The spring counts as settled only when both speed and distance to the final position
            // are under its thresholds. For example, with both thresholds at 1, a velocity of 0.5
            // and a distance of 3 keep it running.
            if (Math.abs(currentVelocity) < force.velocityThreshold
                    && Math.abs(clampedValue - (float) force.finalPosition) < force.displacementThreshold) {
               animation.value = (float) animation.spring.finalPosition;
               animation.velocity = 0.0F;
               finished = true;
            } else {
               finished = false;
            }
         }

         // Clamps again on every path, including the end-request path, which skipped the earlier
         // clamp.
         this.value = Math.min(this.value, Float.MAX_VALUE);
         this.value = Math.max(this.value, this.minValue);
         this.setPropertyValue(this.value);
         if (finished) {
            this.running = false;
            AnimationHandler handler = AnimationHandler.getInstance();
            handler.callbackStartTimes.remove(this);
            // The slot is nulled rather than removed because runFrame may be walking the list by
            // index; cleanupRequired makes it compact the list after its loop.
            int index = handler.callbacks.indexOf(this);
            if (index >= 0) {
               handler.callbacks.set(index, null);
               handler.cleanupRequired = true;
            }

            // Resetting lastFrameTime makes the next start begin with a first frame that takes no
            // step.
            this.lastFrameTime = 0L;
            this.startValueIsSet = false;

            for(int i = 0; i < this.endListeners.size(); ++i) {
               if (this.endListeners.get(i) != null) {
                  // End listeners always get canceled as false here, with the final value and a
                  // velocity of zero.
                  this.endListeners.get(i).onAnimationEnd(this, false, this.value, this.velocity);
               }
            }

            removeNullEntries(this.endListeners);
         }

         return finished;
      }
   }

   /**
    * Listeners see the value already written to the target; null listener entries are skipped and
    * removed afterwards.
    */
   public void setPropertyValue(float newValue) {
      this.property.N(this.target, newValue);

      for(int i = 0; i < this.updateListeners.size(); ++i) {
         if (this.updateListeners.get(i) != null) {
            this.updateListeners.get(i).onAnimationUpdate(this, this.value, this.velocity);
         }
      }

      removeNullEntries(this.updateListeners);
   }

   public interface OnAnimationUpdateListener {
      void onAnimationUpdate(DynamicAnimation animation, float value, float velocity);
   }

   public interface OnAnimationEndListener {
      void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity);
   }

   public static class ValueAndVelocity {
      public float value;
      public float velocity;
   }

   public abstract static class ViewProperty extends c6.h_2 {
      private ViewProperty(String name) {
         super(name);
      }
   }
}
