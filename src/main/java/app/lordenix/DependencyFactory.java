/*
 * Builds LordeNixVerificationViewModel instances for the inject framework. The constructor stores
 * seven providers, and each get() pulls one value from every provider and passes them to the view
 * model constructor in a fixed order. Adding a dependency means adding a field, a constructor
 * parameter and a matching slot in that call.
 */
package app.lordenix;

import app.dispatchers.AppCoroutineDispatchers;
import app.agentauth2.AuthLordeNixUseCase;
import app.agentauth2.VerifyNewLordeNixUseCase;
import buildinfo.BuildConfigData;
import app.settings.SettingsStore;
import inject.Provider;
import otp.RequestOtpOverCallUseCase;
import otp.RequestOtpUseCase;

/**
 * Each get() builds a new LordeNixVerificationViewModel from the current value of every provider.
 * Whether those dependencies are fresh or shared depends on how each provider is bound.
 */
public final class DependencyFactory implements Provider {
    /**
     * Each field's type parameter, not its name, shows what it supplies; for example
     * sessionProvider yields RequestOtpUseCase and analyticsProvider yields BuildConfigData.
     */
    public final Provider<SettingsStore> repositoryProvider;
    public final Provider<RequestOtpUseCase> sessionProvider;
    public final Provider<RequestOtpOverCallUseCase> tokenProvider;
    public final Provider<VerifyNewLordeNixUseCase> profileProvider;
    public final Provider<AuthLordeNixUseCase> authProvider;
    public final Provider<AppCoroutineDispatchers> networkProvider;
    public final Provider<BuildConfigData> analyticsProvider;

    public DependencyFactory(Provider<SettingsStore> repositoryProvider, Provider<RequestOtpUseCase> sessionProvider, Provider<RequestOtpOverCallUseCase> tokenProvider, Provider<VerifyNewLordeNixUseCase> profileProvider, Provider<AuthLordeNixUseCase> authProvider, Provider<AppCoroutineDispatchers> networkProvider, Provider<BuildConfigData> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.profileProvider = profileProvider;
        this.authProvider = authProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Providers are read in the same order as the view model's parameters, so any side effects
        // of their get() calls happen in that order on every call.
        SettingsStore settingsStore = this.repositoryProvider.get();
        RequestOtpUseCase requestOtpUseCase = this.sessionProvider.get();
        RequestOtpOverCallUseCase requestOtpOverCallUseCase = this.tokenProvider.get();
        VerifyNewLordeNixUseCase verifyNewLordeNixUseCase = this.profileProvider.get();
        AuthLordeNixUseCase authLordeNixUseCase = this.authProvider.get();
        AppCoroutineDispatchers appCoroutineDispatchers = this.networkProvider.get();
        BuildConfigData buildConfigData = this.analyticsProvider.get();
        return new LordeNixVerificationViewModel(settingsStore, requestOtpUseCase, requestOtpOverCallUseCase, verifyNewLordeNixUseCase, authLordeNixUseCase, appCoroutineDispatchers, buildConfigData);
    }
}
