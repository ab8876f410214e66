/*
 * Builds one of two objects, chosen by id, from eight injected providers: id 0 assembles an
 * AgentAuthRepositoryImpl and every other id assembles an AddCustomPosterUseCase. Each get() call
 * queries all eight providers in slot order, casts each result to the type its branch expects and
 * passes them by position to a new constructor call, so nothing is cached here. Only the first
 * slot yields the same type (AgentPreferences) in both branches. The other seven are read as
 * different types per branch, so the providers wired in must match the id they are paired with.
 */
package agent.api;

import buildinfo.BuildConfigData;

import cache.AgentOnboardingDraftCache;
import app.cache.AgentProfileRepository;
import app.cache.AgentStatusCache;
import app.cache.BoxQuaraDor;

import app.dispatchers.AppCoroutineDispatchers;

import agentdata.PanelRepository;

import brironex.AddCustomPosterUseCase;

import preferences.AgentPreferences;

import remote.AgentApiService;

import app.analytics2.EventTracker;

import app.uploadfile.FetchGeneralFileUploadUrlsUseCase;

import uploadusecase.UploadGeneralFilesUseCase;

import app.usecase.UploadAgentFileUseCase;

import v4.WorkManagerSource;

/**
 * Provides one of two eight-dependency components, chosen by {@code id}.
 */
public final class ComponentFactory implements fa0.a_2 {
    /**
     * Zero selects the auth repository branch; any other value, negative ones included, selects
     * the poster use case branch.
     */
    public final int id;
    public final fa0.a_2 preferencesProvider;
    public final fa0.a_2 secondProvider;
    public final fa0.a_2 thirdProvider;
    public final fa0.a_2 fourthProvider;
    public final fa0.a_2 fifthProvider;
    public final fa0.a_2 sixthProvider;
    public final fa0.a_2 seventhProvider;
    public final fa0.a_2 eighthProvider;

    /**
     * The id comes last in the argument list even though it is stored first; the providers must be
     * passed in the slot order the chosen branch reads them.
     */
    public ComponentFactory(fa0.a_2 preferencesProvider, fa0.a_2 secondProvider, fa0.a_2 thirdProvider,
            fa0.a_2 fourthProvider, fa0.a_2 fifthProvider, fa0.a_2 sixthProvider, fa0.a_2 seventhProvider,
            fa0.a_2 eighthProvider, int id) {
        this.id = id;
        this.preferencesProvider = preferencesProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    @Override
    public Object get() {
        // A mismatched provider surfaces as a ClassCastException at the first wrong cast, before
        // any constructor runs.
        switch (id) {
            case 0:
                {
                    AgentPreferences agentPreferences = (AgentPreferences) preferencesProvider.get();
                    AgentProfileRepository agentProfileRepository = (AgentProfileRepository) secondProvider.get();
                    AgentOnboardingDraftCache agentOnboardingDraftCache = (AgentOnboardingDraftCache) thirdProvider.get();
                    AgentStatusCache agentStatusCache = (AgentStatusCache) fourthProvider.get();
                    AgentApiService agentApiService = (AgentApiService) fifthProvider.get();
                    PanelRepository panelRepository = (PanelRepository) sixthProvider.get();
                    BuildConfigData buildConfigData = (BuildConfigData) seventhProvider.get();
                    BoxQuaraDor boxQuaraDor = (BoxQuaraDor) eighthProvider.get();
                    return new AgentAuthRepositoryImpl(agentPreferences, agentProfileRepository, agentOnboardingDraftCache, agentStatusCache, agentApiService, panelRepository, buildConfigData, boxQuaraDor);
                }
            // Reached for every id except 0, so an unexpected id yields a poster use case rather
            // than an error.
            default:
                {
                    AgentPreferences agentPreferences = (AgentPreferences) preferencesProvider.get();
                    WorkManagerSource workManagerSource = (WorkManagerSource) secondProvider.get();
                    AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) thirdProvider.get();
                    FetchGeneralFileUploadUrlsUseCase fetchGeneralFileUploadUrlsUseCase = (FetchGeneralFileUploadUrlsUseCase) fourthProvider.get();
                    UploadGeneralFilesUseCase uploadGeneralFilesUseCase = (UploadGeneralFilesUseCase) fifthProvider.get();
                    UploadAgentFileUseCase uploadAgentFileUseCase = (UploadAgentFileUseCase) sixthProvider.get();
                    EventTracker eventTracker = (EventTracker) seventhProvider.get();
                    ji.a_2 remoteConfig = (ji.a_2) eighthProvider.get();
                    return new AddCustomPosterUseCase(agentPreferences, workManagerSource, appCoroutineDispatchers, fetchGeneralFileUploadUrlsUseCase, uploadGeneralFilesUseCase, uploadAgentFileUseCase, eventTracker, remoteConfig);
                }
        }
    }
}
