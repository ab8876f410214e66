package app.injection3;

import javax.inject.Singleton;

import agent.api.AgentApi;
import agent.api.AgentAuthRepositoryImpl;
import agentdata.AgentRepositoryImpl;
import agentdata.PanelRepository;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AgentWorkplaceEventTracker;
import app.analytics2.EventTracker;
import app.dashboard2.DashboardRepository;
import app.dashboard2.DashboardRepositoryImpl;
import app.injection2.AayuCardsRepo;
import app.injection2.AayuCardsRepoImpl;
import app.oms.OmsOrdersStore;
import app.oms.OmsOrdersStoreImpl;
import app.preferences.AppPreferences;
import app.provider3.SubscriptionRepository;
import app.provider3.SubscriptionRepositoryImpl;
import app.settings.SettingsStore;
import app.providers2.QuaraDorRepo;
import app.providers2.QuaraDorRepoImpl;
import app.storage2.FileStorageUtils;
import app.util3.FileCache;
import customerauth.CustomerAuthRepo;
import customerauth.CustomerAuthRepoImpl;
import app.rmc.RmcRepository;
import app.rmc.RmcRepositoryImpl;
import dagger.Binds;
import dagger.Module;
import payments.PaymentsRepository;
import payments.PaymentsRepositoryImpl;
import viewmodel.ViewModelFactory;
import app.location.AndroidRepositoryImpl;
import app.location.ContactApi;
import app.logging.CrashlyticsLogger;
import app.service2.WalletRepository;
import app.service2.WalletRepositoryImpl;
import app.analytics3.NoOpAnalyticsTracker;
import app.util3.Logger2;
import data.bank.BankRepository;
import data.bank.BankRepositoryImpl;
import notifications2.AgentNotificationsRepository;
import notifications2.NotificationsRepositoryImpl;
import profile.shop.ProfileRepository;
import profile.shop.ProfileRepositoryImpl;
import app.website.WebsiteRepository;
import app.website.WebsiteRepositoryImpl;
import data.storeinventory.StoreInventoryRepository;
import data.storeinventory.StoreInventoryRepositoryImpl;
import app.orders.OrdersRepository;
import app.orders.OrdersRepositoryImpl;
import app.data.remote.OmsService;
import app.data.remote.FenroLixRepositoryImpl;
import io.BriroNexRepository;
import io.BriroNexRepositoryImpl;

/** The implementation that the graph hands in for each interface that the app's classes ask for. */
@Module
public interface DataBindings {

   @Binds
   ViewModelProvider.Factory viewModelProviderFactory(ViewModelFactory factory);

   @Binds
   EventTracker eventTracker(AgentWorkplaceEventTracker tracker);

   /** One store, so that the order screens share the order that is open. */
   @Binds
   @Singleton
   OmsOrdersStore omsOrdersStore(OmsOrdersStoreImpl store);

   /** One store, so that every screen reads the same settings and their flows. */
   @Binds
   @Singleton
   SettingsStore settingsStore(AppPreferences preferences);

   @Binds
   FileCache fileCache(FileStorageUtils fileStorage);

   @Binds
   QuaraDorRepo quaraDorRepo(QuaraDorRepoImpl repository);

   @Binds
   SubscriptionRepository subscriptionRepository(SubscriptionRepositoryImpl repository);

   @Binds
   AayuCardsRepo aayuCardsRepo(AayuCardsRepoImpl repository);

   @Binds
   PaymentsRepository paymentsRepository(PaymentsRepositoryImpl repository);

   @Binds
   CustomerAuthRepo customerAuthRepo(CustomerAuthRepoImpl repository);

   @Binds
   DashboardRepository dashboardRepository(DashboardRepositoryImpl repository);

   @Binds
   AgentApi agentApi(AgentAuthRepositoryImpl repository);

   @Binds
   PanelRepository panelRepository(AgentRepositoryImpl repository);

   @Binds
   AgentNotificationsRepository agentNotificationsRepository(NotificationsRepositoryImpl repository);

   /** Firebase and MoEngage, behind the screens' tracker below. */
   @Binds
   analytics2.AnalyticsTracker analyticsReporter(analytics2.AnalyticsTrackerImpl tracker);

   @Binds
   app.analytics3.AnalyticsTracker eventLogger(NoOpAnalyticsTracker tracker);

   @Binds
   app.analytics.AnalyticsTracker analyticsTracker(app.analytics.AnalyticsTrackerImpl tracker);

   @Binds
   WalletRepository walletRepository(WalletRepositoryImpl repository);

   @Binds
   BankRepository bankRepository(BankRepositoryImpl repository);

   @Binds
   Logger2 logger(CrashlyticsLogger logger);

   @Binds
   ContactApi contactApi(AndroidRepositoryImpl repository);

   @Binds
   ProfileRepository profileRepository(ProfileRepositoryImpl repository);

   @Binds
   WebsiteRepository websiteRepository(WebsiteRepositoryImpl repository);

   @Binds
   StoreInventoryRepository storeInventoryRepository(StoreInventoryRepositoryImpl repository);

   @Binds
   OrdersRepository ordersRepository(OrdersRepositoryImpl repository);

   @Binds
   OmsService omsService(FenroLixRepositoryImpl repository);

   @Binds
   BriroNexRepository briroNexRepository(BriroNexRepositoryImpl repository);

   @Binds
   RmcRepository rmcRepository(RmcRepositoryImpl repository);

   @Binds
   app.firebase.FirebaseRepo firebaseFirebaseRepo(app.firebase.FirebaseRepoImpl implementation);

   @Binds
   @Singleton
   app.signin.DorreLioDelegate signinDorreLioDelegate(app.main.AgentSessionDelegate implementation);

   @Binds
   topics.TopicSubscriptionApi topicsTopicSubscriptionApi(app.messaging.TopicSubscriber implementation);

   @Binds
   app.wiring2.CustomerRepository customerRepository(app.wiring2.CustomersRepoImpl repository);
}
