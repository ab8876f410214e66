/*
 * Keeps the generic type List<SessionUser> available at runtime for Gson.
 */
package app.patientregister

import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser
import com.google.gson.reflect.TypeToken

class SessionUserListState : TypeToken<List<SessionUser>>()
