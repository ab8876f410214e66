package app.website;

import app.cache.StoreWebsiteConfigCache;
import app.paging.LanguageHelper;
import app.remote.ApiService;
import app.dispatchers.AppCoroutineDispatchers;
import app.orders2.ObserveOngoingOrdersUseCase;
import app.orders2.UpdateOrderPairUseCase;
import app.settings.SettingsStore;
import app.sideeffect.AddSideEffectSubcomponent;
import app.viewmodel.status.OnlinePaymentDetailsViewModel;
import customers.reminder.DueReminderDetailsViewModel;
import injection.GetShareMessageUseCase;
import reminders.UpdateReminderUseCase;

import cymedex.Provider;

public final class ComponentFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;

    public ComponentFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, int kind) {
        this.kind = kind;
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
        this.fourth = provider4;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                {
                    StoreWebsiteConfigCache configCache = (StoreWebsiteConfigCache) this.first.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) this.second.get();
                    ApiService apiService = (ApiService) this.third.get();
                    LanguageHelper languageHelper = (LanguageHelper) this.fourth.get();
                    return new StoreWebsiteViewModel(configCache, dispatchers, apiService, languageHelper);
                }
            case 1:
                {
                    SettingsStore settingsStore = (SettingsStore) this.first.get();
                    LanguageHelper languageHelper = (LanguageHelper) this.second.get();
                    UpdateReminderUseCase updateReminderUseCase = (UpdateReminderUseCase) this.third.get();
                    GetShareMessageUseCase getShareMessageUseCase = (GetShareMessageUseCase) this.fourth.get();
                    return new DueReminderDetailsViewModel(settingsStore, languageHelper, updateReminderUseCase, getShareMessageUseCase);
                }
            default:
                {
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) this.first.get();
                    ObserveOngoingOrdersUseCase observeOngoingOrdersUseCase = (ObserveOngoingOrdersUseCase) this.second.get();
                    UpdateOrderPairUseCase updateOrderPairUseCase = (UpdateOrderPairUseCase) this.third.get();
                    AddSideEffectSubcomponent addSideEffectSubcomponent = (AddSideEffectSubcomponent) this.fourth.get();
                    return new OnlinePaymentDetailsViewModel(dispatchers, observeOngoingOrdersUseCase, updateOrderPairUseCase, addSideEffectSubcomponent);
                }
        }
    }
}
