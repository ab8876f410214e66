/*
 * Holds one MasterServerApis instance in a single read-only property.
 */
package app.followup2

class MasterApiHolder(
    val oldMasterServerApis: serverapi.MasterServerApis,
)
