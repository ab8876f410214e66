/*
 * Builds one of two objects on demand from injected providers, chosen by the constructor that
 * created the factory. The first constructor sets mode 0, and get() then pulls seven dependencies
 * to construct an ObbeLixViewModel. The second sets mode 1, and get() pulls six dependencies to
 * construct an AgentSessionDelegate, using the module only for a null check. Each get() call asks
 * every provider again and returns a newly constructed object.
 */
package obbelix.ui;

import app.agentauth3.ApiClients;
import app.dispatchers.AppCoroutineDispatchers;
import app.main.AgentSessionDelegate;
import app.misc.GetMiscDataUseCase;
import app.paging.LanguageHelper;
import app.settings.SettingsStore;
import app.usecase.LogoutUserUseCase;
import app.usecase.UploadAgentFileUseCase;
import cymedex.AgentSessionModule;
import inject.Provider;
import injection.GetShareMessageUseCase;
import io.objectbox.BoxStore;
import notifications.AppNotificationManager;
import kotlin.jvm.internal.Intrinsics;
import signin.AgentSignInDelegate;
import v4.BackgroundWorkManager;

import java.util.Objects;

// One factory class serving two bindings; mode selects which object get() builds.
public final class ProviderFactory implements Provider {
    /**
     * Set only by the constructor. 0 makes get() build a ObbeLixViewModel. Any other value makes
     * it build an AgentSessionDelegate, so one instance always builds the same type.
     */
    public final int mode;
    /**
     * The six providers change meaning with the mode. In mode 0 they yield settings, sign-in
     * delegate, misc-data use case, dispatchers, language helper and share-message use case; in
     * mode 1 they yield logout use case, notification manager, settings, API clients, box store
     * and background work manager.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    // Seventh provider in mode 0, the owning module in mode 1.
    public final Object sourceHolder;

    /**
     * Mode 0 constructor. The providers come in ObbeLixViewModel argument order. sourceHolder
     * must be a Provider, because get() casts it back to one.
     */
    public ProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider sourceHolder) {
        this.mode = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.sourceHolder = sourceHolder;
    }

    /**
     * Providers are queried first to sixth in order, then, in mode 0, the seventh inside the
     * constructor call; a provider that returns the wrong type fails with ClassCastException here.
     */
    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                SettingsStore settingsStore = (SettingsStore) this.firstProvider.get();
                AgentSignInDelegate dorreLioDelegate = (AgentSignInDelegate) this.secondProvider.get();
                GetMiscDataUseCase getMiscDataUseCase = (GetMiscDataUseCase) this.thirdProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) this.fourthProvider.get();
                LanguageHelper languageHelper = (LanguageHelper) this.fifthProvider.get();
                GetShareMessageUseCase getShareMessageUseCase = (GetShareMessageUseCase) this.sixthProvider.get();
                // sourceHolder is cast back to Provider here, so in mode 0 it must hold a
                // provider, as only the mode 0 constructor stores one.
                return new ObbeLixViewModel(settingsStore, dorreLioDelegate, getMiscDataUseCase, dispatchers, languageHelper, getShareMessageUseCase, (UploadAgentFileUseCase) ((Provider) this.sourceHolder).get());
            default:
                // In mode 1 the same field holds the module instead.
                AgentSessionModule sourceHolder = (AgentSessionModule) this.sourceHolder;
                LogoutUserUseCase logOutUseCase = (LogoutUserUseCase) this.firstProvider.get();
                AppNotificationManager notificationManager = (AppNotificationManager) this.secondProvider.get();
                SettingsStore settingsStore2 = (SettingsStore) this.thirdProvider.get();
                ApiClients okHttpClientProvider = (ApiClients) this.fourthProvider.get();
                BoxStore boxStore = (BoxStore) this.fifthProvider.get();
                BackgroundWorkManager workManager = (BackgroundWorkManager) this.sixthProvider.get();
                // Throws NullPointerException if the module is null; the six resolved dependencies
                // are then checked one by one, each under its parameter name.
                Objects.requireNonNull(sourceHolder);
                Intrinsics.checkNotNullParameter(logOutUseCase, "logOutUseCase");
                Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
                Intrinsics.checkNotNullParameter(settingsStore2, "agentPreferences");
                Intrinsics.checkNotNullParameter(okHttpClientProvider, "okHttpClientProvider");
                Intrinsics.checkNotNullParameter(boxStore, "boxStore");
                Intrinsics.checkNotNullParameter(workManager, "workManager");
                return new AgentSessionDelegate(logOutUseCase, notificationManager, settingsStore2, okHttpClientProvider, boxStore, workManager);
        }
    }

    /**
     * Mode 1 constructor: the module goes into sourceHolder, and the providers follow
     * AgentSessionDelegate argument order.
     */
    public ProviderFactory(AgentSessionModule module, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.mode = 1;
        this.sourceHolder = module;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }
}
