/*
 * Supplies a new TransactionDetailsViewModel on every get call, with one shared factory instance
 * kept in Holder.
 */
package app.service;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    @Override
    public Object get() {
        return new TransactionDetailsViewModel();
    }

    public static final class Holder {
        public static final ServiceFactory instance = new ServiceFactory();
    }
}
