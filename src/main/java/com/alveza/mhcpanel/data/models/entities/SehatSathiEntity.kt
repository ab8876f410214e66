/*
 * Shared contract giving each implementing entity a mutable Long obId that ObjectBox can assign.
 */
package com.alveza.mhcpanel.data.models.entities

interface SehatSathiEntity {
    var obId: Long
}
