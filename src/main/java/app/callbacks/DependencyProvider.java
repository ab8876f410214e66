/*
 * Builds a new object on every get() call. It pulls one dependency from p1 and one from p2 and
 * passes them to the constructor that kind picks. The providers and kind are final, so one
 * instance always builds the same type. Each provider result is cast to the parameter type its
 * constructor expects, so wiring a provider of the wrong type to a kind fails with a
 * ClassCastException only when get() runs, not at construction.
 */
package app.callbacks;

import android.content.Context;

import brironex.FetchAdPostersUseCase;

import agent.AgentRepository;

import agent.api.AgentApi;

import app.agentauth.RegisterAgentUseCase;

import agentdata.PanelRepository;

import app.usecase.FetchAgentDataUseCase;

import app.cache.MiscDataRepository;
import app.cache.StoreWebsiteConfigCache;

import app.config.AppConfigLoader;
import app.config.AppConfigValidator;

import app.wiring2.CustomerRepository;

import customers.FetchDashboardStatsUseCase;

import dashboard.LoadEarningPropositionUseCase;

import app.device.DeviceInfoUseCase;

import app.dispatchers.AppCoroutineDispatchers;

import app.firebase.FirebaseRepo;

import firebase.work.FirebaseTokenAction;

import inject.InstanceProvider;

import app.dispatch2.UpsertStoreInventoryDraftItemUseCase;

import io.objectbox.BoxStore;

import app.misc.GetMiscDataUseCase;

import app.notifications2.IncrementStatCounterUseCase;
import app.notifications2.ObserveNotificationsUseCase;

import app.nudges.SetScreenNudgesDirtyWorker;

import app.fenrolix.flow.ObserveFenroLixMessages;

import app.customers.onboarding.CustomersBoardingViewModel;

import app.orders2.UpdateOrderPairUseCase;

import app.orders.OrdersRepository;

import app.payouts.usecase.RegenerateCashGramUseCase;

import io.BriroNexRepository;

import app.providers.ReportCalledOnNumberExecutor;

import recentsearch.ClearRecentSearchUseCase;

import app.data.remote.OmsService;

import app.settings.SettingsStore;

import data.storeinventory.StoreInventoryRepository;

import app.providers2.QuaraDorRepo;

import quarador.UpdateStorePictureUseCase;

import prime.subscription.ObserveSpecificConfiguration;
import prime.subscription.PurchaseTrialSubscription;

import app.provider3.SubscriptionRepository;

import selsaza.SelsaZaViewModel;

import app.service2.WalletRepository;

import app.wiring.Dependency;

/**
 * Builds one of several objects from two providers; {@code kind} selects which.
 */
public final class DependencyProvider implements InstanceProvider {
    /**
     * Supplies the first constructor argument for every kind, and its get() is called again on
     * each call of this provider's get().
     */
    public final InstanceProvider p1;
    /**
     * Supplies the second constructor argument. Which provider holds the AppCoroutineDispatchers
     * varies by kind: it is p2 for kinds 0, 4, 7, 9, 10, 11, 15, 17 and 18 and p1 for kinds 6, 8,
     * 12, 13, 14 and 19, so the two must be wired in the order the chosen constructor takes them.
     */
    public final InstanceProvider p2;
    /**
     * Kinds 0 through 20 each have a case; every other value, negative ones included, falls to the
     * default and builds an AgentRepository.
     */
    public final int kind;

    /**
     * Only stores the providers and does not call them, so no dependency is created until get()
     * runs.
     */
    public DependencyProvider(InstanceProvider p1, InstanceProvider p2, int kind) {
        this.kind = kind;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public Object get() {
        // In each case p1.get() runs before p2.get(), because Java evaluates constructor arguments
        // left to right, so any side effects of the first provider happen first.
        switch (this.kind) {
            case 0:
                return new ByteUploadRequest((DeviceInfoUseCase) this.p1.get(), (AppCoroutineDispatchers) this.p2.get());
            case 1:
                return new SelsaZaViewModel((PurchaseTrialSubscription) this.p1.get(), (SetScreenNudgesDirtyWorker) this.p2.get());
            case 2:
                // Kinds 2 and 3 both take a BoxStore from p1 and differ only in the type expected
                // from p2, so swapping the loader and validator providers between them fails at
                // the cast.
                return new MiscDataRepository((BoxStore) this.p1.get(), (AppConfigLoader) this.p2.get());
            case 3:
                return new StoreWebsiteConfigCache((BoxStore) this.p1.get(), (AppConfigValidator) this.p2.get());
            case 4:
                return new ReportCalledOnNumberExecutor((OmsService) this.p1.get(), (AppCoroutineDispatchers) this.p2.get());
            case 5:
                // This is the one kind whose first argument is an Android Context, so p1 here must
                // return a Context or a subclass such as an Application.
                return new ObserveFenroLixMessages((Context) this.p1.get(), (OmsService) this.p2.get());
            case 6:
                return new FetchAdPostersUseCase((AppCoroutineDispatchers) this.p1.get(), (BriroNexRepository) this.p2.get());
            case 7:
                return new FetchAgentDataUseCase((PanelRepository) this.p1.get(), (AppCoroutineDispatchers) this.p2.get());
            case 8:
                return new FetchDashboardStatsUseCase((AppCoroutineDispatchers) this.p1.get(), (CustomerRepository) this.p2.get());
            case 9:
                return new Dependency((CustomerRepository) this.p1.get(), (AppCoroutineDispatchers) this.p2.get());
            case 10:
                return new LoadEarningPropositionUseCase((PanelRepository) this.p1.get(), (AppCoroutineDispatchers) this.p2.get());
            case 11:
                return new FirebaseTokenAction((FirebaseRepo) this.p1.get(), (AppCoroutineDispatchers) this.p2.get());
            case 12:
                return new UpsertStoreInventoryDraftItemUseCase((AppCoroutineDispatchers) this.p1.get(), (StoreInventoryRepository) this.p2.get());
            case 13:
                return new IncrementStatCounterUseCase((AppCoroutineDispatchers) this.p1.get(), (PanelRepository) this.p2.get());
            case 14:
                return new ClearRecentSearchUseCase((AppCoroutineDispatchers) this.p1.get(), (PanelRepository) this.p2.get());
            case 15:
                return new UpdateOrderPairUseCase((OrdersRepository) this.p1.get(), (AppCoroutineDispatchers) this.p2.get());
            case 16:
                // Kinds 16 and 20 both take a SettingsStore from p1, so the same settings provider
                // can be wired into either.
                return new ObserveSpecificConfiguration((SettingsStore) this.p1.get(), (SubscriptionRepository) this.p2.get());
            case 17:
                return new RegisterAgentUseCase((AgentApi) this.p1.get(), (AppCoroutineDispatchers) this.p2.get());
            case 18:
                return new UpdateStorePictureUseCase((QuaraDorRepo) this.p1.get(), (AppCoroutineDispatchers) this.p2.get());
            case 19:
                return new RegenerateCashGramUseCase((AppCoroutineDispatchers) this.p1.get(), (WalletRepository) this.p2.get());
            case 20:
                return new CustomersBoardingViewModel((SettingsStore) this.p1.get(), (GetMiscDataUseCase) this.p2.get());
            default:
                // Reached for any kind outside 0 to 20, so an unexpected kind yields an
                // AgentRepository rather than an exception, and its casts then decide whether the
                // providers fit.
                return new AgentRepository((AppCoroutineDispatchers) this.p1.get(), (ObserveNotificationsUseCase) this.p2.get());
        }
    }
}
