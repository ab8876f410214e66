package app.medicine

import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState
import com.google.gson.reflect.TypeToken

/**
 * The subclass fixes TypeToken's type argument to SearchMedicineViewState.
 */
class SearchMedicineStateHolder : TypeToken<SearchMedicineViewState>()
