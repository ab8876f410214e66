/*
 * Builds one of fifteen app objects from two injected providers, with the branch chosen by an
 * integer selector fixed at construction. Each get call reads firstProvider and then
 * secondProvider exactly once. It casts their results to the constructor's parameter types and
 * returns a newly created object, so nothing is cached between calls. Whatever creates a
 * ServiceFactory must pair the selector with providers of matching types, because a provider that
 * returns another type only fails at get time, with a ClassCastException.
 */
package app.injection5;

import android.content.Context;

import app.cache.OrderDeliveryRepository;
import app.config.OrderDeliveryOptionsProvider;
import app.customerauth.SearchPatientUseCase;
import app.dispatchers.AppCoroutineDispatchers;
import app.firebase.FirebaseRepo;
import app.injection2.AayuCardsRepo;
import app.ledger.FetchLedgerStateUseCase;
import app.location.ContactApi;
import app.nudges.FetchNudgesWorker;
import app.paging.LanguageHelper;
import app.usecase.AndroidDeviceUseCase;
import app.usecase.ObserveAgentUseCase;
import app.usecase.UploadAgentFileUseCase;
import app.wallet.RefreshWalletUseCase;
import app.wiring.HistoryRepository;
import app.wiring2.CustomerRepository;
import app.service2.WalletRepository;
import app.notifications2.DeleteOlderNotificationsUseCase;
import agentdata.PanelRepository;
import banking.usecase.GetBankAccountsUseCase;
import customerauth.CustomerAuthRepo;
import data.bank.BankRepository;
import firebase.work.FirebaseInitAction;
import io.objectbox.BoxStore;
import notifications2.AgentNotificationsRepository;
import profile.shop.ProfileRepository;
import profile.usecase.UpdateShopProfileUseCase;
import salesdata.SalesDataUseCase;

import com.alveza.mhcpanel.base_android.utils.SehatSathiSpeaker;

public final class ServiceFactory implements javax.inject.Provider {

    /**
     * Picks the branch in get. Values 0 to 13 have their own cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int selector;

    /**
     * Supplies the first constructor argument, and its expected type changes with selector, for
     * example Context for 0 but AppCoroutineDispatchers for 3.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Supplies the second constructor argument, for example LanguageHelper when selector is 0 and
     * WalletRepository in the default branch.
     */
    public final javax.inject.Provider secondProvider;

    /**
     * The argument order differs from the field order, since the selector comes last here. Nothing
     * is checked at construction, so a wrong provider pairing stays hidden until the first get.
     */
    public ServiceFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // Argument order is not uniform across cases: some constructors take the dispatchers first
        // and others take the repository first. Swapping the two providers for a given selector
        // therefore breaks the casts.
        switch (selector) {
            case 0:
                Context context = (Context) firstProvider.get();
                LanguageHelper languageHelper = (LanguageHelper) secondProvider.get();
                // Only this case casts the first provider to Context, and the speaker receives it
                // together with the LanguageHelper.
                return new SehatSathiSpeaker(context, languageHelper);
            case 1:
                BoxStore boxStore = (BoxStore) firstProvider.get();
                OrderDeliveryOptionsProvider optionsProvider = (OrderDeliveryOptionsProvider) secondProvider.get();
                // A storage branch that needs a BoxStore plus delivery options, with no
                // dispatchers involved here or in case 0.
                return new OrderDeliveryRepository(boxStore, optionsProvider);
            case 2:
                WalletRepository walletRepository = (WalletRepository) firstProvider.get();
                AppCoroutineDispatchers coroutineDispatchers = (AppCoroutineDispatchers) secondProvider.get();
                // Case 2 and the default branch both need a WalletRepository, but in opposite
                // argument positions, so their provider pairs are not interchangeable.
                return new FetchLedgerStateUseCase(walletRepository, coroutineDispatchers);
            case 3:
                AppCoroutineDispatchers coroutineDispatchers1 = (AppCoroutineDispatchers) firstProvider.get();
                AayuCardsRepo aayuCardsRepo = (AayuCardsRepo) secondProvider.get();
                return new SalesDataUseCase(coroutineDispatchers1, aayuCardsRepo);
            case 4:
                PanelRepository panelRepository = (PanelRepository) firstProvider.get();
                AppCoroutineDispatchers coroutineDispatchers2 = (AppCoroutineDispatchers) secondProvider.get();
                // Cases 4, 5 and 12 all use PanelRepository. In 4 and 5 it comes from the first
                // provider, in 12 from the second.
                return new UploadAgentFileUseCase(panelRepository, coroutineDispatchers2);
            case 5:
                PanelRepository panelRepository2 = (PanelRepository) firstProvider.get();
                AppCoroutineDispatchers coroutineDispatchers3 = (AppCoroutineDispatchers) secondProvider.get();
                return new ObserveAgentUseCase(panelRepository2, coroutineDispatchers3);
            case 6:
                AppCoroutineDispatchers coroutineDispatchers4 = (AppCoroutineDispatchers) firstProvider.get();
                ContactApi contactApi = (ContactApi) secondProvider.get();
                return new AndroidDeviceUseCase(coroutineDispatchers4, contactApi);
            case 7:
                AppCoroutineDispatchers coroutineDispatchers5 = (AppCoroutineDispatchers) firstProvider.get();
                BankRepository bankRepository = (BankRepository) secondProvider.get();
                return new GetBankAccountsUseCase(coroutineDispatchers5, bankRepository);
            case 8:
                AppCoroutineDispatchers coroutineDispatchers6 = (AppCoroutineDispatchers) firstProvider.get();
                CustomerAuthRepo customerAuthRepo = (CustomerAuthRepo) secondProvider.get();
                return new SearchPatientUseCase(coroutineDispatchers6, customerAuthRepo);
            case 9:
                CustomerRepository customerRepository = (CustomerRepository) firstProvider.get();
                AppCoroutineDispatchers coroutineDispatchers7 = (AppCoroutineDispatchers) secondProvider.get();
                return new HistoryRepository(customerRepository, coroutineDispatchers7);
            case 10:
                AppCoroutineDispatchers coroutineDispatchers8 = (AppCoroutineDispatchers) firstProvider.get();
                FirebaseRepo firebaseRepo = (FirebaseRepo) secondProvider.get();
                return new FirebaseInitAction(coroutineDispatchers8, firebaseRepo);
            case 11:
                AppCoroutineDispatchers coroutineDispatchers9 = (AppCoroutineDispatchers) firstProvider.get();
                AgentNotificationsRepository notificationsRepository = (AgentNotificationsRepository) secondProvider.get();
                return new DeleteOlderNotificationsUseCase(coroutineDispatchers9, notificationsRepository);
            case 12:
                AppCoroutineDispatchers coroutineDispatchers10 = (AppCoroutineDispatchers) firstProvider.get();
                PanelRepository panelRepository1 = (PanelRepository) secondProvider.get();
                return new FetchNudgesWorker(coroutineDispatchers10, panelRepository1);
            case 13:
                ProfileRepository profileRepository2 = (ProfileRepository) firstProvider.get();
                AppCoroutineDispatchers coroutineDispatchers11 = (AppCoroutineDispatchers) secondProvider.get();
                return new UpdateShopProfileUseCase(profileRepository2, coroutineDispatchers11);
            // Fallback for any selector outside 0 to 13, such as 14 or -1, with dispatchers taken
            // from the first provider and the wallet repository from the second.
            default:
                AppCoroutineDispatchers coroutineDispatchers12 = (AppCoroutineDispatchers) firstProvider.get();
                WalletRepository walletRepository2 = (WalletRepository) secondProvider.get();
                return new RefreshWalletUseCase(coroutineDispatchers12, walletRepository2);
        }
    }
}
