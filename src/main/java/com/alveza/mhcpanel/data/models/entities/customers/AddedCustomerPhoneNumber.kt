/*
 * Persists one phone number per ObjectBox record, with ObjectBox assigning obId on the first put.
 */
package com.alveza.mhcpanel.data.models.entities.customers

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class AddedCustomerPhoneNumber(
    @Id
    override var obId: Long = 0,
    val phoneNumber: String
) : SehatSathiEntity
