/*
 * Supplies either a CrashlyticsLogger around the provided Crashlytics instance or a newly opened
 * ObjectBox BoxStore. For the store, the model bytes and the info object of each entity class go
 * onto builder, followed by the application context. The database directory then resolves to
 * <files dir>/objectbox/ssDatabaseVer2, and the objectbox folder is created if missing. The
 * Android calls go through reflection, so any object with getApplicationContext and getFilesDir
 * methods is accepted. Directory problems stop the build with an exception, so no store is opened
 * over a bad path.
 */
package app.injection4;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alveza.mhcpanel.data.models.entities.AgentNotifications_;
import com.alveza.mhcpanel.data.models.entities.BecomeSehatSathiDraft_;
import com.alveza.mhcpanel.data.models.entities.DailyTips_;
import com.alveza.mhcpanel.data.models.entities.Deal_;
import com.alveza.mhcpanel.data.models.entities.DistributorYesterdayEarnings_;
import com.alveza.mhcpanel.data.models.entities.GalroTra_;
import com.alveza.mhcpanel.data.models.entities.MiscData_;
import com.alveza.mhcpanel.data.models.entities.OmsMessage_;
import com.alveza.mhcpanel.data.models.entities.OmsProfile_;
import com.alveza.mhcpanel.data.models.entities.OrderDeliveryOptions_;
import com.alveza.mhcpanel.data.models.entities.PaymentDetailsDraft_;
import com.alveza.mhcpanel.data.models.entities.PendingSuggestions_;
import com.alveza.mhcpanel.data.models.entities.ShareMessage_;
import com.alveza.mhcpanel.data.models.entities.QuaraDor_;
import com.alveza.mhcpanel.data.models.entities.SyncedContact_;
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem_;
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexData_;
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexSection_;
import com.alveza.mhcpanel.data.models.entities.brironex.AdPostersBenefitsConfig_;
import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile_;
import com.alveza.mhcpanel.data.models.entities.agent.AgentStaticData_;
import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus_;
import com.alveza.mhcpanel.data.models.entities.lanretia.CtaString_;
import com.alveza.mhcpanel.data.models.entities.customers.AddedCustomerPhoneNumber_;
import com.alveza.mhcpanel.data.models.entities.earnings.AgentBankDetails_;
import com.alveza.mhcpanel.data.models.entities.hotcards.HotCard_;
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem_;
import com.alveza.mhcpanel.data.models.entities.medicines.Medicines_;
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge_;
import com.alveza.mhcpanel.data.models.entities.onemg.RecentSearchWords_;
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders_;
import com.alveza.mhcpanel.data.models.entities.prime.deprecated.PrimeConfig_;
import com.alveza.mhcpanel.data.models.entities.promotestore.PromoteStoreCard_;
import com.alveza.mhcpanel.data.models.entities.servicetransactions.ServiceOrderHistory_;
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionConfiguration_;
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem_;
import com.alveza.mhcpanel.data.models.entities.walletdata.WalletData_;
import com.alveza.mhcpanel.data.models.entities.website.StoreWebsiteConfig_;

import app.logging.CrashlyticsLogger;
import app.model.schema.ModelSchema;
import kotlin.jvm.internal.Intrinsics;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Objects;

public final class StoreFactory implements javax.inject.Provider {
   public final AddComplaintPhotoSubcomponent module;

   /**
    * Despite its name, in case 0 this provider must yield a FirebaseCrashlytics; only the default
    * case casts its value to Context.
    */
   public final javax.inject.Provider contextProvider;

   /**
    * 0 selects the logger; every other value builds the store.
    */
   public final int caseIndex;

   public StoreFactory(AddComplaintPhotoSubcomponent module, javax.inject.Provider contextProvider, int index) {
      this.caseIndex = index;
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public Object get() {
      switch (this.caseIndex) {
         case 0: {
            AddComplaintPhotoSubcomponent module = this.module;
            FirebaseCrashlytics crashlytics = (FirebaseCrashlytics)this.contextProvider.get();
            Objects.requireNonNull(module);
            Intrinsics.checkNotNullParameter(crashlytics, "firebaseCrashlytics");
            // A new logger wraps the instance on every call.
            return new CrashlyticsLogger(crashlytics);
         }
         default: {
            AddComplaintPhotoSubcomponent module = this.module;
            Context context = (Context)this.contextProvider.get();
            Objects.requireNonNull(module);
            Intrinsics.checkNotNullParameter(context, "context");
            // The model bytes go into the builder's constructor, before any entity is added.
            byte[] modelBytes = ModelSchema.buildModelBytes();
            r80.b_2 builder = new r80.b_2(modelBytes);
            // The same add call repeats for each of the 38 imported entity classes; a new entity
            // class needs its own add in this list.
            SubscriptionConfiguration_ subscriptionConfiguration = SubscriptionConfiguration_.__INSTANCE;
            builder.f.add(subscriptionConfiguration);
            SyncedContact_ syncedContact = SyncedContact_.__INSTANCE;
            builder.f.add(syncedContact);
            StoreWebsiteConfig_ storeWebsiteConfig = StoreWebsiteConfig_.__INSTANCE;
            builder.f.add(storeWebsiteConfig);
            BecomeSehatSathiDraft_ becomeSehatSathiDraft = BecomeSehatSathiDraft_.__INSTANCE;
            builder.f.add(becomeSehatSathiDraft);
            MiscData_ miscData = MiscData_.__INSTANCE;
            builder.f.add(miscData);
            UncertainCommonItem_ uncertainCommonItem = UncertainCommonItem_.__INSTANCE;
            builder.f.add(uncertainCommonItem);
            AgentBankDetails_ agentBankDetails = AgentBankDetails_.__INSTANCE;
            builder.f.add(agentBankDetails);
            BriroNexData_ briroNexData = BriroNexData_.__INSTANCE;
            builder.f.add(briroNexData);
            BriroNexSection_ briroNexSection = BriroNexSection_.__INSTANCE;
            builder.f.add(briroNexSection);
            AdPostersBenefitsConfig_ adPostersBenefitsConfig = AdPostersBenefitsConfig_.__INSTANCE;
            builder.f.add(adPostersBenefitsConfig);
            ShareMessage_  shareMessage = ShareMessage_.__INSTANCE;
            builder.f.add(shareMessage);
            QuaraDor_ quaraDor = QuaraDor_.__INSTANCE;
            builder.f.add(quaraDor);
            CtaString_ ctaString = CtaString_.__INSTANCE;
            builder.f.add(ctaString);
            WalletData_ walletData = WalletData_.__INSTANCE;
            builder.f.add(walletData);
            OmsOrders_ omsOrders = OmsOrders_.__INSTANCE;
            builder.f.add(omsOrders);
            Medicines_ medicines = Medicines_.__INSTANCE;
            builder.f.add(medicines);
            OmsMessage_ omsMessage = OmsMessage_.__INSTANCE;
            builder.f.add(omsMessage);
            OmsProfile_ omsProfile = OmsProfile_.__INSTANCE;
            builder.f.add(omsProfile);
            HotCard_ hotCard = HotCard_.__INSTANCE;
            builder.f.add(hotCard);
            RecentSearchWords_ recentSearchWords = RecentSearchWords_.__INSTANCE;
            builder.f.add(recentSearchWords);
            PrimeConfig_ primeConfig = PrimeConfig_.__INSTANCE;
            builder.f.add(primeConfig);
            ServiceOrderHistory_ serviceOrderHistory = ServiceOrderHistory_.__INSTANCE;
            builder.f.add(serviceOrderHistory);
            AgentNotifications_ agentNotifications = AgentNotifications_.__INSTANCE;
            builder.f.add(agentNotifications);
            DailyTips_ dailyTips = DailyTips_.__INSTANCE;
            builder.f.add(dailyTips);
            OrderDeliveryOptions_ orderDeliveryOptions = OrderDeliveryOptions_.__INSTANCE;
            builder.f.add(orderDeliveryOptions);
            PromoteStoreCard_ promoteStoreCard = PromoteStoreCard_.__INSTANCE;
            builder.f.add(promoteStoreCard);
            PaymentDetailsDraft_ paymentDetailsDraft = PaymentDetailsDraft_.__INSTANCE;
            builder.f.add(paymentDetailsDraft);
            StoreInventoryItem_ storeInventoryItem = StoreInventoryItem_.__INSTANCE;
            builder.f.add(storeInventoryItem);
            Deal_ deal = Deal_.__INSTANCE;
            builder.f.add(deal);
            AgentStatus_ agentStatus = AgentStatus_.__INSTANCE;
            builder.f.add(agentStatus);
            AgentProfile_  agentProfile = AgentProfile_.__INSTANCE;
            builder.f.add(agentProfile);
            AgentStaticData_  agentStaticData = AgentStaticData_.__INSTANCE;
            builder.f.add(agentStaticData);
            PendingSuggestions_ pendingSuggestions = PendingSuggestions_.__INSTANCE;
            builder.f.add(pendingSuggestions);
            AddedCustomerPhoneNumber_ addedCustomerPhoneNumber = AddedCustomerPhoneNumber_.__INSTANCE;
            builder.f.add(addedCustomerPhoneNumber);
            DistributorYesterdayEarnings_ distributorYesterdayEarnings = DistributorYesterdayEarnings_.__INSTANCE;
            builder.f.add(distributorYesterdayEarnings);
            ScreenSpecificNudge_ screenSpecificNudge = ScreenSpecificNudge_.__INSTANCE;
            builder.f.add(screenSpecificNudge);
            GalroTra_ galroTra = GalroTra_.__INSTANCE;
            builder.f.add(galroTra);
            WelviVikItem_ welviVikItem = WelviVikItem_.__INSTANCE;
            builder.f.add(welviVikItem);

            Object androidContext;
            try {
               // getApplicationContext is looked up on the runtime class of the given object. A
               // missing method or a failing call becomes a RuntimeException, and the returned
               // value, not the given context, is what goes onto builder.
               androidContext = context.getClass().getMethod("getApplicationContext").invoke(context);
            } catch (Exception e) {
               throw new RuntimeException("context must be a valid Android Context", e);
            }

            builder.e = androidContext;

            // the files directory is looked up reflectively and retried once if it comes back null
            File filesDir;
            try {
               Method filesDirMethod = context.getClass().getMethod("getFilesDir");
               filesDir = (File)filesDirMethod.invoke(context);
               if (filesDir == null) {
                  System.err.println("getFilesDir() returned null - retrying once...");
                  filesDir = (File)filesDirMethod.invoke(context);
               }
            } catch (Exception e) {
               throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)", e);
            }

            String message;
            // A null after the retry, or a files dir that does not exist, throws
            // IllegalStateException; the later directory problems throw RuntimeException.
            if (filesDir == null) {
               message = "Android files dir is null";
               throw new IllegalStateException(message);
            } else if (!filesDir.exists()) {
               message = "Android files dir does not exist";
               throw new IllegalStateException(message);
            } else {
               // For example, a files dir of /data/data/app/files gives the base dir
               // /data/data/app/files/objectbox.
               File baseDir = new File(filesDir, "objectbox");
               if (!baseDir.exists()) {
                  // The result of mkdir is not checked. The second exists() call decides success,
                  // so a folder created at the same moment by someone else still counts.
                  baseDir.mkdir();
                  if (!baseDir.exists()) {
                     message = "Could not init Android base dir at " + baseDir.getAbsolutePath();
                     throw new RuntimeException(message);
                  }
               }

               // A plain file named objectbox passes the exists checks but is rejected here.
               if (!baseDir.isDirectory()) {
                  message = "Android base dir is not a dir: " + baseDir.getAbsolutePath();
                  throw new RuntimeException(message);
               } else {
                  builder.c = baseDir;
                  // The name is assigned only while builder.b is unset; if it is already set,
                  // IllegalArgumentException is thrown instead.
                  if (builder.b == null) {
                     builder.d = "ssDatabaseVer2";
                  } else {
                     message = "Already has directory, cannot assign name";
                     throw new IllegalArgumentException(message);
                  }

                  // The check repeats the one above. Then builder.b points at the database folder
                  // inside the base dir, e.g. /data/data/app/files/objectbox/ssDatabaseVer2.
                  if (builder.b == null) {
                     builder.d = "ssDatabaseVer2";
                     builder.b = new File(baseDir, "ssDatabaseVer2");
                  }

                  // Each call that reaches here opens a new BoxStore over the same directory, so
                  // every get() on this case constructs the store again.
                  return new BoxStore(builder);
               }
            }
         }
      }
   }
}
