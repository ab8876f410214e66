/*
 * Stores UncertainCommonItem rows with two upsert paths. saveAll reuses the obId of a stored row
 * whose locale and id both match, ignoring case. putPreservingId keys on id alone. In both paths,
 * reusing the obId makes the save overwrite that row. findByLocaleAndId gives callers the same
 * locale-and-id query used by saveAll.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem_
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

class UncertainCommonItemCache @Inject constructor(
    boxStore: BoxStore
) : ObjectBoxRepository<UncertainCommonItem>() {

    private val box: Box<UncertainCommonItem> = boxStore.boxFor(UncertainCommonItem::class.java)

    override fun getBox(): Box<UncertainCommonItem> = box


    override fun saveAll(uncertainItems: List<UncertainCommonItem>?) {
        // A new query is built and run for each item. Items with no match keep their own obId, and
        // a null list goes straight to the base saveAll.
        uncertainItems?.forEach { uncertain ->
            buildLocaleIdQuery(uncertain.locale, uncertain.id).findFirst()?.let { itm ->
                uncertain.apply {
                    obId = itm.obId
                }
            }
        }

        super.saveAll(uncertainItems)
    }

    /**
     * Returns the built query without running it, so the caller decides how to read the results.
     */
    fun findByLocaleAndId(locale: String, id: String): Query<UncertainCommonItem> {
        return buildLocaleIdQuery(locale, id)
    }

    /**
     * Joined with and(): a row matches when both locale and id equal, ignoring case.
     */
    private fun buildLocaleIdQuery(locale: String, id: String): Query<UncertainCommonItem> {
        return queryBuilder().apply {
            equal(
                UncertainCommonItem_.locale,
                locale,
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
            and()
            equal(
                UncertainCommonItem_.id,
                id,
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
        }.build()
    }

    /**
     * For example, a stored row with id "A1" and locale "en" is overwritten by an item with id
     * "a1" and locale "hi". In saveAll, that same item would not match the row.
     */
    fun putPreservingId(item: UncertainCommonItem) {
        // Matches on id alone, ignoring case, unlike the locale-and-id lookup used by saveAll.
        val existing = findUnique(queryBuilder().apply {
            equal(
                UncertainCommonItem_.id,
                item.id,
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
        })

        if (existing != null) {
            item.obId = existing.obId
        }
        // With no match, item keeps its own obId and is saved as given.
        save(item)
    }

}
