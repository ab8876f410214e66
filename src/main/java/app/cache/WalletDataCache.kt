/*
 * Supplies the WalletData box from the injected BoxStore to the ObjectBoxRepository base, which
 * does all the storage work.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.walletdata.WalletData
import io.objectbox.Box
import io.objectbox.BoxStore

class WalletDataCache @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<WalletData>() {

    private val box: Box<WalletData> = boxStore.boxFor(WalletData::class.java)
    override fun getBox(): Box<WalletData> = box
}
