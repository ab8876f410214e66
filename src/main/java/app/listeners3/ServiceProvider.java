/*
 * Builds one of three objects on demand, selected by switchId. Each branch pulls its dependencies
 * from injected providers at call time. The first constructor serves switchId 0 and 1, where
 * module is itself a provider for the fourth dependency. The second constructor fixes switchId to
 * 2, so module holds an AppModule. Every call to get() builds a new instance.
 */
package app.listeners3;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import agentdata.PanelRepository;
import analytics2.AnalyticsTrackerImpl;
import buildinfo.BuildConfigData;
import app.deeplink.DeeplinkNavigator;
import app.dispatchers.AppCoroutineDispatchers;
import app.injection4.AppModule;
import app.misc.GetMiscDataUseCase;
import recentsearch.SearchMedicinesUseCase;
import app.settings.SettingsStore;
import app.usecase.UpdateTrainingVideoWatchDetailsUseCase;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider implements fa0.a_2 {
  /**
   * Values 0 and 1 pick their own case, and any other value uses the default branch, which needs
   * module to be an AppModule.
   */
  public final int switchId;

  public final fa0.a_2 firstProvider;

  public final fa0.a_2 secondProvider;

  public final fa0.a_2 thirdProvider;

  /**
   * Typed as Object because it holds a provider under the first constructor and an AppModule under
   * the second. Each branch casts it accordingly.
   */
  public final Object module;

  public ServiceProvider(fa0.a_2 firstProvider, fa0.a_2 secondProvider, fa0.a_2 thirdProvider,
      fa0.a_2 module, int switchId) {
    this.switchId = switchId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.module = module;
  }

  public ServiceProvider(AppModule module, fa0.a_2 firstProvider,
      fa0.a_2 secondProvider, fa0.a_2 thirdProvider) {
    this.switchId = 2;
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: {
        // All four providers are queried on every call, and module is cast back to a provider for
        // the navigator dependency.
        return new FaqWebViewViewModel((SettingsStore) firstProvider.get(), (GetMiscDataUseCase) secondProvider.get(), (UpdateTrainingVideoWatchDetailsUseCase) thirdProvider.get(), (DeeplinkNavigator) ((fa0.a_2) module).get());
      }
      case 1: {
        return new SearchMedicinesUseCase((AppCoroutineDispatchers) firstProvider.get(), (PanelRepository) secondProvider.get(), (SettingsStore) thirdProvider.get(), (BuildConfigData) ((fa0.a_2) module).get());
      }
      default: {
        AppModule appModule = (AppModule) module;
        FirebaseAnalytics analytics = (FirebaseAnalytics) firstProvider.get();
        SettingsStore agentPreferences = (SettingsStore) secondProvider.get();
        Context context = (Context) thirdProvider.get();
        // The module only goes through a null check and is not otherwise used to build the
        // tracker.
        Objects.requireNonNull(appModule);
        // Each dependency is checked right after its provider returns, so a null from any provider
        // throws before the tracker is created.
        Intrinsics.checkNotNullParameter(analytics, "firebaseAnalytics");
        Intrinsics.checkNotNullParameter(agentPreferences, "agentPreferences");
        Intrinsics.checkNotNullParameter(context, "context");
        return new AnalyticsTrackerImpl(analytics, agentPreferences, context);
      }
    }
  }
}
