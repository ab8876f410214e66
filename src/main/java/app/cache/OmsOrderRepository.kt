/*
 * Stores OmsOrders and links each order to its Medicines through MedicinesCache. saveRelations
 * runs attachMedicines on each incoming order. attachMedicines finds the stored order with the
 * same orderId, takes over its obId and saves each medicine against it. All orders are then saved
 * in one saveAll call. queryPending and queryByOrderId only build queries, which the caller runs.
 */
package app.cache

import app.query.ACTIVE_ORDER_FILTER
import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.medicines.Medicines
import com.alveza.mhcpanel.data.models.entities.medicines.Medicines_
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrderRelation
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders_
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import javax.inject.Inject

class OmsOrderRepository @Inject constructor(
    boxStore: BoxStore,
    private val boxMedicines: MedicinesCache
) :
    ObjectBoxRepository<OmsOrders>() {
    private val box: Box<OmsOrders> = boxStore.boxFor(OmsOrders::class.java)


    override fun getBox(): Box<OmsOrders> {
        return box
    }

    /**
     * Filters to active orders per ACTIVE_ORDER_FILTER and sorts by lastGen, newest first, with ts
     * breaking ties, also newest first.
     */
    fun queryPending(): Query<OmsOrders> {
        val builder = this.queryBuilder().apply {
            this.filter(ACTIVE_ORDER_FILTER)
            this.order(OmsOrders_.lastGen, QueryBuilder.DESCENDING)
            this.order(OmsOrders_.ts, QueryBuilder.DESCENDING)
        }
        return builder.build()
    }

    /**
     * When no stored order has this orderId, the medicines are only added to the order's medicines
     * list and nothing is written here. findUnique throws if more than one stored order shares the
     * orderId.
     */
    fun attachMedicines(orders: OmsOrders, medicines: List<Medicines>?): OmsOrders {
        queryBuilder().run {
            this.equal(OmsOrders_.orderId, orders.orderId.toLong())
            build().findUnique()
        }?.apply {
            orders.obId = this.obId
            medicines?.forEach { medicine ->
                // Reuse the stored medicine of this order if there is one, else insert it
                val updated = synchronized(boxMedicines) {
                    // Matches on mId and also on a link to this order's obId, so the same mId
                    // under a different order counts as a separate row.
                    val result = boxMedicines.queryBuilder().run {
                        this.equal(Medicines_.mId, medicine.mId.toLong())
                        this.link(Medicines_.order).equal(OmsOrders_.obId, orders.obId)
                        this.build().findUnique()
                    }
                    if (result != null) {
                        medicine.obId = result.obId
                        medicine.order.target = orders
                        boxMedicines.save(medicine)
                    } else {
                        medicine.order.target = orders
                        // A medicine with no stored row goes straight to the box's put instead of
                        // the repository's save.
                        boxMedicines.getBox().put(medicine)
                    }
                    result != null
                }
                // The order is put again only when an existing medicine row was reused, not when a
                // new one was inserted.
                if (updated) {
                    this@OmsOrderRepository.box.put(orders)
                }
                // Every medicine ends up in the order's medicines list, whether it was updated or
                // newly inserted.
                orders.medicines.add(medicine)
            }
        } ?: kotlin.run {
            medicines?.let {
                orders.medicines.addAll(it)
            }
        }
        return orders
    }

    /**
     * Synchronized on this repository, so two batches cannot run attachMedicines and saveAll at
     * the same time.
     */
    @Synchronized
    fun saveRelations(list: List<OmsOrderRelation>) {
        // Collects the processed orders, in input order, for the single saveAll at the end.
        val medicines = ArrayList<OmsOrders>()
        list.forEach { orderRelation ->
            orderRelation.omsOrders.apply {
                attachMedicines(this, orderRelation.medicines)
            }.apply {
                medicines.add(this)
            }
        }
        this.saveAll(medicines)
    }

    /**
     * The Int id is widened to Long to match the stored orderId property.
     */
    fun queryByOrderId(id: Int): Query<OmsOrders> {
        return queryBuilder().apply {
            this.equal(OmsOrders_.orderId, id.toLong())
        }.build()
    }

}
