/*
 * Builds a LedgerDashboardViewModel from eleven dependencies, each held as an a_2 and fetched
 * through its get() only when the view model is built. Each get() call here fetches every
 * dependency again and returns a new view model, so nothing is cached. The field names do not
 * describe what the fields hold; the generic type of each field and the constructor's parameter
 * order decide which dependency goes where.
 */
package ledger.dashboard;

import app.dispatchers.AppCoroutineDispatchers;
import app.ledger.DownloadLedgerUseCase;
import app.ledger.FetchLedgerStateUseCase;
import app.ledger.FetchLedgerTransactionsUseCase;
import app.nudges.NudgesStateQuery;
import app.settings.SettingsStore;
import app.deeplink.DeeplinkNavigator;
import app.usecase.SetAgentOnlineUseCase;
import app.agentauth2.UpdateAgentDetailsUseCase;
import buildinfo.BuildConfigData;
import app.signin.DorreLioDelegate;
import fa0.a_2;

public final class LedgerViewModelFactory implements a_2 {
    public final a_2<SettingsStore> analyticsProvider;
    public final a_2<AppCoroutineDispatchers> cacheProvider;
    public final a_2<SetAgentOnlineUseCase> contextProvider;
    public final a_2<BuildConfigData> dispatcherProvider;
    public final a_2<NudgesStateQuery> dataSourceProvider;
    public final a_2<DownloadLedgerUseCase> ledgerUseCaseProvider;
    public final a_2<DorreLioDelegate> authProvider;
    public final a_2<UpdateAgentDetailsUseCase> networkProvider;
    public final a_2<FetchLedgerStateUseCase> ledgerApiProvider;
    public final a_2<FetchLedgerTransactionsUseCase> ledgerLocalProvider;
    public final a_2<DeeplinkNavigator> ledgerMapperProvider;

    /**
     * Parameters come in the same order as the LedgerDashboardViewModel constructor arguments,
     * which differs from the order the fields are declared in.
     */
    public LedgerViewModelFactory(a_2<NudgesStateQuery> dataSourceProvider, a_2<DorreLioDelegate> authProvider, a_2<SettingsStore> analyticsProvider, a_2<AppCoroutineDispatchers> cacheProvider, a_2<FetchLedgerStateUseCase> ledgerApiProvider, a_2<FetchLedgerTransactionsUseCase> ledgerLocalProvider, a_2<DeeplinkNavigator> ledgerMapperProvider, a_2<BuildConfigData> dispatcherProvider, a_2<DownloadLedgerUseCase> ledgerUseCaseProvider, a_2<UpdateAgentDetailsUseCase> networkProvider, a_2<SetAgentOnlineUseCase> contextProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.authProvider = authProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
        this.ledgerApiProvider = ledgerApiProvider;
        this.ledgerLocalProvider = ledgerLocalProvider;
        this.ledgerMapperProvider = ledgerMapperProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.ledgerUseCaseProvider = ledgerUseCaseProvider;
        this.networkProvider = networkProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Dependencies are fetched one at a time in constructor order, so any work done by the
        // get() calls happens in that order before the view model exists.
        NudgesStateQuery nudgesStateQuery = this.dataSourceProvider.get();
        DorreLioDelegate dorreLioDelegate = this.authProvider.get();
        SettingsStore settingsStore = this.analyticsProvider.get();
        AppCoroutineDispatchers appCoroutineDispatchers = this.cacheProvider.get();
        FetchLedgerStateUseCase fetchLedgerStateUseCase = this.ledgerApiProvider.get();
        FetchLedgerTransactionsUseCase fetchLedgerTransactionsUseCase = this.ledgerLocalProvider.get();
        DeeplinkNavigator deeplinkNavigator = this.ledgerMapperProvider.get();
        BuildConfigData buildConfigData = this.dispatcherProvider.get();
        DownloadLedgerUseCase downloadLedgerUseCase = this.ledgerUseCaseProvider.get();
        UpdateAgentDetailsUseCase updateAgentDetailsUseCase = this.networkProvider.get();
        SetAgentOnlineUseCase setAgentOnlineUseCase = this.contextProvider.get();
        // The arguments follow the view model's constructor order: query, delegate, store,
        // dispatchers, the two fetch use cases, navigator, build data, then the download, update
        // and online use cases.
        return new LedgerDashboardViewModel(nudgesStateQuery, dorreLioDelegate, settingsStore, appCoroutineDispatchers, fetchLedgerStateUseCase, fetchLedgerTransactionsUseCase, deeplinkNavigator, buildConfigData, downloadLedgerUseCase, updateAgentDetailsUseCase, setAgentOnlineUseCase);
    }
}
