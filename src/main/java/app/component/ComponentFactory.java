/*
 * Builds one of two view models on each call to get, choosing by variant, with constructor
 * arguments taken from nine providers. Each call asks every provider again and creates a new view
 * model, so nothing is cached. The type each slot must supply depends on the variant. For example,
 * slot one is the sign-in delegate for variant 0 but the orders store otherwise, and the
 * dispatchers sit in slot three for variant 0 but in slot nine otherwise. A provider that returns
 * the wrong type for its slot throws ClassCastException only when get runs.
 */
package app.component;

import agent.AgentSignInDelegate;

import app.analytics.AnalyticsTracker;
import app.deeplink.DeeplinkNavigator;
import app.dispatchers.AppCoroutineDispatchers;
import app.messages.UpdatePharmacyFirstSeenUseCase;
import app.misc.GetMiscDataUseCase;
import app.nudges.NudgesStateQuery;
import app.oms.OmsOrdersStore;
import orderdetails.MarkOrderDeliveredUseCase;
import orderdetails.RemindUserUseCase;
import app.payments.AayuCardsFlow;
import app.providers.DownloadFileUrlsExecutor;
import app.settings.SettingsStore;
import app.usecase.ObserveAgentFlowUseCase;

import inject.Provider;

import order.details.OrderDetailsViewModel;

import salesdata.SalesDataUseCase;

public final class ComponentFactory implements Provider {


    public final int variant;
    /**
     * The slots are typed only as Provider, so their order is the only link to the constructor
     * arguments, and each branch casts what it gets.
     */
    public final Provider firstParam;
    public final Provider secondParam;
    public final Provider thirdParam;
    public final Provider fourthParam;
    public final Provider fifthParam;
    public final Provider sixthParam;
    public final Provider seventhParam;
    public final Provider eighthParam;
    public final Provider ninthParam;

    /**
     * The variant comes last, after the nine providers, so callers must pass the providers in the
     * slot order that matches it.
     */
    public ComponentFactory(final Provider firstParam, final Provider secondParam, final Provider thirdParam, final Provider fourthParam, final Provider fifthParam, final Provider sixthParam, final Provider seventhParam, final Provider eighthParam, final Provider ninthParam, final int variant) {
        this.variant = variant;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
        this.thirdParam = thirdParam;
        this.fourthParam = fourthParam;
        this.fifthParam = fifthParam;
        this.sixthParam = sixthParam;
        this.seventhParam = seventhParam;
        this.eighthParam = eighthParam;
        this.ninthParam = ninthParam;
    }

        @Override
        public Object get() {
        // Variant 0 builds SellWelviVikViewModel; every other value falls through to
        // OrderDetailsViewModel, so an unknown variant is never rejected.
        switch(this.variant) {
            case 0: {
                // The providers are called in slot order, from first to ninth, so any work their
                // get methods do also runs in that order.
                AgentSignInDelegate dorreLioDelegate = (AgentSignInDelegate)this.firstParam.get();
                SettingsStore settingsStore = (SettingsStore)this.secondParam.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.thirdParam.get();
                 SalesDataUseCase salesDataUseCase = (SalesDataUseCase)this.fourthParam.get();
                 ObserveAgentFlowUseCase observeAgentFlowUseCase = (ObserveAgentFlowUseCase)this.fifthParam.get();
                 AayuCardsFlow aayuCardsFlow = (AayuCardsFlow)this.sixthParam.get();
                 GetMiscDataUseCase getMiscDataUseCase = (GetMiscDataUseCase)this.seventhParam.get();
                 AnalyticsTracker analyticsTracker = (AnalyticsTracker)this.eighthParam.get();
                 DeeplinkNavigator deeplinkNavigator = (DeeplinkNavigator)this.ninthParam.get();
                 // The nine arguments are passed to the constructor in the same order as the
                 // slots.
                 return new SellWelviVikViewModel(dorreLioDelegate, settingsStore, dispatchers, salesDataUseCase, observeAgentFlowUseCase, aayuCardsFlow, getMiscDataUseCase, analyticsTracker, deeplinkNavigator);
            }
            default: {
                // In this branch the slot meanings shift. SettingsStore moves from slot two to
                // slot three, and AnalyticsTracker moves from slot eight to slot four.
                OmsOrdersStore omsOrdersStore = (OmsOrdersStore)this.firstParam.get();
                NudgesStateQuery nudgesStateQuery = (NudgesStateQuery)this.secondParam.get();
                SettingsStore settingsStore = (SettingsStore)this.thirdParam.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker)this.fourthParam.get();
                MarkOrderDeliveredUseCase markOrderDeliveredUseCase = (MarkOrderDeliveredUseCase)this.fifthParam.get();
                RemindUserUseCase remindUserUseCase = (RemindUserUseCase)this.sixthParam.get();
                UpdatePharmacyFirstSeenUseCase updatePharmacyFirstSeenUseCase = (UpdatePharmacyFirstSeenUseCase)this.seventhParam.get();
                DownloadFileUrlsExecutor downloadFileUrlsExecutor = (DownloadFileUrlsExecutor)this.eighthParam.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.ninthParam.get();
                // The dispatchers come from the last slot here, but from the third slot in variant
                // 0.
                return new OrderDetailsViewModel(omsOrdersStore, nudgesStateQuery, settingsStore, analyticsTracker, markOrderDeliveredUseCase, remindUserUseCase, updatePharmacyFirstSeenUseCase, downloadFileUrlsExecutor, dispatchers);
            }

        }
    }
}
