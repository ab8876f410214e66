/*
 * Gson type token capturing List<MedicineResult>, so the generic element type survives erasure.
 */
package oms.medicine

import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult
import com.google.gson.reflect.TypeToken

class MedicineSearchResults : TypeToken<List<MedicineResult>>()
