/*
 * Captures the generic List<Question?> type for Gson deserialization of question arrays.
 */
package app.rmc

import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.patient_old_flow.data.model.Question

internal class QuestionListTypeToken : TypeToken<List<Question?>?>()
