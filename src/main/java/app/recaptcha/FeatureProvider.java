/*
 * A switch-based provider: switchId picks between a VerifyReCaptchaTokenWorker for 0 and a
 * PayoutsViewModel for any other value, each built from five raw providers cast to the types that
 * case expects. The first and fourth positions hold the same types in both cases,
 * AppCoroutineDispatchers and BuildConfigData; the second, third and fifth differ, so the
 * providers must be passed in the order of the chosen case. Every call creates a new object.
 */
package app.recaptcha;

import agent.api.AgentApi;
import app.deeplink.DeeplinkNavigator;
import app.dispatchers.AppCoroutineDispatchers;
import app.paging.LanguageHelper;
import app.payouts.usecase.PayoutsListingUseCase;
import app.payouts.usecase.RegenerateCashGramUseCase;
import app.settings.SettingsStore;
import buildinfo.BuildConfigData;
import payouts.PayoutsViewModel;

public final class FeatureProvider implements fa0.a_2 {
  /**
   * 0 selects the worker; every other value, negatives included, selects the view model.
   */
  public final int switchId;

  public final fa0.a_2 firstProvider;

  public final fa0.a_2 secondProvider;

  public final fa0.a_2 thirdProvider;

  public final fa0.a_2 fourthProvider;

  public final fa0.a_2 fifthProvider;

  public FeatureProvider(fa0.a_2 firstProvider, fa0.a_2 secondProvider, fa0.a_2 thirdProvider, fa0.a_2 fourthProvider, fa0.a_2 fifthProvider, int switchId) {
    this.switchId = switchId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0:
        {
          AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) firstProvider.get();
          SettingsStore settingsStore = (SettingsStore) secondProvider.get();
          AgentApi agentApi = (AgentApi) thirdProvider.get();
          BuildConfigData buildConfig = (BuildConfigData) fourthProvider.get();
          LanguageHelper languageHelper = (LanguageHelper) fifthProvider.get();
          return new VerifyReCaptchaTokenWorker(dispatchers, settingsStore, agentApi, buildConfig, languageHelper);
        }
      // A wrong provider order throws ClassCastException here when the casts run, not when
      // FeatureProvider is constructed.
      default:
        {
          AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) firstProvider.get();
          PayoutsListingUseCase payoutsListingUseCase = (PayoutsListingUseCase) secondProvider.get();
          RegenerateCashGramUseCase regenerateCashGramUseCase = (RegenerateCashGramUseCase) thirdProvider.get();
          BuildConfigData buildConfig = (BuildConfigData) fourthProvider.get();
          DeeplinkNavigator deeplinkNavigator = (DeeplinkNavigator) fifthProvider.get();
          return new PayoutsViewModel(dispatchers, payoutsListingUseCase, regenerateCashGramUseCase, buildConfig, deeplinkNavigator);
        }
    }
  }
}
