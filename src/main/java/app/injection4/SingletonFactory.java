/*
 * Supplies one of three shared objects, chosen by the constructor's index. These are an instance
 * created on first use and kept in a static field, the default FirebaseCrashlytics instance, or
 * the result of a static call that is checked for null.
 */
package app.injection4;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SingletonFactory implements javax.inject.Provider {
   public final Object module;
   public final int caseIndex;

   public SingletonFactory(Object module, int index) {
      this.caseIndex = index;
      this.module = module;
   }

   @Override
   public Object get() {
      switch (this.caseIndex) {
         case 0: {
            Objects.requireNonNull((AddComplaintPhotoSubcomponent)this.module);
            // lazily creates the shared instance under a class lock
            v40.a_2 helper = v40.a_2.b;
            // The unlocked read lets later calls skip the lock once the field is set; the second
            // read inside the lock keeps two threads from each creating an instance.
            if (helper == null) {
               synchronized (v40.a_2.class) {
                  helper = v40.a_2.b;
                  if (helper == null) {
                     helper = new v40.a_2(null);
                  }
                  // The field is written back even when another thread set it first, which leaves
                  // it unchanged.
                  v40.a_2.b = helper;
               }
            }
            return helper;
         }
         case 1: {
            Objects.requireNonNull((AddComplaintPhotoSubcomponent)this.module);
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance()");
            return crashlytics;
         }
         default: {
            Objects.requireNonNull((zh.a_2)this.module);
            yh.b_2 config = yh.b_2.e();
            // A null result from the static call throws NullPointerException instead of being
            // injected.
            Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
            return config;
         }
      }
   }
}
