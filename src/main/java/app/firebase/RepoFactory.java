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

import fa0.a_2;

/**
 * Builds a new FirebaseRepoImpl on every get(). Any single-instance scope has to come from whoever
 * holds this factory.
 */
public final class RepoFactory implements a_2 {
    public final a_2<Context> contextProvider;
    public final a_2<MhcApiService> apiProvider;
    public final a_2<SettingsStore> preferencesProvider;
    public final a_2<RemoteConfig> storageProvider;
    public final a_2<FirebaseAuth> authProvider;
    public final a_2<FirebaseFirestore> firestoreProvider;
    public final a_2<FirebaseMessaging> messagingProvider;
    public final a_2<AppCoroutineDispatchers> sessionProvider;
    public final a_2<DailyTipsCache> userProvider;
    public final a_2<BuildConfigData> analyticsProvider;

    /**
     * Preferences come before api here, unlike the field order, so callers passing by position
     * must follow this signature.
     */
    public RepoFactory(a_2<Context> contextProvider, a_2<SettingsStore> preferencesProvider, a_2<MhcApiService> apiProvider, a_2<RemoteConfig> storageProvider, a_2<FirebaseAuth> authProvider, a_2<FirebaseFirestore> firestoreProvider, a_2<FirebaseMessaging> messagingProvider, a_2<AppCoroutineDispatchers> sessionProvider, a_2<DailyTipsCache> userProvider, a_2<BuildConfigData> analyticsProvider) {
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
        // Providers are resolved only when get() runs, so each build fetches its dependencies
        // then. Arguments follow FirebaseRepoImpl's parameter order.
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
