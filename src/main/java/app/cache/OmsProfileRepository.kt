package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import io.objectbox.Box
import io.objectbox.BoxStore

class OmsProfileRepository @Inject constructor(boxStore: BoxStore) : ObjectBoxRepository<OmsProfile>() {
    private val box: Box<OmsProfile> = boxStore.boxFor(OmsProfile::class.java)
    override fun getBox(): Box<OmsProfile> {
        return box
    }

    /**
     * The save is passed to the box as a block rather than run here, so the receiving call sets
     * when it happens.
     */
    /** The stored shop profile, null while none is stored. */
    fun getProfile(): OmsProfile? = findAll()?.firstOrNull()

    fun saveProfileAsync(omsProfile: OmsProfile) {
        box.store.runInTxAsync({
            // One shop profile: the stored row's obId is reused, so the save overwrites it.
            omsProfile.obId = getProfile()?.obId ?: 0
            this.save(omsProfile)
        }, null)
    }

}
