/*
 * Pairs a ResourceState with optional data and message; out variance allows covariant use.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model

data class Resource<out T>(val status: ResourceState, val data: T? , val message: String?) {

}
