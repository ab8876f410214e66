/*
 * A view model for picking a store picture. On creation it starts collecting the pictures flow on
 * the IO dispatcher. Extension functions in this package post to its two mutable LiveData fields,
 * and the views read the read-only counterparts.
 */
package renrabex

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.events.ValueHolder
import kotlinx.coroutines.launch
import profile.pictures.WebSiteCoverImageViewState
import quarador.ObserveQuaraDorUseCase
import quarador.SelectFromRenraBexUseCase

class RenraBexViewModel @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    val observeQuaraDor: ObserveQuaraDorUseCase,
    val selectFromRenraBex: SelectFromRenraBexUseCase
) : ViewModel() {

    /**
     * A new ValueHolder(true) is posted for each emission of the picture selection flow.
     */
    val mutableStoreDirty =
        MutableLiveData<ValueHolder<Boolean>>()
    val storeDirty: LiveData<ValueHolder<Boolean>> = mutableStoreDirty

    val mutablePictures = MutableLiveData<List<WebSiteCoverImageViewState>>()
    val pictures: LiveData<List<WebSiteCoverImageViewState>> = mutablePictures

    init {
        // Collection lasts for the view model's lifetime and stops when viewModelScope is
        // cancelled.
        viewModelScope.launch(dispatchers.ioDispatcher) { observeAdditionalQuaraDor() }
    }

}
