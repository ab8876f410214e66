/*
 * Serves one of four bindings from a single Provider class, chosen by the index given at
 * construction. Each get() casts the stored module and the wrapped provider's value to the types
 * of that case and checks both for null. Case 0 builds a new TopicSubscriber around the messaging
 * instance, cases 1 and 2 hand back the provider's value unchanged, and the default case passes a
 * context to a static call and returns its result.
 */
package app.injection4;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import app.customers.search.SearchContract;
import app.messaging.TopicSubscriber;
import app.rmc.RmcRepositoryImpl;
import datasource.DataSourceModule;
import feature.FeatureViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MessagingFactory implements javax.inject.Provider {
   /**
    * The object's type differs per case and is cast in get(), so a module that does not match the
    * index throws ClassCastException there.
    */
   public final Object module;
   public final javax.inject.Provider provider;
   /**
    * 0, 1 and 2 pick the first three cases; any other value reaches the default branch.
    */
   public final int caseIndex;

   public MessagingFactory(Object module, javax.inject.Provider provider, int index) {
      this.caseIndex = index;
      this.module = module;
      this.provider = provider;
   }

   @Override
   public Object get() {
      switch (this.caseIndex) {
         case 0: {
            AddComplaintPhotoSubcomponent module = (AddComplaintPhotoSubcomponent)this.module;
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.provider.get();
            // The module is only null-checked; the result depends on the provider's value alone.
            Objects.requireNonNull(module);
            Intrinsics.checkNotNullParameter(firebaseMessaging, "firebaseMessaging");
            return new TopicSubscriber(firebaseMessaging);
         }
         case 1: {
            DataSourceModule module = (DataSourceModule)this.module;
            RmcRepositoryImpl impl = (RmcRepositoryImpl)this.provider.get();
            Objects.requireNonNull(module);
            Intrinsics.checkNotNullParameter(impl, "dataSourceImpl");
            // The same object the provider returned is exposed under this binding, with no
            // wrapping.
            return impl;
         }
         case 2: {
            SearchContract searchContract = (SearchContract)this.module;
            FeatureViewModel viewModel = (FeatureViewModel)this.provider.get();
            Objects.requireNonNull(searchContract);
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            return viewModel;
         }
         default: {
            com.bumptech.glide.load.engine.o_2 engineModule = (com.bumptech.glide.load.engine.o_2)this.module;
            Context context = (Context)this.provider.get();
            Objects.requireNonNull(engineModule);
            Intrinsics.checkNotNullParameter(context, "context");
            w4.k_2 instance = w4.k_2.i(context);
            // A null result from the static call fails here with the message naming
            // getInstance(context), instead of being injected.
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
            return instance;
         }
      }
   }
}
