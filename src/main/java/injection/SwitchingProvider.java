/*
 * Builds one of three objects on each get() call, chosen by the id fixed at construction. It calls
 * get() on its six providers in order and passes the results to a constructor. The providers are
 * untyped, so each one must be wired to the position its id expects; a wrong wiring shows up only
 * as a ClassCastException when get() runs. Every call constructs a new instance, while whether the
 * dependencies are shared depends on what the six providers return.
 */
package injection;

import android.content.Context;

import agentdata.PanelRepository;
import app.analytics.AnalyticsTracker;
import app.util3.FileCache;
import remoteconfig.RemoteConfig;
import app.deeplink.DeeplinkNavigator;
import app.deliveryoptions.ObserveDeliveryOptionsUseCase;
import deliverytime.DeliveryTimeViewModel;
import app.dispatchers.AppCoroutineDispatchers;
import app.oms.OmsOrdersStore;
import app.oms.OmsOrdersViewModel;
import app.orders2.UpdateOrderPairUseCase;
import profile.usecase.ObserveOmsProfileUseCase;
import app.providers.SendOmsMessageExecutor;
import app.providers.UpdateStoreOnlineStatusUseCase;
import app.settings.SettingsStore;

public final class SwitchingProvider implements fa0.a_2 {
    /**
     * Fixed per instance. The six providers below are read in declaration order, first to six, as
     * the constructor arguments for the chosen type.
     */
    public final int id;
    public final fa0.a_2 first;
    public final fa0.a_2 second;
    public final fa0.a_2 third;
    public final fa0.a_2 fourth;
    public final fa0.a_2 fifth;
    public final fa0.a_2 six;

    public SwitchingProvider(fa0.a_2 provider, fa0.a_2 provider2, fa0.a_2 provider3, fa0.a_2 provider4, fa0.a_2 provider5, fa0.a_2 provider6, int i) {
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
        this.fifth = provider5;
        this.six = provider6;
        this.id = i;
    }

    // The id selects which of the three objects this provider builds.
    @Override
    public Object get() {
        // Example: id 1 takes a PanelRepository from first and a RemoteConfig from six, in the
        // same order as the OmsOrdersViewModel constructor's parameters.
        switch (id) {
            case 0: {
                // Each dependency's get() runs inside this call on the calling thread, so a slow
                // dependency delays it and a throwing one aborts it.
                Context context = (Context) this.first.get();
                db0.c0_2 coroutineScope = (db0.c0_2) this.second.get();
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) this.third.get();
                SettingsStore settingsStore = (SettingsStore) this.fourth.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.fifth.get();
                FileCache fileCache = (FileCache) this.six.get();
                return new AppDataManager(context, coroutineScope, appCoroutineDispatchers, settingsStore, analyticsTracker, fileCache);
            }
            case 1: {
                PanelRepository panelRepository = (PanelRepository) this.first.get();
                SendOmsMessageExecutor sendOmsMessageExecutor = (SendOmsMessageExecutor) this.second.get();
                UpdateOrderPairUseCase updateOrderPairUseCase = (UpdateOrderPairUseCase) this.third.get();
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) this.fourth.get();
                DeeplinkNavigator deeplinkNavigator = (DeeplinkNavigator) this.fifth.get();
                RemoteConfig remoteConfig = (RemoteConfig) this.six.get();
                return new OmsOrdersViewModel(panelRepository, sendOmsMessageExecutor, updateOrderPairUseCase, appCoroutineDispatchers, deeplinkNavigator, remoteConfig);
            }
            // Any id other than 0 and 1, negative values included, lands here and builds a
            // DeliveryTimeViewModel.
            default: {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.first.get();
                OmsOrdersStore omsOrdersStore = (OmsOrdersStore) this.second.get();
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) this.third.get();
                UpdateStoreOnlineStatusUseCase updateStoreOnlineStatusUseCase = (UpdateStoreOnlineStatusUseCase) this.fourth.get();
                ObserveDeliveryOptionsUseCase observeDeliveryOptionsUseCase = (ObserveDeliveryOptionsUseCase) this.fifth.get();
                ObserveOmsProfileUseCase observeOmsProfileUseCase = (ObserveOmsProfileUseCase) this.six.get();
                return new DeliveryTimeViewModel(analyticsTracker, omsOrdersStore, appCoroutineDispatchers, updateStoreOnlineStatusUseCase, observeDeliveryOptionsUseCase, observeOmsProfileUseCase);
            }
        }
    }
}
