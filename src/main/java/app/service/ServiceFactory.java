package app.service;

import inject.InstanceProvider;

public final class ServiceFactory implements InstanceProvider {
    /**
     * Each call returns a new TransactionDetailsViewModel; Holder keeps one shared factory.
     */
    @Override
    public Object get() {
        return new TransactionDetailsViewModel();
    }

    public static final class Holder {
        public static final ServiceFactory instance = new ServiceFactory();
    }
}
