/*
 * Holds one set of bank, PAN and GSTIN details as an ObjectBox record, with every text field
 * optional.
 */
package com.alveza.mhcpanel.data.models.entities.earnings

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class AgentBankDetails(
    @Id
    override var obId: Long = 0,
    var accountHolderName: String? = null,
    var accountNumber: String? = null,
    var ifscCode: String? = null,
    var bankName: String? = null,
    var branchAddress: String? = null,
    var pan: String? = null,
    var gstin: String? = null,
    var editable: Boolean? = null,
    var id: Int = 0
) : SehatSathiEntity
