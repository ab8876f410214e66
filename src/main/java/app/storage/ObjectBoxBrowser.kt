package app.storage

import android.content.Context
import io.objectbox.BoxStore
import io.objectbox.android.Admin

/** Opens ObjectBox's data browser on the app's store (its button shows in debug and staging builds). */
class ObjectBoxBrowser(private val context: Context, private val boxStore: BoxStore) {
    fun open() {
        Admin(boxStore).start(context)
    }
}
