/*
 * Supplies either a BoxStoreCache built from a context and a store, or a DirectLoginViewModel
 * built from three provider values. Each get() pulls current values from the providers and returns
 * a new object. Whether anything is shared depends only on the providers passed in.
 */
package app.injection4;

import android.content.Context;

import io.objectbox.BoxStore;

import app.jalbeza.JalbeZaByTokenUseCase;
import app.settings.SettingsStore;
import buildinfo.BuildConfigData;
import directlogin.DirectLoginViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * The constructor chosen fixes the case. The first sets 0 and yields a BoxStoreCache. The second
 * sets 1 and reuses the same three fields for a SettingsStore, a BuildConfigData and a provider of
 * JalbeZaByTokenUseCase, so the field names fit case 0 only.
 */
public final class ViewModelFactory implements javax.inject.Provider {
   public final Object module;
   public final javax.inject.Provider contextProvider;
   public final javax.inject.Provider storeProvider;
   /**
    * Set only by the constructors, to 0 or 1; any value other than 0 reaches the default branch.
    */
   public final int caseIndex;

   public ViewModelFactory(AddComplaintPhotoSubcomponent module, javax.inject.Provider contextProvider, javax.inject.Provider storeProvider) {
      this.caseIndex = 0;
      this.module = module;
      this.contextProvider = contextProvider;
      this.storeProvider = storeProvider;
   }

   /**
    * The third argument is a provider kept in the module field; the default case casts it back to
    * Provider before calling it.
    */
   public ViewModelFactory(javax.inject.Provider contextProvider, javax.inject.Provider storeProvider, javax.inject.Provider module) {
      this.caseIndex = 1;
      this.contextProvider = contextProvider;
      this.storeProvider = storeProvider;
      this.module = module;
   }

   @Override
   public Object get() {
      switch (this.caseIndex) {
         case 0: {
            AddComplaintPhotoSubcomponent module = (AddComplaintPhotoSubcomponent)this.module;
            Context context = (Context)this.contextProvider.get();
            BoxStore store = (BoxStore)this.storeProvider.get();
            // Only case 0 checks its inputs for null; the default case passes the provider values
            // on without checks.
            Objects.requireNonNull(module);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(store, "boxStore");
            return new BoxStoreCache(store, context);
         }
         default: {
            SettingsStore settingsStore = (SettingsStore)this.contextProvider.get();
            BuildConfigData config = (BuildConfigData)this.storeProvider.get();
            // The use case is fetched from its provider at this point, once per get(), right
            // before the view model is built.
            JalbeZaByTokenUseCase tokenUseCase = (JalbeZaByTokenUseCase)((javax.inject.Provider)this.module).get();
            return new DirectLoginViewModel(settingsStore, config, tokenUseCase);
         }
      }
   }
}
