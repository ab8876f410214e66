package app.injection4;

import android.content.Context;

import javax.inject.Singleton;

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

import app.model.schema.ModelSchema;
import dagger.Module;
import dagger.Provides;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

/**
 * The app's ObjectBox store, as StoreFactory builds it: the model of ModelSchema with every
 * entity, in the files directory under objectbox/ssDatabaseVer2. One store for the whole app.
 */
@Module
public class AddComplaintPhotoSubcomponent {

   @Provides
   @Singleton
   public BoxStore provideBoxStore(Context context) {
      BoxStoreBuilder builder = new BoxStoreBuilder(ModelSchema.buildModelBytes());
      builder.entity(SubscriptionConfiguration_.__INSTANCE);
      builder.entity(SyncedContact_.__INSTANCE);
      builder.entity(StoreWebsiteConfig_.__INSTANCE);
      builder.entity(BecomeSehatSathiDraft_.__INSTANCE);
      builder.entity(MiscData_.__INSTANCE);
      builder.entity(UncertainCommonItem_.__INSTANCE);
      builder.entity(AgentBankDetails_.__INSTANCE);
      builder.entity(BriroNexData_.__INSTANCE);
      builder.entity(BriroNexSection_.__INSTANCE);
      builder.entity(AdPostersBenefitsConfig_.__INSTANCE);
      builder.entity(ShareMessage_.__INSTANCE);
      builder.entity(QuaraDor_.__INSTANCE);
      builder.entity(CtaString_.__INSTANCE);
      builder.entity(WalletData_.__INSTANCE);
      builder.entity(OmsOrders_.__INSTANCE);
      builder.entity(Medicines_.__INSTANCE);
      builder.entity(OmsMessage_.__INSTANCE);
      builder.entity(OmsProfile_.__INSTANCE);
      builder.entity(HotCard_.__INSTANCE);
      builder.entity(RecentSearchWords_.__INSTANCE);
      builder.entity(PrimeConfig_.__INSTANCE);
      builder.entity(ServiceOrderHistory_.__INSTANCE);
      builder.entity(AgentNotifications_.__INSTANCE);
      builder.entity(DailyTips_.__INSTANCE);
      builder.entity(OrderDeliveryOptions_.__INSTANCE);
      builder.entity(PromoteStoreCard_.__INSTANCE);
      builder.entity(PaymentDetailsDraft_.__INSTANCE);
      builder.entity(StoreInventoryItem_.__INSTANCE);
      builder.entity(Deal_.__INSTANCE);
      builder.entity(AgentStatus_.__INSTANCE);
      builder.entity(AgentProfile_.__INSTANCE);
      builder.entity(AgentStaticData_.__INSTANCE);
      builder.entity(PendingSuggestions_.__INSTANCE);
      builder.entity(AddedCustomerPhoneNumber_.__INSTANCE);
      builder.entity(DistributorYesterdayEarnings_.__INSTANCE);
      builder.entity(ScreenSpecificNudge_.__INSTANCE);
      builder.entity(GalroTra_.__INSTANCE);
      builder.entity(WelviVikItem_.__INSTANCE);
      return builder.androidContext(context.getApplicationContext()).name("ssDatabaseVer2").build();
   }
}
