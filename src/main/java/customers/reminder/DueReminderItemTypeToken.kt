/*
 * Gson type token that captures DueReminderResponse.Item for deserialization.
 */
package customers.reminder

import com.alveza.mhcpanel.data.models.response.customers.DueReminderResponse
import com.google.gson.reflect.TypeToken

internal class DueReminderItemTypeToken : TypeToken<DueReminderResponse.Item>()
