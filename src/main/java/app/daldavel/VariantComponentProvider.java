/*
 * Builds one of three view models, chosen by the variant index fixed at construction, from five
 * providers whose meaning changes with that index. Each get call asks every provider for a value,
 * casts it to the type the chosen constructor expects and returns a new instance, so nothing is
 * cached here.
 */
package app.daldavel;

import app.customerauth.ObserveConsultationsUseCase;
import app.customerauth.RequestCustomerOtpUseCase;
import app.dispatch2.UpdateDocumentDataUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import app.generalfiles.UploadGeneralFilesUseCase;
import app.misc.GetMiscDataUseCase;
import app.paging.LanguageHelper;
import app.settings.SettingsStore;
import app.signin.DorreLioDelegate;
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase;
import buildinfo.BuildConfigData;
import insights.FetchDetailsUseCase;
import network.monitor.NetworkStateCallback;

public final class VariantComponentProvider implements javax.inject.Provider {
  /**
   * Only 0 and 1 have their own branch; every other value, negative ones included, builds the
   * insights details model.
   */
  public final int variant;

  /**
   * The five provider fields have no fixed type; what each must supply is set by the variant's
   * branch in get, and a mismatch surfaces only as a ClassCastException there.
   */
  public final javax.inject.Provider firstProvider;

  public final javax.inject.Provider secondProvider;

  public final javax.inject.Provider thirdProvider;

  public final javax.inject.Provider fourthProvider;

  public final javax.inject.Provider fifthProvider;

  public VariantComponentProvider(javax.inject.Provider firstProvider,
      javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider,
      javax.inject.Provider fifthProvider, int variant) {
    // The constructor only stores its arguments; no provider is called until get.
    this.variant = variant;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  // The variant index picks which view model the five providers feed.
  @Override
  public Object get() {
    switch (variant) {
      case 0:
      return new app.daldavel.DaldaVelDocumentViewModel((SettingsStore) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get(), (UploadGeneralFilesUseCase) thirdProvider.get(), (UpdateDocumentDataUseCase) fourthProvider.get(), (FetchGeneralFileUploadUrlsUseCase) fifthProvider.get());
      case 1:
      return new consultation.dashboard.ConsultationDashboardViewModel((DorreLioDelegate) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get(), (RequestCustomerOtpUseCase) thirdProvider.get(), (GetMiscDataUseCase) fourthProvider.get(), (ObserveConsultationsUseCase) fifthProvider.get());
      default:
      return new insights.details.InsightsDetailsViewModel((AppCoroutineDispatchers) firstProvider.get(), (NetworkStateCallback) secondProvider.get(), (FetchDetailsUseCase) thirdProvider.get(), (BuildConfigData) fourthProvider.get(), (LanguageHelper) fifthProvider.get());
    }
  }
}
