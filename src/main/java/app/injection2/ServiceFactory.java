/*
 * Serves as one Provider class for five different objects. The type given at construction picks
 * which constructor get() calls, and the four wrapped providers supply that constructor's
 * arguments in order. Each get() call asks all four providers again and builds a new object, so
 * any sharing comes from those providers. The providers are raw, so each cast inside a case only
 * succeeds if the providers were wired for that type.
 */
package app.injection2;

import android.content.Context;

import app.agentauth3.ApiClients;
import app.agentauth3.MasterServerAuthenticator;
import app.cache.WelviVikRepository;
import app.dispatchers.AppCoroutineDispatchers;
import app.helpers.GalveVexViewModel;
import app.notification.GeneralNotificationBuilder;
import app.nudges.NudgesStateQuery;
import app.paging.LanguageHelper;
import remote.ApiService;
import app.settings.SettingsStore;
import app.usecase.ReportEventUseCase;
import app.bellero.viewmodel.StoreBelleRoViewModel;

import buildinfo.BuildConfigData;

import notifications.NotificationChannels;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import jalrilix.FetchJalriLix;

import w2.u_2;

import website.work.FetchSuggestedDomainsUseCase;

public final class ServiceFactory implements javax.inject.Provider {
    /**
     * Values 0 to 3 select a named case; any other value, such as 4 or -1, goes to the default
     * case.
     */
    public final int type;
    /**
     * Its meaning depends on type; for example, it supplies the ApiService for type 0 but the
     * Context for type 2.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;

    public ServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        // A provider of the wrong type fails here with ClassCastException, not when the factory is
        // constructed.
        switch (type) {
            case 0: {
                // The providers are called from first to fourth before the constructor runs, so
                // any side effects of their get() happen in that order.
                ApiService apiService = (ApiService) firstProvider.get();
                WelviVikRepository repository = (WelviVikRepository) secondProvider.get();
                LanguageHelper languageHelper = (LanguageHelper) thirdProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) fourthProvider.get();
                return new AayuCardsRepoImpl(apiService, repository, languageHelper, dispatchers);
            }
            case 1: {
                MasterServerAuthenticator authenticator = (MasterServerAuthenticator) firstProvider.get();
                OkHttpClient client = (OkHttpClient) secondProvider.get();
                Interceptor interceptor = (Interceptor) thirdProvider.get();
                SettingsStore settings = (SettingsStore) fourthProvider.get();
                return new ApiClients(authenticator, client, interceptor, settings);
            }
            case 2: {
                Context context = (Context) firstProvider.get();
                NotificationChannels channels = (NotificationChannels) secondProvider.get();
                u_2 manager = (u_2) thirdProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) fourthProvider.get();
                return new GeneralNotificationBuilder(context, channels, manager, dispatchers);
            }
            case 3: {
                NudgesStateQuery query = (NudgesStateQuery) firstProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
                SettingsStore settings = (SettingsStore) thirdProvider.get();
                FetchJalriLix fetch = (FetchJalriLix) fourthProvider.get();
                return new GalveVexViewModel(query, dispatchers, settings, fetch);
            }
            // Type 4 and every other unmatched value build a StoreBelleRoViewModel, so an
            // unexpected type value yields this object rather than an error.
            default: {
                SettingsStore settings = (SettingsStore) firstProvider.get();
                FetchSuggestedDomainsUseCase domains = (FetchSuggestedDomainsUseCase) secondProvider.get();
                BuildConfigData buildConfig = (BuildConfigData) thirdProvider.get();
                ReportEventUseCase report = (ReportEventUseCase) fourthProvider.get();
                return new StoreBelleRoViewModel(settings, domains, buildConfig, report);
            }
        }
    }
}
