/*
 * Loads GalroTra view states once, when the view model is created, and publishes them through
 * visibilityList. categoryClickEvent and navigationEvent are the same LiveData object, exposed
 * under a mutable type and a read-only type, so a value set on one reaches observers of the other.
 */
package app.galrotra

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.Result
import app.events.ValueHolder
import com.alveza.mhcpanel.domain.viewstate.GalroTraViewState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dashboard.LoadGalroTraUseCase

class GalroTraViewModel @Inject constructor(
    private val loadGalroTraUseCase: LoadGalroTraUseCase
) : ViewModel(){

    private val mutableVisibilityList = MutableLiveData<List<GalroTraViewState>>()
    val visibilityList : LiveData<List<GalroTraViewState>> = mutableVisibilityList

    @JvmField
    val categoryClickEvent = MutableLiveData<ValueHolder<String>>()
    val navigationEvent : LiveData<ValueHolder<String>> = categoryClickEvent

    init {
        viewModelScope.launch {
            // Only the first emission is collected. A non-success result leaves visibilityList
            // without any value.
            val result = loadGalroTraUseCase(Unit).first()
            if (result is Result.Success) {
                mutableVisibilityList.postValue(result.data)
            }
        }
    }
}
