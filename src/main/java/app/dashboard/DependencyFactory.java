/*
 * Builds the dashboard view model on demand from twenty-nine injected providers. The constructor
 * only stores each provider in a field; no provider is asked for anything until get() runs. Each
 * get() call then asks every provider for an instance, in field order a through z and then A, B,
 * C, and passes the results by position to a new DashboardViewModel. Field order, constructor
 * parameter order and the argument order inside get() must stay aligned, because the i-th provider
 * feeds the i-th view model parameter.
 */
package app.dashboard;

import app.analytics.AnalyticsTracker;
import app.data.AppRepository;
import app.deeplink.DeeplinkNavigator;
import app.dispatchers.AppCoroutineDispatchers;
import app.messages.ObserveFenroLixUseCase;
import app.notifications2.GetNotificationsUseCase;
import app.notifications2.ObserveNotificationFlowUseCase;
import app.notifications2.RefreshNotificationsUseCase;
import app.notifications2.SetNotificationsEnabledUseCase;
import app.nudges.FetchNudgesWorker;
import app.settings.SettingsStore;
import app.signin.DorreLioDelegate;
import app.usecase.AgentStatsUseCase;
import app.usecase.AndroidDeviceUseCase;
import app.usecase.DeleteApplicationFilesUseCase;
import app.usecase.FetchAgentDataUseCase;
import app.usecase.FetchAgentProfileUseCase;
import app.usecase.ObserveAgentAvailabilityUseCase;
import app.usecase.ObserveAgentFlowUseCase;
import app.usecase.ObserveAgentProfileProgress;
import app.usecase.ObserveAgentUseCase;
import app.usecase.RefreshAgentUseCase;
import app.usecase.RefreshAgentUseCase2;
import app.usecase.SyncAgentUseCase;
import app.util3.Logger2;
import app.wallet.RefreshWalletUseCase;
import dashboard.FetchAppConfigUseCase;
import firebase.work.FirebaseCleanupWork;
import firebase.work.FirebaseInitAction;

/**
 * Implements the raw Provider interface, so callers receive the view model typed as Object and
 * must cast it themselves.
 */
public final class DependencyFactory implements javax.inject.Provider {
    /**
     * Each field's type argument names what its provider must return; fields a to z cover the
     * first twenty-six view model arguments in order.
     */
    public final javax.inject.Provider<DorreLioDelegate> a;
    public final javax.inject.Provider<FirebaseCleanupWork> b;
    public final javax.inject.Provider<AppCoroutineDispatchers> c;
    public final javax.inject.Provider<SettingsStore> d;
    public final javax.inject.Provider<AnalyticsTracker> e;
    public final javax.inject.Provider<FirebaseInitAction> f;
    public final javax.inject.Provider<ObserveAgentAvailabilityUseCase> g;
    public final javax.inject.Provider<RefreshAgentUseCase> h;
    public final javax.inject.Provider<FetchAgentDataUseCase> i;
    public final javax.inject.Provider<ObserveAgentFlowUseCase> j;
    public final javax.inject.Provider<FetchAgentProfileUseCase> k;
    public final javax.inject.Provider<ObserveAgentUseCase> l;
    public final javax.inject.Provider<RefreshNotificationsUseCase> m;
    public final javax.inject.Provider<GetNotificationsUseCase> n;
    public final javax.inject.Provider<SyncAgentUseCase> o;
    public final javax.inject.Provider<ObserveNotificationFlowUseCase> p;
    public final javax.inject.Provider<ObserveFenroLixUseCase> q;
    public final javax.inject.Provider<SetNotificationsEnabledUseCase> r;
    public final javax.inject.Provider<AppRepository> s;
    public final javax.inject.Provider<AndroidDeviceUseCase> t;
    public final javax.inject.Provider<AgentStatsUseCase> u;
    public final javax.inject.Provider<RefreshAgentUseCase2> v;
    public final javax.inject.Provider<FetchAppConfigUseCase> w;
    public final javax.inject.Provider<Logger2> x;
    public final javax.inject.Provider<ObserveAgentProfileProgress> y;
    public final javax.inject.Provider<DeeplinkNavigator> z;
    /**
     * A, B and C continue the sequence after z and supply the last three arguments, ending with
     * the DeleteApplicationFilesUseCase provider.
     */
    public final javax.inject.Provider<FetchNudgesWorker> A;
    public final javax.inject.Provider<RefreshWalletUseCase> B;
    public final javax.inject.Provider<DeleteApplicationFilesUseCase> C;

    /**
     * Creates a fresh DashboardViewModel on each call and caches nothing here, so two calls give
     * two separate view models; whether the dependencies inside them are shared depends on how the
     * passed-in providers are scoped.
     */
    @Override
    public Object get() {
        // Providers are queried left to right, so if one of them throws, construction stops before
        // the view model exists and the earlier providers have already been called.
        return new DashboardViewModel(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get(), this.f.get(), this.g.get(), this.h.get(), this.i.get(), this.j.get(), this.k.get(), this.l.get(), this.m.get(), this.n.get(), this.o.get(), this.p.get(), this.q.get(), this.r.get(), this.s.get(), this.t.get(), this.u.get(), this.v.get(), this.w.get(), this.x.get(), this.y.get(), this.z.get(), this.A.get(), this.B.get(), this.C.get());
    }

    /**
     * Takes the providers in the same order get() consumes them: provider maps to a, provider26 to
     * z, provider27 to A and provider29 to C.
     */
    public DependencyFactory(javax.inject.Provider<DorreLioDelegate> provider, javax.inject.Provider<FirebaseCleanupWork> provider2, javax.inject.Provider<AppCoroutineDispatchers> provider3, javax.inject.Provider<SettingsStore> provider4, javax.inject.Provider<AnalyticsTracker> provider5, javax.inject.Provider<FirebaseInitAction> provider6, javax.inject.Provider<ObserveAgentAvailabilityUseCase> provider7, javax.inject.Provider<RefreshAgentUseCase> provider8, javax.inject.Provider<FetchAgentDataUseCase> provider9, javax.inject.Provider<ObserveAgentFlowUseCase> provider10, javax.inject.Provider<FetchAgentProfileUseCase> provider11, javax.inject.Provider<ObserveAgentUseCase> provider12, javax.inject.Provider<RefreshNotificationsUseCase> provider13, javax.inject.Provider<GetNotificationsUseCase> provider14, javax.inject.Provider<SyncAgentUseCase> provider15, javax.inject.Provider<ObserveNotificationFlowUseCase> provider16, javax.inject.Provider<ObserveFenroLixUseCase> provider17, javax.inject.Provider<SetNotificationsEnabledUseCase> provider18, javax.inject.Provider<AppRepository> provider19, javax.inject.Provider<AndroidDeviceUseCase> provider20, javax.inject.Provider<AgentStatsUseCase> provider21, javax.inject.Provider<RefreshAgentUseCase2> provider22, javax.inject.Provider<FetchAppConfigUseCase> provider23, javax.inject.Provider<Logger2> provider24, javax.inject.Provider<ObserveAgentProfileProgress> provider25, javax.inject.Provider<DeeplinkNavigator> provider26, javax.inject.Provider<FetchNudgesWorker> provider27, javax.inject.Provider<RefreshWalletUseCase> provider28, javax.inject.Provider<DeleteApplicationFilesUseCase> provider29) {
        // Only references are stored and no provider is invoked here, so any failure inside a
        // dependency surfaces in get() rather than while building this factory.
        this.a = provider;
        this.b = provider2;
        this.c = provider3;
        this.d = provider4;
        this.e = provider5;
        this.f = provider6;
        this.g = provider7;
        this.h = provider8;
        this.i = provider9;
        this.j = provider10;
        this.k = provider11;
        this.l = provider12;
        this.m = provider13;
        this.n = provider14;
        this.o = provider15;
        this.p = provider16;
        this.q = provider17;
        this.r = provider18;
        this.s = provider19;
        this.t = provider20;
        this.u = provider21;
        this.v = provider22;
        this.w = provider23;
        this.x = provider24;
        this.y = provider25;
        this.z = provider26;
        this.A = provider27;
        this.B = provider28;
        this.C = provider29;
    }
}
