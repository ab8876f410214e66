/*
 * Builds a new SubscriptionPlansViewModel on each get call from eleven dependency fields, calling
 * get on every one of them at that moment and passing the results in declaration order. Nothing is
 * cached, so two calls yield two separate view models, each with whatever the fields return at
 * that time.
 */
package feature.prime.plans;

import app.analytics.AnalyticsTracker;
import app.dispatchers.AppCoroutineDispatchers;
import app.nudges.SetScreenNudgesDirtyWorker;
import app.payments.ServiceChargeUseCase;
import app.settings.SettingsStore;
import app.signin.DorreLioDelegate;
import app.usecase.ReportEventUseCase;
import buildinfo.BuildConfigData;
import prime.subscription.ObserveSpecificConfiguration;
import prime.subscription.ObserveSubscriptionPlansUseCase;
import prime.subscription.PurchaseServiceSubscription;

/**
 * The generic field types fix what each dependency must be at compile time, so no casts are needed
 * when the view model is built.
 */
public final class SessionComponentProvider implements fa0.a_2 {
  public final fa0.a_2<DorreLioDelegate> signInDelegateProvider;

  public final fa0.a_2<SettingsStore> settingsProvider;

  public final fa0.a_2<BuildConfigData> buildConfigProvider;

  public final fa0.a_2<ObserveSubscriptionPlansUseCase> subscriptionPlansProvider;

  public final fa0.a_2<ObserveSpecificConfiguration> specificConfigurationProvider;

  public final fa0.a_2<PurchaseServiceSubscription> purchaseSubscriptionProvider;

  public final fa0.a_2<AppCoroutineDispatchers> dispatchersProvider;

  public final fa0.a_2<ServiceChargeUseCase> serviceChargeProvider;

  public final fa0.a_2<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies the SetScreenNudgesDirtyWorker passed tenth, just before the event reporter.
   */
  public final fa0.a_2<SetScreenNudgesDirtyWorker> nudgesWorkerProvider;

  public final fa0.a_2<ReportEventUseCase> reportEventProvider;

  /**
   * Stores the eleven references without resolving any; their order here matches both the field
   * order and the view model's constructor.
   */
  public SessionComponentProvider(fa0.a_2<DorreLioDelegate> signInDelegateProvider,
      fa0.a_2<SettingsStore> settingsProvider,
      fa0.a_2<BuildConfigData> buildConfigProvider,
      fa0.a_2<ObserveSubscriptionPlansUseCase> subscriptionPlansProvider,
      fa0.a_2<ObserveSpecificConfiguration> specificConfigurationProvider,
      fa0.a_2<PurchaseServiceSubscription> purchaseSubscriptionProvider,
      fa0.a_2<AppCoroutineDispatchers> dispatchersProvider,
      fa0.a_2<ServiceChargeUseCase> serviceChargeProvider,
      fa0.a_2<AnalyticsTracker> analyticsTrackerProvider,
      fa0.a_2<SetScreenNudgesDirtyWorker> nudgesWorkerProvider,
      fa0.a_2<ReportEventUseCase> reportEventProvider) {
    this.signInDelegateProvider = signInDelegateProvider;
    this.settingsProvider = settingsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.subscriptionPlansProvider = subscriptionPlansProvider;
    this.specificConfigurationProvider = specificConfigurationProvider;
    this.purchaseSubscriptionProvider = purchaseSubscriptionProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.serviceChargeProvider = serviceChargeProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.nudgesWorkerProvider = nudgesWorkerProvider;
    this.reportEventProvider = reportEventProvider;
  }

  @Override
  public Object get() {
    // All eleven values are requested before the constructor runs, in argument order, so a failure
    // in one leaves later fields unrequested and no view model built.
    return new SubscriptionPlansViewModel(signInDelegateProvider.get(), settingsProvider.get(), buildConfigProvider.get(), subscriptionPlansProvider.get(), specificConfigurationProvider.get(), purchaseSubscriptionProvider.get(), dispatchersProvider.get(), serviceChargeProvider.get(), analyticsTrackerProvider.get(), nudgesWorkerProvider.get(), reportEventProvider.get());
  }
}
