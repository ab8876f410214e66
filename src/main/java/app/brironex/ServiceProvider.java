/*
 * One provider class serves four unrelated bindings: switchId, fixed at construction, picks which
 * object get builds from the four raw providers. 0 builds a BriroNexRepository, 1 a
 * GeneralNotificationBuilder and 2 a CustomerSearchViewModel; any other value, negative ones
 * included, builds an InsightsDashboardViewModel. Because the providers are untyped, each case
 * casts their values, so the providers passed in must fill the positions that case expects or get
 * throws ClassCastException. Each call draws fresh values from every provider and returns a new
 * object.
 */
package app.brironex;

import android.content.Context;

import app.deeplink.DeeplinkNavigator;
import app.di.providers.FlyyNotificationPoster;
import app.dispatchers.AppCoroutineDispatchers;
import app.notification.GeneralNotificationBuilder;
import app.paging.LanguageHelper;
import app.remote.MhcApiService;
import app.settings.SettingsStore;
import buildinfo.BuildConfigData;
import customer.search.CustomerSearchViewModel;
import customers.ListCustomersFlowUseCase;
import injection.GetShareMessageUseCase;
import insights.FetchAllStatsUseCase;
import notifications.NotificationChannels;
import remoteconfig.RemoteConfig;
import wallet.insightsdashboard.InsightsDashboardViewModel;

public final class ServiceProvider implements fa0.a_2 {
  public final int switchId;

  /**
   * The meaning of each provider depends on switchId; for example firstProvider yields the
   * MhcApiService for 0 but the RemoteConfig for 1.
   */
  public final fa0.a_2 firstProvider;

  public final fa0.a_2 secondProvider;

  public final fa0.a_2 thirdProvider;

  public final fa0.a_2 fourthProvider;

  public ServiceProvider(fa0.a_2 firstProvider, fa0.a_2 secondProvider, fa0.a_2 thirdProvider, fa0.a_2 fourthProvider, int switchId) {
    this.switchId = switchId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0:
        {
          MhcApiService serverApis = (MhcApiService) firstProvider.get();
          SettingsStore settingsStore = (SettingsStore) secondProvider.get();
          BuildConfigData buildConfig = (BuildConfigData) thirdProvider.get();
          LanguageHelper languageHelper = (LanguageHelper) fourthProvider.get();
          // Providers are drawn first to fourth, in the order of this constructor's parameters.
          return new BriroNexRepository(serverApis, settingsStore, buildConfig, languageHelper);
        }
      case 1:
        {
          RemoteConfig remoteConfig = (RemoteConfig) firstProvider.get();
          Context context = (Context) secondProvider.get();
          NotificationChannels notificationChannels = (NotificationChannels) thirdProvider.get();
          FlyyNotificationPoster notificationPoster = (FlyyNotificationPoster) fourthProvider.get();
          return new GeneralNotificationBuilder(remoteConfig, context, notificationChannels, notificationPoster);
        }
      case 2:
        {
          AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) firstProvider.get();
          SettingsStore settingsStore = (SettingsStore) secondProvider.get();
          ListCustomersFlowUseCase listCustomersUseCase = (ListCustomersFlowUseCase) thirdProvider.get();
          GetShareMessageUseCase shareMessageUseCase = (GetShareMessageUseCase) fourthProvider.get();
          return new CustomerSearchViewModel(dispatchers, settingsStore, listCustomersUseCase, shareMessageUseCase);
        }
      // Any switchId other than 0, 1 or 2 lands here, so a mistyped id builds an
      // InsightsDashboardViewModel if the provider types happen to fit, and otherwise fails on the
      // casts.
      default:
        {
          DeeplinkNavigator deeplinkNavigator = (DeeplinkNavigator) firstProvider.get();
          SettingsStore settingsStore = (SettingsStore) secondProvider.get();
          BuildConfigData buildConfig = (BuildConfigData) thirdProvider.get();
          FetchAllStatsUseCase fetchAllStatsUseCase = (FetchAllStatsUseCase) fourthProvider.get();
          return new InsightsDashboardViewModel(deeplinkNavigator, settingsStore, buildConfig, fetchAllStatsUseCase);
        }
    }
  }
}
