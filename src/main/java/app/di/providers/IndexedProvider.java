/*
 * Supplies one of seven objects, either a SilentNotificationParser or one of six view models, from
 * a single Provider class whose six stored providers are read according to an integer selector
 * fixed at construction. Each get() call reads all six providers once, from first to sixth, casts
 * each result to the type the chosen constructor expects, and passes the values on in that same
 * order. The meaning of each provider slot therefore depends on the selector, so whoever builds
 * this object must pair the selector with providers in the matching order.
 */
package app.di.providers;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import buildinfo.BuildConfigData;
import inventory.bulkupload.StoreInventoryBulkUploadViewModel;
import app.customercoupons.CustomerCouponActivationSuccessViewModel;
import app.deeplink.DeeplinkNavigator;
import store.deliveryoptions.SetupStoreDeliveryOptionsViewModel;
import app.profile.discounts.DeliveryOptionsEditViewModel;
import app.dispatchers.AppCoroutineDispatchers;
import app.dispatch2.UpdateDocumentDataUseCase;
import app.providers.OrdersExecutor;
import general.UploadGeneralFilesUseCase;
import injection.GetShareMessageUseCase;
import app.misc.GetMiscDataUseCase;
import app.orderhistory.viewmodel.ClosedOrdersViewModel;
import app.orders2.ObserveOrderHistoryUseCase;
import profile.usecase.ObserveOmsProfileUseCase;
import profile.usecase.UpdateShopProfileUseCase;
import app.profile.ScheduleSettingsViewModel;
import app.settings.SettingsStore;
import task.TaskRepository;
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase;
import app.usecase.ObserveAgentStatusUseCase;
import app.usecase.SetAgentActiveUseCase;
import app.usecase.SetAgentOnlineUseCase;
import app.wiring.ConnectionSource;
import app.wiring.Dependency;
import app.wiring.ObserveCustomerCouponDetailsUseCase;

import com.alveza.mhcpanel.base_android.utils.ApplicationLifecycleObserver;

/**
 * The raw Provider type lets one class serve every selector, but the casts in get() are the only
 * type check. A provider of the wrong type for a slot therefore shows up as a ClassCastException
 * on get(), not at construction.
 */
public final class IndexedProvider implements javax.inject.Provider {
    /**
     * This slot is read first in every case, but the type it must yield varies. It is a Context
     * for selector 0, a BuildConfigData for 1, a FetchGeneralFileUploadUrlsUseCase for 2, an
     * AnalyticsTracker for 3 and 4, an UpdateShopProfileUseCase for 5 and an
     * ObserveOmsProfileUseCase otherwise.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Chooses the case in get(). Values 0 to 5 have their own case, and any other value, negative
     * ones included, takes the default branch that builds ScheduleSettingsViewModel.
     */
    public final int selector;

    /**
     * The selector comes last, after the six providers, and is only stored; nothing is read from
     * the providers until get() runs.
     */
    public IndexedProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, int i) {
        this.selector = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * These fields are declared after the constructor, which Java allows; being final, all five
     * are still assigned exactly once in the constructor.
     */
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;

    // Builds the instance chosen by the selector given at construction.
    @Override
    public Object get() {
        // No result is cached here, so every get() builds a new instance from six fresh get()
        // calls, and what those return is up to the supplied providers.
        switch (this.selector) {
            case 0: {
                // The slots are read in order from first to sixth, so any work that getting a
                // provider triggers happens in that order in each case.
                Context context = (Context) this.firstProvider.get();
                SetAgentOnlineUseCase setAgentOnlineUseCase = (SetAgentOnlineUseCase) this.secondProvider.get();
                SetAgentActiveUseCase setAgentActiveUseCase = (SetAgentActiveUseCase) this.thirdProvider.get();
                ApplicationLifecycleObserver observer = (ApplicationLifecycleObserver) this.fourthProvider.get();
                TaskRepository taskRepository = (TaskRepository) this.fifthProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.sixthProvider.get();
                // The object built here has the SilentNotificationParser type that SessionProvider
                // takes in its childProvider slot.
                return new SilentNotificationParser(context, setAgentOnlineUseCase, setAgentActiveUseCase, observer, taskRepository, analyticsTracker);
            }
            case 1: {
                BuildConfigData buildConfigData = (BuildConfigData) this.firstProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.secondProvider.get();
                ObserveCustomerCouponDetailsUseCase observeCustomerCouponDetailsUseCase = (ObserveCustomerCouponDetailsUseCase) this.thirdProvider.get();
                ConnectionSource connectionSource = (ConnectionSource) this.fourthProvider.get();
                Dependency dependency = (Dependency) this.fifthProvider.get();
                GetShareMessageUseCase getShareMessageUseCase = (GetShareMessageUseCase) this.sixthProvider.get();
                return new CustomerCouponActivationSuccessViewModel(buildConfigData, analyticsTracker, observeCustomerCouponDetailsUseCase, connectionSource, dependency, getShareMessageUseCase);
            }
            case 2: {
                FetchGeneralFileUploadUrlsUseCase fetchGeneralFileUploadUrlsUseCase = (FetchGeneralFileUploadUrlsUseCase) this.firstProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.secondProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) this.thirdProvider.get();
                UploadGeneralFilesUseCase uploadGeneralFilesUseCase = (UploadGeneralFilesUseCase) this.fourthProvider.get();
                UpdateDocumentDataUseCase updateDocumentDataUseCase = (UpdateDocumentDataUseCase) this.fifthProvider.get();
                GetMiscDataUseCase getMiscDataUseCase = (GetMiscDataUseCase) this.sixthProvider.get();
                return new StoreInventoryBulkUploadViewModel(fetchGeneralFileUploadUrlsUseCase, analyticsTracker, dispatchers, uploadGeneralFilesUseCase, updateDocumentDataUseCase, getMiscDataUseCase);
            }
            case 3: {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.firstProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) this.secondProvider.get();
                ObserveOrderHistoryUseCase observeOrderHistoryUseCase = (ObserveOrderHistoryUseCase) this.thirdProvider.get();
                OrdersExecutor ordersExecutor = (OrdersExecutor) this.fourthProvider.get();
                ObserveAgentStatusUseCase observeAgentStatusUseCase = (ObserveAgentStatusUseCase) this.fifthProvider.get();
                DeeplinkNavigator deeplinkNavigator = (DeeplinkNavigator) this.sixthProvider.get();
                return new ClosedOrdersViewModel(analyticsTracker, dispatchers, observeOrderHistoryUseCase, ordersExecutor, observeAgentStatusUseCase, deeplinkNavigator);
            }
            // Cases 4, 5 and the default take the same six dependency types, but in three
            // different orders. For example, the first slot must yield an AnalyticsTracker with
            // selector 4 but an UpdateShopProfileUseCase with selector 5, so the providers must be
            // arranged to suit the selector.
            case 4: {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.firstProvider.get();
                ObserveOmsProfileUseCase observeOmsProfileUseCase = (ObserveOmsProfileUseCase) this.secondProvider.get();
                UpdateShopProfileUseCase updateShopProfileUseCase = (UpdateShopProfileUseCase) this.thirdProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) this.fourthProvider.get();
                SettingsStore settingsStore = (SettingsStore) this.fifthProvider.get();
                BuildConfigData buildConfigData = (BuildConfigData) this.sixthProvider.get();
                return new SetupStoreDeliveryOptionsViewModel(analyticsTracker, observeOmsProfileUseCase, updateShopProfileUseCase, dispatchers, settingsStore, buildConfigData);
            }
            case 5: {
                UpdateShopProfileUseCase updateShopProfileUseCase = (UpdateShopProfileUseCase) this.firstProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) this.secondProvider.get();
                SettingsStore settingsStore = (SettingsStore) this.thirdProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.fourthProvider.get();
                ObserveOmsProfileUseCase observeOmsProfileUseCase = (ObserveOmsProfileUseCase) this.fifthProvider.get();
                BuildConfigData buildConfigData = (BuildConfigData) this.sixthProvider.get();
                return new DeliveryOptionsEditViewModel(updateShopProfileUseCase, dispatchers, settingsStore, analyticsTracker, observeOmsProfileUseCase, buildConfigData);
            }
            // Reached for 6, 7 or any other value outside 0 to 5, so a mistyped selector still
            // builds a ScheduleSettingsViewModel; the casts fail only if the slots hold other
            // types.
            default: {
                ObserveOmsProfileUseCase observeOmsProfileUseCase = (ObserveOmsProfileUseCase) this.firstProvider.get();
                UpdateShopProfileUseCase updateShopProfileUseCase = (UpdateShopProfileUseCase) this.secondProvider.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) this.thirdProvider.get();
                SettingsStore settingsStore = (SettingsStore) this.fourthProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.fifthProvider.get();
                BuildConfigData buildConfigData = (BuildConfigData) this.sixthProvider.get();
                return new ScheduleSettingsViewModel(observeOmsProfileUseCase, updateShopProfileUseCase, dispatchers, settingsStore, analyticsTracker, buildConfigData);
            }
        }
    }
}
