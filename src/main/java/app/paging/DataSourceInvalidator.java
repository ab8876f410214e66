package app.paging;

import androidx.paging.DataSource;

/**
 * Callback that forwards to the owning paging source; the value passed to onData is ignored.
 */
public final class DataSourceInvalidator implements io.objectbox.reactive.DataObserver {
    public final ObjectBoxPagingSource owner;

    public DataSourceInvalidator(ObjectBoxPagingSource objectBoxPagingSource) {
        this.owner = objectBoxPagingSource;
    }

    @Override
    public final void onData(Object obj) {
        DataSource objectBoxPagingSource = this.owner;
        objectBoxPagingSource.invalidate();
    }
}
