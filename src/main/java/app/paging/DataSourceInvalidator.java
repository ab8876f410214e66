package app.paging;

import androidx.paging.DataSource;

/**
 * Callback that forwards to the owning paging source; the value passed to b is ignored.
 */
public final class DataSourceInvalidator implements t80.a_2 {
    public final ObjectBoxPagingSource owner;

    public DataSourceInvalidator(ObjectBoxPagingSource objectBoxPagingSource) {
        this.owner = objectBoxPagingSource;
    }

    @Override
    public final void b(Object obj) {
        DataSource objectBoxPagingSource = this.owner;
        objectBoxPagingSource.b.a();
    }
}
