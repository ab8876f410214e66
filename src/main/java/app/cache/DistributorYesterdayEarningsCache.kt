/*
 * Supplies the DistributorYesterdayEarnings box to the ObjectBoxRepository base. The base's reads
 * and writes then act on that entity, and this class adds nothing of its own.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.DistributorYesterdayEarnings
import io.objectbox.Box
import io.objectbox.BoxStore

class DistributorYesterdayEarningsCache @Inject constructor(boxStore: BoxStore) :
    ObjectBoxRepository<DistributorYesterdayEarnings>() {

    private val box: Box<DistributorYesterdayEarnings> = boxStore.boxFor(DistributorYesterdayEarnings::class.java)
    override fun getBox(): Box<DistributorYesterdayEarnings> = box
}
