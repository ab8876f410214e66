/*
 * Wraps all contact data in one string for a sync request.
 */
package com.alveza.mhcpanel.data.models.request

data class RequestSyncContacts(
    val contactsData: String
)
