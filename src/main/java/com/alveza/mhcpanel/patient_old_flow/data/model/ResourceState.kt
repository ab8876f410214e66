/*
 * A closed set of four singleton states, so a when over ResourceState can cover every case without
 * an else branch.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model

sealed class ResourceState{
    object Loading: ResourceState()
    object Success: ResourceState()
    object Error: ResourceState()
    object RequestError: ResourceState()
}
