package app.storage

import javax.inject.Inject
import android.content.Context
import io.objectbox.BoxStore
import io.objectbox.android.Admin

/** Opens ObjectBox's data browser on the app's store (its button shows in debug and staging builds). */
class ObjectBoxBrowser @Inject constructor(private val context: Context, private val boxStore: BoxStore) {
    fun open() {
        Admin(boxStore).start(context)
    }
}
