package app.medicine

import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState
import com.google.gson.reflect.TypeToken as TypeRef

/**
 * The subclass fixes TypeRef's type argument to SearchMedicineViewState.
 */
class SearchMedicineStateHolder : TypeRef<SearchMedicineViewState>()
