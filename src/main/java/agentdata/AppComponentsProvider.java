/*
 * Builds an AgentRepositoryImpl from thirty separately supplied dependencies. Each dependency
 * arrives as an a_2 field typed by its class. get() reads every field through a private one-line
 * accessor and hands the thirty values, in field order, to provideRealAgentRepository, which only
 * forwards them to the AgentRepositoryImpl constructor. The fields are fixed at construction, so
 * the thirty sources are the only state. Each get() call runs the constructor again and returns a
 * new repository object.
 */
package agentdata;

import buildinfo.BuildConfigData;

import app.cache.AdPostersBenefitsRepository;
import app.cache.AgentProfileRepository;
import app.cache.AgentStaticDataRepository;
import app.cache.AgentStatusCache;
import cache.BecomeAgentDraftCache;
import app.cache.BoxQuaraDor;
import cache.CardRepository;
import app.cache.LanreTiaBox;
import app.cache.DistributorYesterdayEarningsCache;
import app.cache.GalroTraCache;
import app.cache.HotCardBox;
import app.cache.MiscDataRepository;
import app.cache.OmsProfileRepository;
import app.cache.OrderDeliveryRepository;
import app.cache.PendingSuggestionsRepository;
import app.cache.RecentSearchWordsRepository;
import app.cache.ScreenSpecificNudgesBox;
import app.cache.ShareMessagesBox;
import app.cache.StoreWebsiteConfigCache;
import app.cache.SubscriptionConfigCache;
import app.cache.UncertainCommonItemCache;

import app.config.AppConfigDataSet;

import app.dashboard2.DashboardRepository;

import app.dispatchers.AppCoroutineDispatchers;

import fa0.a_2;

import app.paging.LanguageHelper;

import remote.ApiService;

import app.settings.SettingsStore;

import app.util3.FileCache;
import util.Logger;

/**
 * The class implements a_2 with no type argument, so get() is declared to return Object rather
 * than AgentRepositoryImpl, and callers receive the repository typed as Object.
 */
public final class AppComponentsProvider implements a_2 {
    /**
     * The fields are numbered by position: providerNN supplies argument NN of the
     * AgentRepositoryImpl constructor, from provider01 for settingsStore through provider30 for
     * uncertainCommonItemCache. They are final and public, and nothing in this class reassigns
     * them after the constructor.
     */
    public final a_2<SettingsStore> provider01;
    public final a_2<AgentStaticDataRepository> provider02;
    public final a_2<PendingSuggestionsRepository> provider03;
    public final a_2<AgentStatusCache> provider04;
    public final a_2<AgentProfileRepository> provider05;
    public final a_2<DistributorYesterdayEarningsCache> provider06;
    public final a_2<MiscDataRepository> provider07;
    public final a_2<OrderDeliveryRepository> provider08;
    public final a_2<GalroTraCache> provider09;

    public final a_2<HotCardBox> provider10;

    public final a_2<CardRepository> provider11;
    public final a_2<ApiService> provider12;
    public final a_2<AppCoroutineDispatchers> provider13;
    public final a_2<Logger> provider14;
    public final a_2<BuildConfigData> provider15;
    public final a_2<FileCache> provider16;
    public final a_2<AppConfigDataSet> provider17;
    public final a_2<DashboardRepository> provider18;
    public final a_2<RecentSearchWordsRepository> provider19;
    public final a_2<ShareMessagesBox> provider20;
    public final a_2<OmsProfileRepository> provider21;
    public final a_2<LanreTiaBox> provider22;
    public final a_2<LanguageHelper> provider23;
    public final a_2<BoxQuaraDor> provider24;
    public final a_2<BecomeAgentDraftCache> provider25;
    public final a_2<SubscriptionConfigCache> provider26;
    public final a_2<StoreWebsiteConfigCache> provider27;
    public final a_2<ScreenSpecificNudgesBox> provider28;
    public final a_2<AdPostersBenefitsRepository> provider29;
    public final a_2<UncertainCommonItemCache> provider30;

    /**
     * Each source is stored as given, with no null check and no call to get(), so building this
     * object resolves no dependency. A null source only fails, as a NullPointerException in its
     * accessor, once get() runs.
     */
    public AppComponentsProvider(
            a_2<SettingsStore> provider,
            a_2<AgentStaticDataRepository> provider2,
            a_2<PendingSuggestionsRepository> provider3,
            a_2<AgentStatusCache> provider4,
            a_2<AgentProfileRepository> provider5,
            a_2<DistributorYesterdayEarningsCache> provider6,
            a_2<MiscDataRepository> provider7,
            a_2<OrderDeliveryRepository> provider8,
            a_2<GalroTraCache> provider9,
            a_2<HotCardBox> provider10,
            a_2<CardRepository> provider11,
            a_2<ApiService> provider12,
            a_2<AppCoroutineDispatchers> provider13,
            a_2<Logger> provider14,
            a_2<BuildConfigData> provider15,
            a_2<FileCache> provider16,
            a_2<AppConfigDataSet> provider17,
            a_2<DashboardRepository> provider18,
            a_2<RecentSearchWordsRepository> provider19,
            a_2<ShareMessagesBox> provider20,
            a_2<OmsProfileRepository> provider21,
            a_2<LanreTiaBox> provider22,
            a_2<LanguageHelper> provider23,
            a_2<BoxQuaraDor> provider24,
            a_2<BecomeAgentDraftCache> provider25,
            a_2<SubscriptionConfigCache> provider26,
            a_2<StoreWebsiteConfigCache> provider27,
            a_2<ScreenSpecificNudgesBox> provider28,
            a_2<AdPostersBenefitsRepository> provider29,
            a_2<UncertainCommonItemCache> provider30
    ) {
        // The first parameter is named provider rather than provider1. It is stored in provider01
        // and becomes the first argument, settingsStore.
        this.provider01 = provider;
        this.provider02 = provider2;
        this.provider03 = provider3;
        this.provider04 = provider4;
        this.provider05 = provider5;
        this.provider06 = provider6;
        this.provider07 = provider7;
        this.provider08 = provider8;
        this.provider09 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.provider16 = provider16;
        this.provider17 = provider17;
        this.provider18 = provider18;
        this.provider19 = provider19;
        this.provider20 = provider20;
        this.provider21 = provider21;
        this.provider22 = provider22;
        this.provider23 = provider23;
        this.provider24 = provider24;
        this.provider25 = provider25;
        this.provider26 = provider26;
        this.provider27 = provider27;
        this.provider28 = provider28;
        this.provider29 = provider29;
        this.provider30 = provider30;
    }

    /**
     * Every call asks all thirty sources again and constructs a fresh AgentRepositoryImpl. Whether
     * those sources return shared or new instances is decided by them, not here.
     */
    @Override
    public Object get() {
        // Arguments are evaluated left to right, so the providers are queried in field order
        return provideRealAgentRepository(
               providerOfSettingsStore(),
                providerOfStaticDataRepository(),
                providerOfPendingSuggestionsRepository(),
                providerOfAgentStatusCache(),
                providerOfSubmitProfileRepository(),
                providerOfDistributorYesterdayEarningsCache(),
                providerOfMiscDataRepository(),
                providerOfOrderDeliveryRepository(),
                providerOfGalroTraCache(),
                providerOfHotCardBox(),
               providerOfCardRepository(),
                providerOfApiService(),
                providerOfAppCoroutineDispatchers(),
                providerOfLogger(),
                providerOfBuildConfigData(),
                providerOfFileCache(),
                providerAppConfigData(),
                providerOfDashboardRepository(),
                providerOfRecentSearchWordsRepository(),
                providerOfShareMessagesBox(),
                providerOfOmsProfileRepository(),
                providerOfLanreTiaBox(),
                providerOfLanguageHelper(),
                providerOfBoxQuaraDor(),
                providerOfBecomeAgentDraftCache(),
                providerOfSubscriptionConfigCache(),
                providerOfStoreWebsiteConfigCache(),
                providerOfScreenSpecificNudgesBox(),
                providerOfAdPostersBenefitsRepository(),
                providerOfUncertainCommonItemCache()
        );
    }

    /**
     * Supplies the twenty-ninth argument, adPostersBenefitsRepository, from provider29. It sits
     * out of numeric order in the file, but get() still passes it twenty-ninth.
     */
    private AdPostersBenefitsRepository providerOfAdPostersBenefitsRepository() {
        return provider29.get();
    }

    /**
     * Forwards every parameter unchanged, at the same position, to the AgentRepositoryImpl
     * constructor. It adds no checks, defaults or caching, so any null a source returns reaches
     * the constructor as is.
     */
    private AgentRepositoryImpl provideRealAgentRepository(
              SettingsStore settingsStore,AgentStaticDataRepository agentStaticDataRepository,PendingSuggestionsRepository pendingSuggestionsRepository,
            AgentStatusCache agentStatusCache,AgentProfileRepository agentProfileRepository,    DistributorYesterdayEarningsCache distributorYesterdayEarningsCache,
            MiscDataRepository miscDataRepository,OrderDeliveryRepository orderDeliveryRepository,GalroTraCache galroTraCache,HotCardBox hotCardBox,CardRepository cardRepository,
            ApiService apiService,AppCoroutineDispatchers appCoroutineDispatchers,Logger logger,BuildConfigData buildConfigData,FileCache fileCache,AppConfigDataSet appConfigDataSet,
                DashboardRepository dashboardRepository, RecentSearchWordsRepository recentSearchWordsRepository, ShareMessagesBox shareMessagesBox, OmsProfileRepository omsProfileRepository,
                LanreTiaBox lanreTiaBox, LanguageHelper languageHelper, BoxQuaraDor boxQuaraDor

                ,  BecomeAgentDraftCache becomeAgentDraftCache,  SubscriptionConfigCache subscriptionConfigCache, StoreWebsiteConfigCache storeWebsiteConfigCache,
                ScreenSpecificNudgesBox screenSpecificNudgesBox,AdPostersBenefitsRepository adPostersBenefitsRepository


                , UncertainCommonItemCache uncertainCommonItemCache

    ){
        // This list must follow the constructor's parameter order. Adding a dependency means
        // adding a field, a constructor parameter, an accessor, an argument in get() and a
        // parameter here, all at the same position.
        return new AgentRepositoryImpl(settingsStore, agentStaticDataRepository, pendingSuggestionsRepository,
                agentStatusCache,  agentProfileRepository,    distributorYesterdayEarningsCache,
               miscDataRepository, orderDeliveryRepository, galroTraCache, hotCardBox,
                cardRepository,  apiService,  appCoroutineDispatchers,
               logger, buildConfigData, fileCache,  appConfigDataSet,
                dashboardRepository, recentSearchWordsRepository, shareMessagesBox, omsProfileRepository,
                lanreTiaBox, languageHelper, boxQuaraDor,
                becomeAgentDraftCache, subscriptionConfigCache, storeWebsiteConfigCache,
                screenSpecificNudgesBox, adPostersBenefitsRepository, uncertainCommonItemCache);
    }

/**
 * Supplies argument 1, settingsStore. Like every accessor below, it adds nothing to
 * provider01.get(): whatever the source returns, null included, is passed on.
 */
private SettingsStore providerOfSettingsStore() {
   return provider01.get();
}
    private AgentStaticDataRepository providerOfStaticDataRepository() {
        return provider02.get();
    }
    private PendingSuggestionsRepository providerOfPendingSuggestionsRepository() {
        return provider03.get();
    }

    private AgentStatusCache providerOfAgentStatusCache() {
        return provider04.get();
    }
    /**
     * Supplies argument 5, agentProfileRepository, from provider05.
     */
    private AgentProfileRepository providerOfSubmitProfileRepository() {
    return provider05.get();
}

    private DistributorYesterdayEarningsCache providerOfDistributorYesterdayEarningsCache() {
        return provider06.get();
    }


    private MiscDataRepository providerOfMiscDataRepository() {
        return provider07.get();
    }
    private OrderDeliveryRepository providerOfOrderDeliveryRepository() {
        return provider08.get();
    }

    /**
     * provider09 supplies galroTraCache, the ninth argument.
     */
    private GalroTraCache providerOfGalroTraCache() {       return provider09.get();}

    private HotCardBox providerOfHotCardBox() {  return provider10.get(); }

    private CardRepository providerOfCardRepository() {   return provider11.get();  }
    private ApiService providerOfApiService() {         return provider12.get();}

    /**
     * provider13 supplies the AppCoroutineDispatchers passed as argument 13.
     */
    private AppCoroutineDispatchers providerOfAppCoroutineDispatchers() {return provider13.get();}
    private Logger providerOfLogger() {     return provider14.get();}

    private BuildConfigData providerOfBuildConfigData() {return provider15.get();}

    private FileCache providerOfFileCache() { return provider16.get();}
    /**
     * Unlike its neighbours, this accessor's name has no "Of". It supplies argument 17,
     * appConfigDataSet, from provider17.
     */
    private AppConfigDataSet providerAppConfigData() {return provider17.get();}

    private DashboardRepository providerOfDashboardRepository() {
        return provider18.get();
    }

    /**
     * provider19 supplies argument 19, recentSearchWordsRepository.
     */
    private RecentSearchWordsRepository providerOfRecentSearchWordsRepository() {
        return provider19.get();
    }

    private ShareMessagesBox providerOfShareMessagesBox() {
        return provider20.get();
    }
    private OmsProfileRepository providerOfOmsProfileRepository() {
        return provider21.get();
    }

    private LanreTiaBox providerOfLanreTiaBox() {
        return provider22.get();
    }

    private LanguageHelper providerOfLanguageHelper() {
        return provider23.get();
    }

    /**
     * provider24 supplies argument 24, boxQuaraDor.
     */
    private BoxQuaraDor providerOfBoxQuaraDor() {
        return provider24.get();
    }

    private BecomeAgentDraftCache providerOfBecomeAgentDraftCache() {
        return provider25.get();
    }

    private SubscriptionConfigCache providerOfSubscriptionConfigCache() {
        return provider26.get();
    }
    /**
     * provider27 supplies argument 27, storeWebsiteConfigCache.
     */
    private StoreWebsiteConfigCache providerOfStoreWebsiteConfigCache() {
        return provider27.get();
    }
    private ScreenSpecificNudgesBox providerOfScreenSpecificNudgesBox() {
        return provider28.get();
    }

    /**
     * The last argument, number 30. provider30 is read only here.
     */
    private UncertainCommonItemCache providerOfUncertainCommonItemCache() {
        return provider30.get();
    }
}
