package zoomview;

import javax.inject.Provider;

public final class ViewModelStoreSupplier implements Provider {
    @Override
    public Object get() {
        // Returns a new ZoomViewFragmentViewModel on every call; nothing is cached.
        return new ZoomViewFragmentViewModel();
    }

    public static final class SupplierHolder {
        public static final ViewModelStoreSupplier instance = new ViewModelStoreSupplier();
    }
}
