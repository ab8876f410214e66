/*
 * Builds one of three view models from six injected providers, chosen by kind: 0 gives
 * AddNewDueReminderViewModel, 1 gives CustomerCouponDetailsViewModel and any other value gives
 * SplashViewModel. Each get() call reads all six providers in order, casts each result to the type
 * that position expects for the chosen kind, and passes them to a newly built view model.
 * Providers must therefore be supplied in the argument order of the target constructor; a provider
 * whose value has the wrong type fails with a ClassCastException.
 */
package app.duereminder.upload;

import injection.GetShareMessageUseCase;
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase;
import app.uploadfile.UploadGeneralFileUseCase;
import reminders.AddReminderUseCase;
import reminders.FetchDueReminderPaymentLinkUseCase;
import reminders.GetDueReminderMessageIdUseCase;
import customer.coupon.details.CustomerCouponDetailsViewModel;
import buildinfo.BuildConfigData;
import app.settings.SettingsStore;
import app.wiring.Dependency;
import app.wiring.ConnectionSource;
import app.wiring.ContactListScreenKt;
import app.signin.DorreLioDelegate;
import app.agentauth2.SetAgentFlagUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import firebase.work.FirebaseCleanupWork;
import app.util3.Logger2;
import splash.SplashViewModel;

import javax.inject.Provider;

public final class ProviderSwitchSix implements Provider {
  // Selects which dependency get() builds.
  public final int kind;

  public final Provider first;

  public final Provider second;

  public final Provider third;

  public final Provider fourth;

  public final Provider fifth;

  public final Provider sixth;

  /**
   * kind is passed last but decides how every provider is read; the same slot can hold different
   * types for different kinds, for example sixth supplies a GetShareMessageUseCase for kind 1 but
   * a FetchGeneralFileUploadUrlsUseCase for kind 0.
   */
  public ProviderSwitchSix(Provider first, Provider second, Provider third, Provider fourth,
      Provider fifth, Provider sixth, int i) {
    this.kind = i;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        AddReminderUseCase addReminderUseCase = (AddReminderUseCase) first.get();
        GetShareMessageUseCase getShareMessageUseCase = (GetShareMessageUseCase) second.get();
        FetchDueReminderPaymentLinkUseCase fetchDueReminderPaymentLinkUseCase = (FetchDueReminderPaymentLinkUseCase) third.get();
        UploadGeneralFileUseCase uploadGeneralFileUseCase = (UploadGeneralFileUseCase) fourth.get();
        GetDueReminderMessageIdUseCase getDueReminderMessageIdUseCase = (GetDueReminderMessageIdUseCase) fifth.get();
        FetchGeneralFileUploadUrlsUseCase fetchGeneralFileUploadUrlsUseCase = (FetchGeneralFileUploadUrlsUseCase) sixth.get();
        return new AddNewDueReminderViewModel(addReminderUseCase, getShareMessageUseCase, fetchDueReminderPaymentLinkUseCase, uploadGeneralFileUseCase, getDueReminderMessageIdUseCase, fetchGeneralFileUploadUrlsUseCase);
      }
      case 1: {
        BuildConfigData buildConfigData = (BuildConfigData) first.get();
        SettingsStore settingsStore = (SettingsStore) second.get();
        Dependency dependency = (Dependency) third.get();
        ConnectionSource connectionSource = (ConnectionSource) fourth.get();
        ContactListScreenKt contactListScreenKt = (ContactListScreenKt) fifth.get();
        GetShareMessageUseCase getShareMessageUseCase = (GetShareMessageUseCase) sixth.get();
        return new CustomerCouponDetailsViewModel(buildConfigData, settingsStore, dependency, connectionSource, contactListScreenKt, getShareMessageUseCase);
      }
      // Any kind other than 0 or 1, including negative values, builds the splash view model.
      default: {
        DorreLioDelegate dorreLioDelegate = (DorreLioDelegate) first.get();
        SettingsStore settingsStore = (SettingsStore) second.get();
        SetAgentFlagUseCase setAgentFlagUseCase = (SetAgentFlagUseCase) third.get();
        AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) fourth.get();
        FirebaseCleanupWork firebaseCleanupWork = (FirebaseCleanupWork) fifth.get();
        Logger2 logger2 = (Logger2) sixth.get();
        return new SplashViewModel(dorreLioDelegate, settingsStore, setAgentFlagUseCase, appCoroutineDispatchers, firebaseCleanupWork, logger2);
      }
    }
  }
}
