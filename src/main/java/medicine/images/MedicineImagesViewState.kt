/*
 * Row state for one medicine image, with obId as the SehatSathiEntity id that the images adapter
 * diffs on.
 */
package medicine.images

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

data class MedicineImagesViewState(
    override var obId: Long,
    @JvmField val imageUrl: String?
) : SehatSathiEntity
