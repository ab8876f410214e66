/*
 * Builds a new FirebaseRepoImpl each time get() is called. It draws one object from each of ten
 * injected providers and passes them straight to that constructor. The factory keeps no state
 * beyond the providers, so whether dependencies are shared or fresh per call depends entirely on
 * each provider.
 */
package app.firebase;

import android.content.Context;

import app.cache.DailyTipsCache;
import app.config.RemoteConfig;
import app.dispatchers.AppCoroutineDispatchers;
import app.remote.MhcApiService;
import app.settings.SettingsStore;

import buildinfo.BuildConfigData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

public final class RepoFactory implements Provider {
    /**
     * Field names do not all match what they hold. storageProvider supplies RemoteConfig,
     * sessionProvider supplies coroutine dispatchers, userProvider supplies the daily tips cache,
     * and analyticsProvider supplies build configuration data.
     */
    public final Provider<Context> contextProvider;
    public final Provider<MhcApiService> apiProvider;
    public final Provider<SettingsStore> preferencesProvider;
    public final Provider<RemoteConfig> storageProvider;
    public final Provider<FirebaseAuth> authProvider;
    public final Provider<FirebaseFirestore> firestoreProvider;
    public final Provider<FirebaseMessaging> messagingProvider;
    public final Provider<AppCoroutineDispatchers> sessionProvider;
    public final Provider<DailyTipsCache> userProvider;
    public final Provider<BuildConfigData> analyticsProvider;

    /**
     * The parameter order here, with SettingsStore second and the API service third, differs from
     * the field declaration order. get() follows this parameter order.
     */
    public RepoFactory(Provider<Context> contextProvider, Provider<SettingsStore> preferencesProvider, Provider<MhcApiService> apiProvider, Provider<RemoteConfig> storageProvider, Provider<FirebaseAuth> authProvider, Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseMessaging> messagingProvider, Provider<AppCoroutineDispatchers> sessionProvider, Provider<DailyTipsCache> userProvider, Provider<BuildConfigData> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.apiProvider = apiProvider;
        this.storageProvider = storageProvider;
        this.authProvider = authProvider;
        this.firestoreProvider = firestoreProvider;
        this.messagingProvider = messagingProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // Every call invokes get() on all ten providers, in constructor-parameter order, so a
        // provider that throws prevents the repository from being built. Because the raw Provider
        // type is used, the result is returned as Object.
        return new FirebaseRepoImpl(
                this.contextProvider.get(),
                this.preferencesProvider.get(),
                this.apiProvider.get(),
                this.storageProvider.get(),
                this.authProvider.get(),
                this.firestoreProvider.get(),
                this.messagingProvider.get(),
                this.sessionProvider.get(),
                this.userProvider.get(),
                this.analyticsProvider.get()
        );
    }
}
