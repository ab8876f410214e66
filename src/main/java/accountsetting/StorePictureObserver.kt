package accountsetting

import com.alveza.mhcpanel.data.models.entities.QuaraDor
import app.coroutines.internal.successOrNull as valueOrNull

/**
 * Observes the store pictures and posts the URL of the cover image.
 */
class StorePictureObserver(private val viewModel: AccountSettingViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            observeQuaraDor.invoke(Unit).collect { result ->
                val data =
                    result.valueOrNull<List<QuaraDor>>()?.find { it.coverImage }
                // Only the first picture marked as cover is used. Null is posted when valueOrNull
                // gives null or no picture is a cover.
                shopName.postValue(data?.publicUrl)
            }
        }
    }
}
