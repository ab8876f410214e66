package com.alveza.mhcpanel.tasks;

import app.orders2.OmsActiveOrderNotificationWork;
import app.orders2.UpdateOrderPairUseCase;
import app.messages.ObserveFenroLixUseCase;
import app.settings.SettingsStore;

/**
 * Holds the five providers given to the constructor, each set once.
 */
public final class TaskDependencies {

    /**
     * Field names do not follow the wrapped types; for example, analyticsProvider wraps
     * SettingsStore. Wire by type parameter, not by name.
     */
    public final fa0.a_2<UpdateOrderPairUseCase> orderProvider;
    public final fa0.a_2<OnGoingOrderNotificationWorker.Params> onGoingOrderNotificationProvider;
    public final fa0.a_2<OmsActiveOrderNotificationWork> notificationProvider;
    public final fa0.a_2<ObserveFenroLixUseCase> repositoryProvider;
    public final fa0.a_2<SettingsStore> analyticsProvider;

    public TaskDependencies(
            fa0.a_2<UpdateOrderPairUseCase> orderProvider,
            fa0.a_2<OnGoingOrderNotificationWorker.Params> onGoingOrderNotificationProvider,
            fa0.a_2<OmsActiveOrderNotificationWork> notificationProvider,
            fa0.a_2<ObserveFenroLixUseCase> repositoryProvider,
            fa0.a_2<SettingsStore> analyticsProvider) {
        this.orderProvider = orderProvider;
        this.onGoingOrderNotificationProvider = onGoingOrderNotificationProvider;
        this.notificationProvider = notificationProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
