/*
 * Bundles five javax.inject providers for task code. Each object is obtained only when its
 * provider's get() is called. The field names do not match the types they supply:
 * repositoryProvider gives an ObserveFenroLixUseCase and analyticsProvider gives a SettingsStore,
 * so go by the types when wiring or reading them.
 */
package com.alveza.mhcpanel.tasks;

import app.orders2.OmsActiveOrderNotificationWork;
import app.orders2.UpdateOrderPairUseCase;
import app.messages.ObserveFenroLixUseCase;
import app.settings.SettingsStore;
import javax.inject.Provider;

public final class TaskDependencies {

    public final Provider<UpdateOrderPairUseCase> orderProvider;
    public final Provider<OnGoingOrderNotificationWorker.OnGoingOrderNotificationWorkerParams> onGoingOrderNotificationProvider;
    public final Provider<OmsActiveOrderNotificationWork> notificationProvider;
    public final Provider<ObserveFenroLixUseCase> repositoryProvider;
    public final Provider<SettingsStore> analyticsProvider;

    /**
     * Stores each provider as given, with no null checks, so a missing binding shows up only when
     * that provider is used.
     */
    public TaskDependencies(
            Provider<UpdateOrderPairUseCase> orderProvider,
            Provider<OnGoingOrderNotificationWorker.OnGoingOrderNotificationWorkerParams> onGoingOrderNotificationProvider,
            Provider<OmsActiveOrderNotificationWork> notificationProvider,
            Provider<ObserveFenroLixUseCase> repositoryProvider,
            Provider<SettingsStore> analyticsProvider) {
        this.orderProvider = orderProvider;
        this.onGoingOrderNotificationProvider = onGoingOrderNotificationProvider;
        this.notificationProvider = notificationProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
