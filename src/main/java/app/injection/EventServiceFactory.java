/*
 * Returns the wrapped provider's object after casting the stored module and the result according
 * to the type code. Type 0 expects an EventServiceModule and yields an RmcSocketEventService. Any
 * other type expects a ViewModelModule and yields a DashboardViewModel.
 */
package app.injection;

import events.EventServiceModule;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.rmc.RmcSocketEventService;

import app.customers.search.ViewModelModule;

import dashboard.DashboardViewModel;

import javax.inject.Provider;

public final class  EventServiceFactory implements Provider {
    public final int type;
    /**
     * Kept as Object because its class depends on type; a module of the wrong class fails at the
     * cast inside get().
     */
    public final Object module;
    public final Provider provider;
    public EventServiceFactory(Object scope, Provider provider, int type) {
        this.type = type;
        module = scope;
        this.provider = provider;
    }
    @Override
    public Object get(){
        switch(type){
            case 0:
                EventServiceModule scope = (EventServiceModule)module;
                RmcSocketEventService rmcEventService = (RmcSocketEventService) provider.get();
                // A null module or a null provider result throws before anything is returned.
                Objects.requireNonNull(scope);
                Intrinsics.checkNotNullParameter(rmcEventService, "rmcEventServiceImpl");
                return rmcEventService;

            default:
                ViewModelModule viewModelModule = (ViewModelModule)module;
                DashboardViewModel viewModel = (DashboardViewModel)provider.get();
                Objects.requireNonNull(viewModelModule);
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                return viewModel;
        }
    }
}
