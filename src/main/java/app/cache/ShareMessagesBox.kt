package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.ShareMessage
import io.objectbox.Box
import io.objectbox.BoxStore
import com.alveza.mhcpanel.data.models.entities.ShareMessage_
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

/** The share-message templates of the app configuration, one per id and locale. */
class ShareMessagesBox @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<ShareMessage>() {
    private val box: Box<ShareMessage> = boxStore.boxFor(ShareMessage::class.java)

    override fun getBox(): Box<ShareMessage> = box

    /** Replaces every stored row with the list, in one transaction; a null list keeps them. */
    override fun saveAll(list: List<ShareMessage>?) {
        if (list != null) {
            box.store.runInTx {
                removeAll()
                super.saveAll(list)
            }
        }
    }

    /** The messages for purpose in locale (both ignoring case), in their listing order. */
    fun localizedQuery(purpose: String, locale: String): Query<ShareMessage> =
        queryBuilder().apply {
            equal(ShareMessage_.purpose, purpose, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            equal(ShareMessage_.locale, locale, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            order(ShareMessage_.listingOrder)
        }.build()
}
