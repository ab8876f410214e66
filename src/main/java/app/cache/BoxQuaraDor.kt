package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.QuaraDor
import com.alveza.mhcpanel.data.models.entities.QuaraDor_
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

/** The store pictures kept on the device. */
class BoxQuaraDor @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<QuaraDor>() {

    private val box: Box<QuaraDor> = boxStore.boxFor(QuaraDor::class.java)
    override fun getBox(): Box<QuaraDor> = box

    fun getAllStoreImages(): Query<QuaraDor> = queryBuilder().build()

    fun getBySha(sha256: String): Query<QuaraDor> =
        queryBuilder().equal(QuaraDor_.sha256, sha256, QueryBuilder.StringOrder.CASE_SENSITIVE).build()

    /**
     * The server's list in place of the uploaded pictures held: a draft still waiting for its upload
     * stays, unless the server's list holds the same picture; while a draft waits, a picture the device
     * no longer holds (the cover or photo that a draft replaced) stays out.
     */
    @Synchronized
    fun replaceUploaded(pictures: List<QuaraDor>) {
        val kept = getAllStoreImages().find()
        val (gone, waiting) = kept.partition { held -> held.uploaded || pictures.any { it.sha256 == held.sha256 } }
        getBox().remove(gone)
        saveAll(pictures.filterNot { waiting.isNotEmpty() && kept.none { held -> held.sha256 == it.sha256 } })
    }
}
