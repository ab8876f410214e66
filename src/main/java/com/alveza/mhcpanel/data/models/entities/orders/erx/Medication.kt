/*
 * Holds one medication entry (drug, salt, quantity, route, duration, empty-stomach and sos flags,
 * notes), all nullable, with per-slot amounts nested in a Dosage.
 */
package com.alveza.mhcpanel.data.models.entities.orders.erx

data class Medication(
    val drug: String?,
    val duration: Int?,
    val frequency: String?,
    val isEmptyStomach: Boolean?,
    val notes: String?,
    val qty: String?,
    val route: String?,
    val salt: String?,
    val seqid: Int?,
    val type: String?,
    val dosage: Dosage?,
    val instruction: String?,
    val other: String?,
    val sos: Boolean?,
    val time: String?
)
