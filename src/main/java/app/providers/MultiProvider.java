/*
 * get() switches on the index i, fixed at construction, to build one of seventeen types, each from
 * the two supplied providers. Both providers are queried on every call, firstProvider before
 * secondProvider, and a new object is returned each time; nothing here keeps the result. One class
 * serves all seventeen cases, so the type each provider must yield is set by i, not by the field
 * declarations.
 */
package app.providers;

import brironex.UpdateBriroNex;
import agent.api.AgentApi;
import agentdata.PanelRepository;
import notifications2.AgentNotificationsRepository;
import buildinfo.BuildConfigData;
import cards.CardsRepo;
import confirmpayment.ConfirmPaymentViewModel;
import app.wiring2.CustomerRepository;
import customers.RemoveAddedCustomersContactNumberUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import website.work.FetchSuggestedDomainsUseCase;
import app.duereminder.DueRemindersViewModel;
import app.renrerio.worker.CheckRenreRioUseCase;
import app.followup2.MasterApiWrapper;
import insights.FetchDetailsUseCase;
import app.messages.ObserveFenroLixUseCase;
import app.notifications2.ObserveOfferNotificationsUseCase;
import app.data.remote.OmsService;
import otp.RequestOtpOverCallUseCase;
import app.paging.LanguageHelper;
import payments.CardDetailsFlow;
import io.BriroNexRepository;
import profile.usecase.GetShopSettingsUseCase;
import reminders.DueRemindersFlowUseCase;
import reminders.FetchDueReminderPaymentLinkUseCase;
import app.settings.SettingsStore;
import profile.shop.ProfileRepository;
import app.viewmodel.success.VpaOtpSuccessFailureViewModel;
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase;
import app.usecase.SetAgentOnlineUseCase;
import app.usecase.UpdateAgentHeartbeatUseCase;
import app.service2.WalletRepository;
import app.website.WebsiteRepository;

public final class MultiProvider implements fa0.a_2 {

    /**
     * Chooses the constructor in get(). Values 0 to 15 map to explicit cases, and any other value,
     * negative or above 15, builds a ConfirmPaymentViewModel.
     */
    public final int i;

    /**
     * Its required type changes with i. For example, it must supply an OmsService at i = 0 but
     * AppCoroutineDispatchers at i = 1. Because i is final, one instance serves only one case.
     */
    public final fa0.a_2 firstProvider;

    /**
     * This provider's type is also set by i: at i = 1 it must yield a CardsRepo, while at i = 4 it
     * must yield AppCoroutineDispatchers.
     */
    public final fa0.a_2 secondProvider;

    public MultiProvider(fa0.a_2 provider, fa0.a_2 provider2, int i) {

        this.i = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public Object get() {
        // The casts are only checked here. If the providers were paired with the wrong index, the
        // failure surfaces as a ClassCastException when get() runs.
        switch (i) {
            case 0:

                return new FetchFenroLixMessagesExecutor((OmsService) firstProvider.get(), (SettingsStore) secondProvider.get());
            case 1:

                return new CardDetailsFlow((AppCoroutineDispatchers) firstProvider.get(), (CardsRepo) secondProvider.get());
            case 2:

                return new UpdateBriroNex((AppCoroutineDispatchers) firstProvider.get(), (BriroNexRepository) secondProvider.get());
            case 3:

                // Cases 3, 7 and 12 draw on the same two inputs, dispatchers then PanelRepository,
                // and differ only in the class they build.
                return new UpdateAgentHeartbeatUseCase((AppCoroutineDispatchers) firstProvider.get(), (PanelRepository) secondProvider.get());
            case 4:

                return new RequestOtpOverCallUseCase((AgentApi) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 5:

                return new RemoveAddedCustomersContactNumberUseCase((AppCoroutineDispatchers) firstProvider.get(), (CustomerRepository) secondProvider.get());
            case 6:

                return new FetchDueReminderPaymentLinkUseCase((CustomerRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 7:

                return new CheckRenreRioUseCase((AppCoroutineDispatchers) firstProvider.get(), (PanelRepository) secondProvider.get());
            case 8:

                return new FetchDetailsUseCase((WalletRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 9:

                return new ObserveFenroLixUseCase((AppCoroutineDispatchers) firstProvider.get(), (OmsService) secondProvider.get());
            case 10:

                // Cases 0, 10 and the default take no AppCoroutineDispatchers. Every other case
                // takes one, in either the first or the second position.
                return new ObserveOfferNotificationsUseCase((AgentNotificationsRepository) firstProvider.get(), (LanguageHelper) secondProvider.get());
            case 11:

                return new GetShopSettingsUseCase((ProfileRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 12:

                return new FetchGeneralFileUploadUrlsUseCase((AppCoroutineDispatchers) firstProvider.get(), (PanelRepository) secondProvider.get());
            case 13:

                return new FetchSuggestedDomainsUseCase((AppCoroutineDispatchers) firstProvider.get(), (WebsiteRepository) secondProvider.get());
            case 14:

                return new DueRemindersViewModel((AppCoroutineDispatchers) firstProvider.get(), (DueRemindersFlowUseCase) secondProvider.get());
            case 15:

                return new VpaOtpSuccessFailureViewModel((AppCoroutineDispatchers) firstProvider.get(), (SetAgentOnlineUseCase) secondProvider.get());
            default:

                return new ConfirmPaymentViewModel((MasterApiWrapper) firstProvider.get(), (BuildConfigData) secondProvider.get());
        }
    }
}
