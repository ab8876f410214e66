/*
 * Builds one of two objects on each get() call, chosen by the index i fixed at construction: index
 * 0 builds an UpdateDocumentDataUseCase and any other value builds an OrderContainerViewModel. The
 * three held providers are read again on every call, so each call returns a new instance, and the
 * type each provider must supply depends on i.
 */
package app.dispatch2;

import agentdata.PanelRepository;
import app.dispatchers.AppCoroutineDispatchers;
import app.order.container.OrderContainerViewModel;
import data.storeinventory.StoreInventoryRepository;
import orderdetails.MarkOrderDeliveredAdapter;
import orderdetails.OrderDeliveryLookup;

public final class DispatchProvider implements javax.inject.Provider {

    public final javax.inject.Provider firstProvider;

    public final javax.inject.Provider secondProvider;

    public final javax.inject.Provider thirdProvider;

    public final int i;

    public DispatchProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, int i) {

        this.i = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public Object get() {
        // The casts below depend on the providers matching i; a mismatch throws ClassCastException
        // when get() runs, not when the object is constructed.
        switch (i) {
            case 0:

                return new UpdateDocumentDataUseCase((PanelRepository) firstProvider.get(), (AppCoroutineDispatchers) secondProvider.get(), (StoreInventoryRepository) thirdProvider.get());
            default:

                return new OrderContainerViewModel((OrderDeliveryLookup) firstProvider.get(), (MarkOrderDeliveredAdapter) secondProvider.get(), (AppCoroutineDispatchers) thirdProvider.get());
        }
    }
}
