/*
 * Builds a ContactListViewModel from seven injected providers. The constructor only stores the
 * providers. Each call to get() asks every provider for its value and passes the seven results, in
 * a fixed order, to the view model constructor. Nothing is cached here, so whether two get() calls
 * share dependencies depends only on the providers supplied.
 */
package app.contactlist;

import customers.AddCustomersUseCase;
import customers.FetchCustomerStatsUseCase;
import buildinfo.BuildConfigData;
import app.dispatchers.AppCoroutineDispatchers;
import app.fenrolix.flow.PagedQueryUseCase;
import app.fenrolix.flow.StringQueryUseCase;
import app.settings.SettingsStore;
import fa0.Provider;

public final class ServiceProviderFactory implements Provider {

    /**
     * Each field supplies the type in its generic parameter, not what its name suggests:
     * taskProvider gives FetchCustomerStatsUseCase, authProvider the dispatchers, userProvider the
     * SettingsStore, sessionProvider the paged query, profileProvider the string query and
     * repositoryProvider AddCustomersUseCase.
     */
    public final Provider<FetchCustomerStatsUseCase> taskProvider;
    public final Provider<AppCoroutineDispatchers> authProvider;
    public final Provider<SettingsStore> userProvider;
    public final Provider<PagedQueryUseCase> sessionProvider;
    public final Provider<StringQueryUseCase> profileProvider;
    public final Provider<AddCustomersUseCase> repositoryProvider;
    public final Provider<BuildConfigData> configProvider;

    public ServiceProviderFactory(Provider<FetchCustomerStatsUseCase> taskProvider,
                                  Provider<AppCoroutineDispatchers> authProvider, Provider<SettingsStore> userProvider,
                                  Provider<PagedQueryUseCase> sessionProvider, Provider<StringQueryUseCase> profileProvider,
                                  Provider<AddCustomersUseCase> repositoryProvider, Provider<BuildConfigData> configProvider) {
        this.taskProvider = taskProvider;
        this.authProvider = authProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get(){

        // All seven values are fetched before construction, so a provider that throws stops get()
        // before any view model exists.
        FetchCustomerStatsUseCase fetchCustomerStatsUseCase = this.taskProvider.get();
        AppCoroutineDispatchers appDispatchers = this.authProvider.get();
        SettingsStore settingsStore = this.userProvider.get();
        PagedQueryUseCase pagedQueryUseCase = this.sessionProvider.get();
        StringQueryUseCase stringQueryUsecase = this.profileProvider.get();
        AddCustomersUseCase addCustomersUseCase = this.repositoryProvider.get();
        BuildConfigData buildConfigData = this.configProvider.get();

        // Argument order must stay in step with the ContactListViewModel constructor, because
        // several parameters could be swapped only by moving these variables.
        return new ContactListViewModel(fetchCustomerStatsUseCase, appDispatchers,
                settingsStore, pagedQueryUseCase, stringQueryUsecase,
                addCustomersUseCase, buildConfigData);
    }
}
