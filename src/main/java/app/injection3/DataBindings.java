package app.injection3;

import javax.inject.Singleton;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AgentWorkplaceEventTracker;
import app.analytics2.EventTracker;
import app.oms.OmsOrdersStore;
import app.oms.OmsOrdersStoreImpl;
import app.provider3.SubscriptionRepository;
import app.provider3.SubscriptionRepositoryImpl;
import app.providers2.QuaraDorRepo;
import app.providers2.QuaraDorRepoImpl;
import app.storage2.FileStorageUtils;
import app.util3.FileCache;
import dagger.Binds;
import dagger.Module;
import viewmodel.ViewModelFactory;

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

   @Binds
   FileCache fileCache(FileStorageUtils fileStorage);

   @Binds
   QuaraDorRepo quaraDorRepo(QuaraDorRepoImpl repository);

   @Binds
   SubscriptionRepository subscriptionRepository(SubscriptionRepositoryImpl repository);
}
