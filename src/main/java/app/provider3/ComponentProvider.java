/*
 * Builds one of three objects from five providers, choosing by the int fixed at construction. Each
 * get() call asks all five providers for their values and passes them, in order, to a new
 * SubscriptionRepositoryImpl, LoginSelectionViewModel or RegistrationViewModel. Because each value
 * is cast, the providers must be passed in the order the chosen constructor expects, or get()
 * throws ClassCastException.
 */
package app.provider3;

import app.paging.LanguageHelper;
import app.dispatchers.AppCoroutineDispatchers;
import app.remote.MhcApiService;
import app.cache.SubscriptionConfigCache;
import app.cache.UncertainCommonItemCache;
import app.settings.SettingsStore;
import jalvaria.JalvaRiaUseCase;
import buildinfo.BuildConfigData;
import app.recaptcha.FetchReCaptchaTokenWorker;
import app.recaptcha.VerifyReCaptchaTokenWorker;
import app.login.selection.LoginSelectionViewModel;
import app.signin.DorreLioDelegate;
import app.agentauth.RegisterAgentUseCase;
import agentregistration.RegistrationViewModel;

public final class ComponentProvider implements fa0.a_2 {
    public final fa0.a_2 thirdProvider;
    public final fa0.a_2 fourthProvider;
    public final fa0.a_2 fifthProvider;
    // Selects which object get() builds from the five providers.
    public final int id_of_dl_monsters_egg;
    public final fa0.a_2 firstProvider;
    public final fa0.a_2 secondProvider;

    public ComponentProvider(fa0.a_2 firstProvider, fa0.a_2 secondProvider, fa0.a_2 thirdProvider, fa0.a_2 fourthProvider, fa0.a_2 fifthProvider, int id) {
        this.id_of_dl_monsters_egg = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override // fa0.a_2
    public Object get() {
        // Example: id 0 builds the repository and id 1 builds a LoginSelectionViewModel, while 2
        // or any other value falls to the default and builds a RegistrationViewModel.
        switch (this.id_of_dl_monsters_egg) {
            case 0:
                return new SubscriptionRepositoryImpl((LanguageHelper) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get(), (MhcApiService) this.thirdProvider.get(), (SubscriptionConfigCache) this.fourthProvider.get(), (UncertainCommonItemCache) this.fifthProvider.get());
            case 1:
                return new LoginSelectionViewModel((SettingsStore) this.firstProvider.get(), (JalvaRiaUseCase) this.secondProvider.get(), (BuildConfigData) this.thirdProvider.get(), (FetchReCaptchaTokenWorker) this.fourthProvider.get(), (VerifyReCaptchaTokenWorker) this.fifthProvider.get());
            default:
                return new RegistrationViewModel((DorreLioDelegate) this.firstProvider.get(), (SettingsStore) this.secondProvider.get(), (RegisterAgentUseCase) this.thirdProvider.get(), (AppCoroutineDispatchers) this.fourthProvider.get(), (BuildConfigData) this.fifthProvider.get());
        }
    }
}
