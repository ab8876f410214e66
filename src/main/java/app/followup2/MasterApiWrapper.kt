/*
 * Wraps one MasterServerApis instance in a single read-only property.
 */
package app.followup2

class MasterApiWrapper(
    val oldMasterServerApis: serverapi.MasterServerApis,
)
