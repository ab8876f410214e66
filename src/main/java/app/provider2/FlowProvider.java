/*
 * Builds a new EditStoreWebsiteViewModel on each get() call by pulling one instance from each of
 * eleven injected providers and passing them, in order, to its constructor. The providers are
 * stored at construction and only called inside get(), so nothing they supply is created before a
 * view model is requested. Each field's type parameter, not its name, tells what it supplies.
 */
package app.provider2;

import javax.inject.Provider;
import app.settings.SettingsStore;
import buildinfo.BuildConfigData;
import website.work.ActivateWebsiteDomainUseCase;
import website.work.CheckWebsiteDomainUseCase;
import website.work.FetchSuggestedDomainsUseCase;
import website.work.ObserveWebsiteDomainsUseCase;
import app.payments.ServiceChargeUseCase;
import app.nudges.SetScreenNudgesDirtyWorker;
import app.usecase.ReportEventUseCase;
import app.usecase.SetAgentOnlineUseCase;
import prime.subscription.PurchaseServiceSubscription;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * the view model type.
 */
public final class FlowProvider implements Provider {
  public final Provider<ObserveWebsiteDomainsUseCase> sessionProvider;
  public final Provider<SettingsStore> clockProvider;
  public final Provider<FetchSuggestedDomainsUseCase> profileProvider;
  public final Provider<CheckWebsiteDomainUseCase> settingsProvider;
  public final Provider<ActivateWebsiteDomainUseCase> accountProvider;
  public final Provider<ServiceChargeUseCase> storageProvider;
  public final Provider<PurchaseServiceSubscription> patientProvider;
  public final Provider<SetAgentOnlineUseCase> formProvider;
  public final Provider<SetScreenNudgesDirtyWorker> syncProvider;
  public final Provider<BuildConfigData> localeProvider;
  public final Provider<ReportEventUseCase> reportProvider;
  
  /**
   * Only stores the providers; none is called here, so building this factory creates no
   * dependencies.
   */
  public FlowProvider(final Provider<ObserveWebsiteDomainsUseCase> sessionProvider, final Provider<SettingsStore> clockProvider, final Provider<FetchSuggestedDomainsUseCase> profileProvider, final Provider<CheckWebsiteDomainUseCase> settingsProvider, final Provider<ActivateWebsiteDomainUseCase> accountProvider, final Provider<ServiceChargeUseCase> storageProvider, final Provider<PurchaseServiceSubscription> patientProvider, final Provider<SetAgentOnlineUseCase> formProvider, final Provider<SetScreenNudgesDirtyWorker> syncProvider, final Provider<BuildConfigData> localeProvider, final Provider<ReportEventUseCase> reportProvider) {
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.profileProvider = profileProvider;
    this.settingsProvider = settingsProvider;
    this.accountProvider = accountProvider;
    this.storageProvider = storageProvider;
    this.patientProvider = patientProvider;
    this.formProvider = formProvider;
    this.syncProvider = syncProvider;
    this.localeProvider = localeProvider;
    this.reportProvider = reportProvider;
  }
  
  @Override
  public Object get() {
    // Arguments are passed by position and must match the order of the view model's constructor
    // parameters. Every call asks all eleven providers again, so whether two view models share a
    // dependency depends on how each provider is scoped.
    return new EditStoreWebsiteViewModel(this.sessionProvider.get(), this.clockProvider.get(), this.profileProvider.get(), this.settingsProvider.get(), this.accountProvider.get(), this.storageProvider.get(), this.patientProvider.get(), this.formProvider.get(), this.syncProvider.get(), this.localeProvider.get(), this.reportProvider.get());
  }
}
