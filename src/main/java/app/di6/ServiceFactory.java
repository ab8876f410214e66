/*
 * Supplies a freshly built view model on every get() call, so it works as a factory and not as a
 * cached instance. The constructor stores six providers and a branch selector. get() reads the
 * selector, pulls one value from each of the six providers in slot order, casts each to the type
 * that branch expects, and passes them to the view model constructor. No field changes after
 * construction, so one instance can be called again and again.
 */
package app.di6;

import buildinfo.BuildConfigData;

import brironex.FetchAdPostersUseCase;
import brironex.dashboard.BriroNexDashboardViewModel;
import app.nudges.NudgesStateQuery;
import brironex.ObserveAllAdPosters;
import app.usecase.ReportEventUseCase;

import recentsearch.SearchMedicinesUseCase;


import recentsearch.ClearRecentSearchUseCase;
import recentsearch.RecentSearchWordsUseCase;

import app.di6.SearchMedicinesViewModel;

import recentsearch.StoreRecentSearchWord;

import app.settings.SettingsStore;

/**
 * Builds one of two view models. id 0 builds BriroNexDashboardViewModel, and any other id builds
 * SearchMedicinesViewModel. Each provider slot means something different per id, so callers must
 * pass providers in the order the chosen branch casts them.
 */
public final class ServiceFactory implements javax.inject.Provider {
    /**
     * Branch selector read on each get(); it is the last constructor argument, after the six
     * providers.
     */
    public final int id;
    /**
     * Slot one. What it must yield depends on id, and a wrong type shows up as a
     * ClassCastException only when get() runs, not at construction.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;

    public ServiceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3,
            javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, int i) {
        this.id = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0: {
                // Each provider's get() runs once per call, in slot order one to six, before the
                // view model is built.
                ObserveAllAdPosters observeAllAdPosters = (ObserveAllAdPosters) this.firstProvider.get();
                FetchAdPostersUseCase fetchAdPostersUseCase = (FetchAdPostersUseCase) this.secondProvider.get();
                NudgesStateQuery nudgesStateQuery = (NudgesStateQuery) this.thirdProvider.get();
                SettingsStore settingsStore = (SettingsStore) this.fourthProvider.get();
                BuildConfigData buildConfigData = (BuildConfigData) this.fifthProvider.get();
                ReportEventUseCase reportEventUseCase = (ReportEventUseCase) this.sixthProvider.get();
                return new BriroNexDashboardViewModel(observeAllAdPosters, fetchAdPostersUseCase, nudgesStateQuery,
                        settingsStore, buildConfigData, reportEventUseCase);
            }
            default: {
                // Unlike branch 0, slot order here does not match constructor order: slot three
                // (BuildConfigData) is passed fifth, slot four third, slot five sixth and slot six
                // fourth, so reorder with care.
                SearchMedicinesUseCase searchMedicinesUseCase = (SearchMedicinesUseCase) this.firstProvider.get();
                RecentSearchWordsUseCase recentSearchWordsUseCase = (RecentSearchWordsUseCase) this.secondProvider.get();
                BuildConfigData buildConfigData = (BuildConfigData) this.thirdProvider.get();
                StoreRecentSearchWord storeRecentSearchWord = (StoreRecentSearchWord) this.fourthProvider.get();
                ClearRecentSearchUseCase clearRecentSearchUseCase = (ClearRecentSearchUseCase) this.fifthProvider.get();
                SettingsStore settingsStore = (SettingsStore) this.sixthProvider.get();
                return new SearchMedicinesViewModel(searchMedicinesUseCase, recentSearchWordsUseCase, storeRecentSearchWord,
                        settingsStore, buildConfigData, clearRecentSearchUseCase);
            }
        }
    }
}
