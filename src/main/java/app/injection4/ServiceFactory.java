/*
 * Supplies one of three objects, chosen by the index given at construction: build configuration
 * data, the default FirebaseAuth instance, or a field read from a module of another type. Each
 * get() casts the module to the type its case expects and null-checks it before anything else.
 * Only the default case reads anything from the module.
 */
package app.injection4;

import android.os.Build;

import com.google.firebase.auth.FirebaseAuth;
import com.alveza.mhcpanel.base.utils.extensions.BuildType;

import buildinfo.BuildConfigData;
import buildinfo2.BuildUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ServiceFactory implements javax.inject.Provider {
   public final Object module;
   /**
    * 0 and 1 select the first two cases; every other value reaches the default branch.
    */
   public final int caseIndex;

   public ServiceFactory(Object module, int index) {
      this.caseIndex = index;
      this.module = module;
   }

   @Override
   public Object get() {
      switch (this.caseIndex) {
         case 0: {
            Objects.requireNonNull((AddComplaintPhotoSubcomponent)this.module);
            // The static build type is read at call time, so each new BuildConfigData reflects its
            // value at that moment.
            BuildType buildType = BuildUtils.buildType;
            String device = Build.DEVICE;
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            // A null Build string fails here with the field's name as the message, before the
            // object is built.
            Intrinsics.checkNotNullExpressionValue(model, "MODEL");
            Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
            Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
            // Each call creates a new BuildConfigData. Apart from the three device strings and the
            // servers' addresses (a system property of the field's name, else the literal), every
            // argument is a literal fixed in code.
            return new BuildConfigData(false, false, "com.alveza.mhcpanel", buildType, 1090, "8.4.7", 16,
                  System.getProperty("dataServerUrl", "https://records.clinicpanel.example"),
                  System.getProperty("omsServerUrl", "https://orders.clinicpanel.example/"),
                  System.getProperty("serverUrl", "https://agents.clinicpanel.example"),
                  System.getProperty("socketServerUrl", "https://stock.clinicpanel.example:7071"), model, manufacturer, device);
         }
         case 1: {
            Objects.requireNonNull((AddComplaintPhotoSubcomponent)this.module);
            // FirebaseAuth.getInstance() returns the auth object of the default Firebase app.
            FirebaseAuth auth = FirebaseAuth.getInstance();
            Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
            return auth;
         }
         default: {
            oh.b_2<ji.g_2> remoteConfigComponent = ((zh.a_2)this.module).c;
            // A null field value throws NullPointerException with this message rather than being
            // passed on.
            Objects.requireNonNull(remoteConfigComponent, "Cannot return null from a non-@Nullable @Provides method");
            return remoteConfigComponent;
         }
      }
   }
}
