/*
 * Pairs a local file path with the upload-URL response that goes with it.
 */
package com.alveza.mhcpanel.domain.viewstate.uploadgeneralfile

import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse

data class UploadGeneralFileViewState(
    val filePath: String,
    val uploadUrlResponse: GeneralFileUploadUrlsResponse,
)
