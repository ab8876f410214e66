/*
 * Builds one of sixteen types on each get() call, selected by the index i set at construction, and
 * passes each the results of the two held providers. Both providers are read on every call, the
 * first before the second, and a new object is returned every time. The types each provider must
 * yield depend entirely on i, so whatever creates an instance must pair the providers and the
 * index consistently.
 */
package app.providers;

import android.content.Context;
import brironex.DeleteCustomPosterUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import app.data.remote.OmsService;
import app.coupons.CouponDetailsViewModel;
import app.followup2.FollowUpRepository;
import app.settings.SettingsStore;
import app.usecase.DeleteApplicationFilesUseCase;
import app.usecase.ObserveAgentStatusUseCase;
import app.usecase.UpdateTrainingVideoWatchDetailsUseCase;
import app.wiring.ObserveCustomerCouponDetailsUseCase;
import app.wiring.ConnectionSource;
import app.payouts.usecase.PayoutsListingUseCase;
import app.nudges.SetScreenNudgesDirtyWorker;
import app.firebase.FirebaseRepo;
import app.service2.WalletRepository;
import agent.api.AgentApi;
import banking.usecase.GetBankDetailsUseCase;
import customers.FetchAddedPhoneNumbersUseCase;
import dashboard.FetchAppConfigUseCase;
import firebase.work.FirebaseFetchAction;
import serverapis.DataServerApis;
import serverapis.MasterServerApis;
import agentdata.PanelRepository;
import data.bank.BankRepository;
import notifications.NotificationChannels;
import orderdetails.RemindUserUseCase;
import app.wiring2.CustomerRepository;
import io.BriroNexRepository;

public final class ServiceProvider implements fa0.a_2 {

    /**
     * Values 0 to 14 select explicit cases, and any other value, including negatives, builds a
     * FollowUpRepository.
     */
    public final int i;

    /**
     * At i = 4, 6, 8 and 12 this provider must yield AppCoroutineDispatchers, while at i = 2 it
     * must yield a Context.
     */
    public final fa0.a_2 firstProvider;

    /**
     * This provider must yield AppCoroutineDispatchers at i = 0 through 3, 5, 7, 9, 10 and 11. It
     * must yield a Context at i = 13, a SettingsStore at i = 14 and DataServerApis in the default
     * case.
     */
    public final fa0.a_2 secondProvider;

    public ServiceProvider(fa0.a_2 provider, fa0.a_2 provider2, int i) {

        this.i = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public Object get() {
        switch (i) {
            case 0:

                return new ReportAbusiveCustomerExecutor((OmsService) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 1:

                return new DeleteCustomPosterUseCase((BriroNexRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 2:

                return new DeleteApplicationFilesUseCase((Context) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 3:

                // Cases 3 and 10 take identical inputs, PanelRepository then dispatchers, and
                // differ only in the class built.
                return new ObserveAgentStatusUseCase((PanelRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 4:

                return new UpdateTrainingVideoWatchDetailsUseCase((AppCoroutineDispatchers) firstProvider.get(), (AgentApi) secondProvider.get());
            case 5:

                return new GetBankDetailsUseCase((BankRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 6:

                return new FetchAddedPhoneNumbersUseCase((AppCoroutineDispatchers) firstProvider.get(), (CustomerRepository) secondProvider.get());
            case 7:

                // Cases 6 and 7 use the same two dependencies in opposite order. Using case 6's
                // provider pair with i = 7 would therefore fail both casts.
                return new ConnectionSource((CustomerRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 8:

                return new FetchAppConfigUseCase((AppCoroutineDispatchers) firstProvider.get(), (PanelRepository) secondProvider.get());
            case 9:

                return new FirebaseFetchAction((FirebaseRepo) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 10:

                return new SetScreenNudgesDirtyWorker((PanelRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 11:

                return new RemindUserUseCase((OmsService) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get());
            case 12:

                return new PayoutsListingUseCase((AppCoroutineDispatchers) firstProvider.get(), (WalletRepository) secondProvider.get());
            case 13:

                // Cases 13, 14 and the default are the only ones without an
                // AppCoroutineDispatchers argument. Here the Context comes second, whereas case 2
                // expects it first.
                return new NotificationChannels((w2.u_2) firstProvider.get(), (Context) secondProvider.get());
            case 14:

                return new CouponDetailsViewModel((ObserveCustomerCouponDetailsUseCase) firstProvider.get(), (SettingsStore) secondProvider.get());
            default:

                return new FollowUpRepository((MasterServerApis) firstProvider.get(), (DataServerApis) secondProvider.get());
        }
    }
}
