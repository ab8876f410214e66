package app.config

import com.alveza.mhcpanel.data.models.response.appconfig.AppConfigurations
import ui.TypeRef

/**
 * Target type for reading the distributor section back as AppConfigurations.
 */
internal class DistributorConfigTypeToken : TypeRef<AppConfigurations?>()
