/*
 * ObjectBox entity describing a file by its SHA-256 hash and MIME type, with upload status,
 * storage location and a cover-image flag.
 */
package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity

@Entity
data class QuaraDor(
    override var obId: Long = 0,
    var ts: Long,
    val sha256: String,
    val publicUrl: String = "",
    val storagePath: String = "",
    val uploaded: Boolean = false,
    var coverImage: Boolean = false,
    val mimeType: String,
    val appGuid: String
) : SehatSathiEntity
