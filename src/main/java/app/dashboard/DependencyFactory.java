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
 * Builds a DashboardViewModel from 29 providers. Each get asks every provider again, so the new
 * model gets whatever the providers return at that time.
 */
public final class DependencyFactory implements fa0.a_2 {
    /**
     * Fields a to C hold the providers in the same order as the arguments passed in get.
     */
    public final fa0.a_2<DorreLioDelegate> a;
    public final fa0.a_2<FirebaseCleanupWork> b;
    public final fa0.a_2<AppCoroutineDispatchers> c;
    public final fa0.a_2<SettingsStore> d;
    public final fa0.a_2<AnalyticsTracker> e;
    public final fa0.a_2<FirebaseInitAction> f;
    public final fa0.a_2<ObserveAgentAvailabilityUseCase> g;
    public final fa0.a_2<RefreshAgentUseCase> h;
    public final fa0.a_2<FetchAgentDataUseCase> i;
    public final fa0.a_2<ObserveAgentFlowUseCase> j;
    public final fa0.a_2<FetchAgentProfileUseCase> k;
    public final fa0.a_2<ObserveAgentUseCase> l;
    public final fa0.a_2<RefreshNotificationsUseCase> m;
    public final fa0.a_2<GetNotificationsUseCase> n;
    public final fa0.a_2<SyncAgentUseCase> o;
    public final fa0.a_2<ObserveNotificationFlowUseCase> p;
    public final fa0.a_2<ObserveFenroLixUseCase> q;
    public final fa0.a_2<SetNotificationsEnabledUseCase> r;
    public final fa0.a_2<AppRepository> s;
    public final fa0.a_2<AndroidDeviceUseCase> t;
    public final fa0.a_2<AgentStatsUseCase> u;
    public final fa0.a_2<RefreshAgentUseCase2> v;
    public final fa0.a_2<FetchAppConfigUseCase> w;
    public final fa0.a_2<Logger2> x;
    public final fa0.a_2<ObserveAgentProfileProgress> y;
    public final fa0.a_2<DeeplinkNavigator> z;
    public final fa0.a_2<FetchNudgesWorker> A;
    public final fa0.a_2<RefreshWalletUseCase> B;
    public final fa0.a_2<DeleteApplicationFilesUseCase> C;

    @Override
    public Object get() {
        // Providers are resolved in field order, a through C. If one throws, no view model is
        // built, and the argument order must match DashboardViewModel's constructor.
        return new DashboardViewModel(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get(), this.f.get(), this.g.get(), this.h.get(), this.i.get(), this.j.get(), this.k.get(), this.l.get(), this.m.get(), this.n.get(), this.o.get(), this.p.get(), this.q.get(), this.r.get(), this.s.get(), this.t.get(), this.u.get(), this.v.get(), this.w.get(), this.x.get(), this.y.get(), this.z.get(), this.A.get(), this.B.get(), this.C.get());
    }

    /**
     * provider to provider26 map to fields a to z, and provider27 to provider29 map to A, B and C.
     * Adding a dependency means keeping this mapping and the get call in step.
     */
    public DependencyFactory(fa0.a_2<DorreLioDelegate> provider, fa0.a_2<FirebaseCleanupWork> provider2, fa0.a_2<AppCoroutineDispatchers> provider3, fa0.a_2<SettingsStore> provider4, fa0.a_2<AnalyticsTracker> provider5, fa0.a_2<FirebaseInitAction> provider6, fa0.a_2<ObserveAgentAvailabilityUseCase> provider7, fa0.a_2<RefreshAgentUseCase> provider8, fa0.a_2<FetchAgentDataUseCase> provider9, fa0.a_2<ObserveAgentFlowUseCase> provider10, fa0.a_2<FetchAgentProfileUseCase> provider11, fa0.a_2<ObserveAgentUseCase> provider12, fa0.a_2<RefreshNotificationsUseCase> provider13, fa0.a_2<GetNotificationsUseCase> provider14, fa0.a_2<SyncAgentUseCase> provider15, fa0.a_2<ObserveNotificationFlowUseCase> provider16, fa0.a_2<ObserveFenroLixUseCase> provider17, fa0.a_2<SetNotificationsEnabledUseCase> provider18, fa0.a_2<AppRepository> provider19, fa0.a_2<AndroidDeviceUseCase> provider20, fa0.a_2<AgentStatsUseCase> provider21, fa0.a_2<RefreshAgentUseCase2> provider22, fa0.a_2<FetchAppConfigUseCase> provider23, fa0.a_2<Logger2> provider24, fa0.a_2<ObserveAgentProfileProgress> provider25, fa0.a_2<DeeplinkNavigator> provider26, fa0.a_2<FetchNudgesWorker> provider27, fa0.a_2<RefreshWalletUseCase> provider28, fa0.a_2<DeleteApplicationFilesUseCase> provider29) {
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
