/*
 * Assembles an ActiveOrdersViewModel from ten injected a_2 suppliers, one for each view model
 * dependency. The constructor only stores the suppliers. get() asks each supplier once, in a fixed
 * order, and passes the ten values by position to the view model constructor. Whether two view
 * models share a dependency instance depends on the a_2 implementations supplied, not on this
 * class.
 */
package activeorders;

import app.lanretia.ObserveLanreTiaUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import app.deeplink.DeeplinkNavigator;
import app.orders2.ObserveActiveOrdersUseCase;
import app.orders2.ObserveClosedOrdersUseCase;
import app.orders2.UpdateOrderPairUseCase;
import app.providers.OrdersExecutor;
import app.providers.StartOrderTrialExecutor;
import app.settings.SettingsStore;
import buildinfo.BuildConfigData;
import fa0.a_2;

/**
 * Builds a new ActiveOrdersViewModel on each get(). Field names do not match what they supply, so
 * go by each type argument: configProvider supplies ObserveLanreTiaUseCase, networkProvider
 * supplies OrdersExecutor.
 */
public final class RmcSessionFactory implements a_2 {
    /**
     * The suppliers are public and final and are assigned once in the constructor. get() only
     * reads them.
     */
    public final a_2<ObserveLanreTiaUseCase> configProvider;
    public final a_2<ObserveActiveOrdersUseCase> clientProvider;
    public final a_2<ObserveClosedOrdersUseCase> sessionProvider;
    public final a_2<SettingsStore> analyticsProvider;
    public final a_2<StartOrderTrialExecutor> socketProvider;
    public final a_2<AppCoroutineDispatchers> storageProvider;
    public final a_2<UpdateOrderPairUseCase> tokenProvider;
    public final a_2<DeeplinkNavigator> eventProvider;
    public final a_2<BuildConfigData> repositoryProvider;
    public final a_2<OrdersExecutor> networkProvider;

    /**
     * No argument is checked here, so a null supplier is stored as is and only fails with a
     * NullPointerException when get() calls it.
     */
    public RmcSessionFactory(a_2<ObserveLanreTiaUseCase> configProvider,
            a_2<ObserveActiveOrdersUseCase> clientProvider,
            a_2<ObserveClosedOrdersUseCase> sessionProvider,
            a_2<SettingsStore> analyticsProvider,
            a_2<StartOrderTrialExecutor> socketProvider,
            a_2<AppCoroutineDispatchers> storageProvider,
            a_2<UpdateOrderPairUseCase> tokenProvider,
            a_2<DeeplinkNavigator> eventProvider,
            a_2<BuildConfigData> repositoryProvider,
            a_2<OrdersExecutor> networkProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.socketProvider = socketProvider;
        this.storageProvider = storageProvider;
        this.tokenProvider = tokenProvider;
        this.eventProvider = eventProvider;
        this.repositoryProvider = repositoryProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Returns Object because the raw a_2 contract does, so callers must cast the result to
     * ActiveOrdersViewModel.
     */
    @Override
    public Object get() {
        // Every call resolves all ten suppliers afresh, so a supplier that creates new instances
        // gives each view model its own copy.
        ObserveLanreTiaUseCase lanreTia = this.configProvider.get();
        ObserveActiveOrdersUseCase activeOrders = this.clientProvider.get();
        ObserveClosedOrdersUseCase closedOrders = this.sessionProvider.get();
        SettingsStore settingsStore = this.analyticsProvider.get();
        StartOrderTrialExecutor startOrderTrialExecutor = this.socketProvider.get();
        AppCoroutineDispatchers appDispatchers = this.storageProvider.get();
        UpdateOrderPairUseCase updateOrderPair = this.tokenProvider.get();
        DeeplinkNavigator deeplinkNavigator = this.eventProvider.get();
        BuildConfigData buildConfigData = this.repositoryProvider.get();
        OrdersExecutor ordersExecutor = this.networkProvider.get();
        // The argument order follows the local variables above, which follow the constructor
        // parameter order of this factory; keep both in step when adding a dependency.
        return new ActiveOrdersViewModel(lanreTia, activeOrders, closedOrders, settingsStore, startOrderTrialExecutor, appDispatchers, updateOrderPair, deeplinkNavigator, buildConfigData, ordersExecutor);
    }
}
