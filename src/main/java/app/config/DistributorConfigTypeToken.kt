/*
 * Gson type token for AppConfigurations, used to parse the distributor configuration section.
 */
package app.config

import com.alveza.mhcpanel.data.models.response.appconfig.AppConfigurations
import com.google.gson.reflect.TypeToken

internal class DistributorConfigTypeToken : TypeToken<AppConfigurations?>()
