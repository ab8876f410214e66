/*
 * Connects an ObjectBox store to StorageCleaner, but its clear call leaves the stored data
 * untouched.
 */
package app.injection4

import android.content.Context
import app.storage.StorageCleaner
import io.objectbox.BoxStore

class BoxStoreCache(private val boxStore : BoxStore, context : Context): StorageCleaner {

    override fun clear() {
        // Nothing to clear.
    }

}
