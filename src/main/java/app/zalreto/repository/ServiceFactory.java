/*
 * Builds one of fifteen objects, chosen by id, each wrapping the single value taken from one
 * upstream provider. Every get() call reads the upstream once, casts it to the type that case
 * expects and returns a new instance, so nothing is cached and the upstream must supply the type
 * that matches the id. Some outputs are inputs of other cases: case 7 builds a LanguageHelper,
 * which case 3 consumes, so a factory with id 7 can serve as the upstream of one with id 3.
 */
package app.zalreto.repository;

import data.bank.BankRepository;

import app.cache.AgentBankDetailsRepository;
import app.cache.AgentStatusCache;

import app.config.AppConfigProvider;

import app.config.AppConfigDataSet;

import app.deeplink.DeeplinkNavigator;

import earnings.EarningsRepository;

import dashboard.LoadGalroTraUseCase;

import family.FamilyDataSource;
import family.FamilyRepository;

import app.followup2.FollowUpRepository;

import followupusecase.FollowUpSubmitUseCase;

import io.objectbox.BoxStore;

import app.paging.LanguageHelper;

import app.language.SelectLanguageViewModel;

import network.NetworkService;

import agentdata.PanelRepository;

import preferences.AgentPreferences;

import signin.AgentSignInDelegate;

import agent.signin.DorreLioViewModelDelegator;

import upload.FileUploadRepository;

import uploadusecase.FileUploadUseCase;

import app.usecase.ObserveAgentAvailabilityUseCase;
import app.usecase.ValidateAgentVpaUseCase;

import wallet.WalletPaymentCycleViewModel;

/**
 * Provides one of several dependencies, chosen by {@code id}, from a single upstream provider.
 */
public final class ServiceFactory implements fa0.a_2 {
    /**
     * Values 0 through 13 select explicit cases; any other value, including negatives and numbers
     * above 13, falls through to the file upload use case.
     */
    public final int id;
    /**
     * Its expected type varies with id: a BoxStore for 4 and 5, a PanelRepository for 8 and 9,
     * AgentPreferences for 7 and 11, a NetworkService for 0, and so on.
     */
    public final fa0.a_2 dependencyProvider;

    public ServiceFactory(fa0.a_2 dependencyProvider, int id) {
        this.id = id;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // A wrong upstream type shows up as a ClassCastException at the cast, before any
        // constructor runs.
        switch (id) {
            case 0:
                {
                    NetworkService networkService = (NetworkService) dependencyProvider.get();
                    return new AbhmRepositoryImpl(networkService);
                }
            case 1:
                {
                    AppConfigDataSet appConfigDataSet = (AppConfigDataSet) dependencyProvider.get();
                    return new AppConfigProvider(appConfigDataSet);
                }
            case 2:
                {
                    AgentSignInDelegate dorreLioDelegate = (AgentSignInDelegate) dependencyProvider.get();
                    return new DorreLioViewModelDelegator(dorreLioDelegate);
                }
            case 3:
                {
                    LanguageHelper languageHelper = (LanguageHelper) dependencyProvider.get();
                    return new SelectLanguageViewModel(languageHelper);
                }
            case 4:
                {
                    // Cases 4 and 5 take the same store type but build different caches over it,
                    // so one BoxStore provider can back both factories.
                    BoxStore store = (BoxStore) dependencyProvider.get();
                    return new AgentBankDetailsRepository(store);
                }
            case 5:
                {
                    BoxStore store = (BoxStore) dependencyProvider.get();
                    return new AgentStatusCache(store);
                }
            case 6:
                {
                    FamilyDataSource familyDataSource = (FamilyDataSource) dependencyProvider.get();
                    return new FamilyRepository(familyDataSource);
                }
            case 7:
                {
                    AgentPreferences agentPreferences = (AgentPreferences) dependencyProvider.get();
                    return new LanguageHelper(agentPreferences);
                }
            case 8:
                {
                    PanelRepository panelRepository = (PanelRepository) dependencyProvider.get();
                    return new ObserveAgentAvailabilityUseCase(panelRepository);
                }
            case 9:
                {
                    PanelRepository panelRepository = (PanelRepository) dependencyProvider.get();
                    return new ValidateAgentVpaUseCase(panelRepository);
                }
            case 10:
                {
                    EarningsRepository earningsRepository = (EarningsRepository) dependencyProvider.get();
                    return new LoadGalroTraUseCase(earningsRepository);
                }
            case 11:
                {
                    AgentPreferences agentPreferences = (AgentPreferences) dependencyProvider.get();
                    return new DeeplinkNavigator(agentPreferences);
                }
            case 12:
                {
                    BankRepository bankRepository = (BankRepository) dependencyProvider.get();
                    return new WalletPaymentCycleViewModel(bankRepository);
                }
            case 13:
                {
                    FollowUpRepository followUpRepository = (FollowUpRepository) dependencyProvider.get();
                    return new FollowUpSubmitUseCase(followUpRepository);
                }
            // Catches every id not listed above, so a mistyped id yields a FileUploadUseCase and
            // fails only if the upstream is not a FileUploadRepository.
            default:
                {
                    FileUploadRepository fileUploadRepository = (FileUploadRepository) dependencyProvider.get();
                    return new FileUploadUseCase(fileUploadRepository);
                }
        }
    }
}
