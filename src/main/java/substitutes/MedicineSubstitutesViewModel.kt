/*
 * Keeps the state of a medicine substitutes screen: the search query, the substitutes list, a
 * loading flag and the unavailable-substitute selection. submitEnabled is a mediator fed by the
 * list and the query through observers registered in init. Substitutes arrive via fetchSubstitutes
 * on the main dispatcher. selectSubstitute cancels any running job before rewriting the list.
 * Order store calls are delegated to orderViewModelDelegate.
 */
package substitutes

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.model.cancelIfActive
import app.dispatchers.AppCoroutineDispatchers
import app.earning.ui.FragmentObserver
import app.listeners3.LiveDataObserver
import app.oms.OmsOrdersStore
import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState
import domain.usecase.medicinesubstitute.MedicineSubstituteUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import medicine.substitutes.SubstitutesAdapter

class MedicineSubstitutesViewModel @Inject constructor(
    internal val medicineSubstituteUseCase: MedicineSubstituteUseCase,
    val dispatchers: AppCoroutineDispatchers,
    private val orderViewModelDelegate: OmsOrdersStore
) : ViewModel(), OmsOrdersStore by orderViewModelDelegate {
    @JvmField val searchQuery = MutableLiveData("")
    val substitutes = MutableLiveData<List<SubstitutesViewState>>()
    internal val substitutesData: LiveData<List<SubstitutesViewState>> = substitutes
    @JvmField val canSubmit = MutableLiveData(false)
    @JvmField val submitEnabled = MediatorLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    @JvmField val loadingData: LiveData<Boolean> = loading
    var job: Job? = null
    internal var selectionState: SubstitutesAdapter.SubstituteUnavailable =
        SubstitutesAdapter.SubstituteUnavailable(false)

    init {
        submitEnabled.addSource(substitutesData, LiveDataObserver(this, 2))
        submitEnabled.addSource(searchQuery, FragmentObserver(this, 4))
    }

    /**
     * Returns true when any listed substitute is selected, or when selectionState is selected and
     * the query has non-whitespace text. For example, with no items selected and selectionState
     * true, the query "abc" gives true but "  " gives false. A null list counts as no selection.
     */
    fun hasValidSelection(): Boolean {
        val anySelected = substitutes.value?.any { it.selected } ?: false
        return anySelected || (selectionState.selected && !searchQuery.value.isNullOrBlank())
    }
    /** Loads the substitutes of one ordered medicine into [substitutes]. */
    suspend fun fetchSubstitutes(request: com.alveza.mhcpanel.data.models.request.RequestMedicineSubstitute) =
        withContext(dispatchers.mainDispatcher) { FetchSubstituteMedicineCoroutine(this@MedicineSubstitutesViewModel, request).invoke(this) }

    fun selectSubstitute(substitute: SubstitutesViewState?) {
        loading.postValue(true)
        job.cancelIfActive()
        // Returns early, leaving the selection unchanged, when the list was never loaded.
        val currentList = substitutes.value ?: return
        selectionState = SubstitutesAdapter.SubstituteUnavailable(true)
        val updatedList = mutableListOf<SubstitutesViewState>().apply {
            addAll(currentList)
            substitute?.let { it ->
                val index = indexOf(it)
                // The matching item, found by equality, is replaced by a copy marked unselected.
                this[index] = it.copy(selected = false)
            }
        }
        // Unlike postValue above, setting value directly must happen on the main thread and
        // notifies observers at once.
        substitutes.value = updatedList.toList()
    }

}
