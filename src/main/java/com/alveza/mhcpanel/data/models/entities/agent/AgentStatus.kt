/*
 * Holds one agent's status flags as a persisted ObjectBox entity. Approval, block and bank-proof
 * values sit beside notification and refresh flags. Only pullNotification defaults to true. The
 * two nullable fields stay null until a source supplies them.
 */
package com.alveza.mhcpanel.data.models.entities.agent

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity

/**
 * An obId of 0 tells ObjectBox to assign a fresh id when the object is put.
 */
@Entity
data class AgentStatus(

    override var obId: Long = 0L,

    var changeLocation: Boolean = false,

    var isApproved: Boolean = false,

    var isVerificationAnimPlayed: Boolean = false,

    var isBlocked: Boolean = false,

    var forceLogOut: Boolean = false,

    var refreshData: Boolean = false,

    var pullNotification: Boolean = true,

    val bankAccountState: Int? = null,

    val hasUploadedProofs : Boolean? = null,

    var lastNotificationFetched: Boolean = false,

    var refreshFeatureNudges: Boolean = false

) : SehatSathiEntity {
    /**
     * Prints all twelve properties in declaration order, in the same form a data class generates.
     */
    override fun toString(): String {
        return "AgentStatus(obId=$obId, changeLocation=$changeLocation, isApproved=$isApproved, " +
                "isVerificationAnimPlayed=$isVerificationAnimPlayed, isBlocked=$isBlocked, " +
                "forceLogOut=$forceLogOut, refreshData=$refreshData, pullNotification=$pullNotification, " +
                "bankAccountState=$bankAccountState, hasUploadedProofs=$hasUploadedProofs, " +
                "lastNotificationFetched=$lastNotificationFetched, refreshFeatureNudges=$refreshFeatureNudges)"
    }
}
