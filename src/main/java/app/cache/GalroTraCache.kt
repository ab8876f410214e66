/*
 * Upserts GalroTra rows keyed by locale and category. Before the base saveAll runs, each incoming
 * item that matches a stored row gets that row's obId, so saving overwrites the row instead of
 * creating a duplicate.
 */
package app.cache

import javax.inject.Inject

import app.config.AppConfigReader
import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.GalroTra
import com.alveza.mhcpanel.data.models.entities.GalroTra_
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

class GalroTraCache @Inject constructor(
    boxStore: BoxStore,
    private val defaultGalroTraConfig: AppConfigReader
) : ObjectBoxRepository<GalroTra>() {
    private val box: Box<GalroTra> = boxStore.boxFor(GalroTra::class.java)

    override fun getBox(): Box<GalroTra> = box

    override fun saveAll(galroTra: List<GalroTra>?) {
        // A null list skips matching and goes straight to the base saveAll. Items with no stored
        // match keep their own obId and are saved as new rows.
        galroTra?.forEach { visibility ->
            findUnique(queryBuilder().apply {
                // Matching ignores case, so a stored row with locale "EN" and category "Tips" is
                // reused for an incoming item with "en" and "tips".
                equal(
                    GalroTra_.locale,
                    visibility.locale,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                // Both locale and category must match, ignoring case, for a row to count as the
                // same.
                and()
                equal(
                    GalroTra_.category,
                    visibility.category,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
            })?.let { existing ->
                visibility.obId = existing.obId
            }
        }

        super.saveAll(galroTra)
    }
}
