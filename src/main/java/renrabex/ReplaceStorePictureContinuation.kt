/*
 * Selects a picture by its checksum and marks the store dirty once for each emission of the
 * selection flow.
 */
package renrabex

import app.events.ValueHolder
import kotlinx.coroutines.flow.collect
import profile.pictures.WebSiteCoverImageViewState

suspend fun RenraBexViewModel.replaceStorePicture(picture: WebSiteCoverImageViewState) {
    selectFromRenraBex(picture.checkSum).collect {
        mutableStoreDirty.postValue(ValueHolder(true))
    }
}
