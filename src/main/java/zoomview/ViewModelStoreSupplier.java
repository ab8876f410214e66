package zoomview;

import inject.Provider;

public final class ViewModelStoreSupplier implements Provider {
    @Override
    public Object get() {
        // Returns a new SuppliedValue on every call; nothing is cached.
        return new SuppliedValue();
    }

    public static final class SupplierHolder {
        public static final ViewModelStoreSupplier instance = new ViewModelStoreSupplier();
    }
}
