/*
 * Declares the contract for store pictures: getting an upload URL for a request, sending a file to
 * a bucket, and keeping a local set of QuaraDor records addressed by a sha256 string. Records can
 * be watched as a Flow or read once as a list, and can be saved, deleted, updated or marked as the
 * cover image.
 */
package app.providers2

import com.alveza.mhcpanel.data.models.entities.QuaraDor
import com.alveza.mhcpanel.data.models.request.RequestUploadStorePicture
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.request.profile.UpdateStorePictureParams
import com.alveza.mhcpanel.data.models.request.profile.UploadGeneralFileToBucketRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import kotlinx.coroutines.flow.Flow

interface QuaraDorRepo {
    suspend fun getProfileUploadUrl(request: GeneralFileUploadUrlsRequest): GeneralFileUploadUrlsResponse
    /**
     * The result is typed Any, so callers must check or cast it before using it.
     */
    suspend fun uploadFileToBucket(request: UploadGeneralFileToBucketRequest): Any
    /**
     * Emits the current list of records as it changes, unlike fetchQuaraDor, which returns a
     * single snapshot.
     */
    fun getAllQuaraDor(): Flow<List<QuaraDor>>
    suspend fun saveUploadedPicture(picture: RequestUploadStorePicture)
    /**
     * Returns whether a record with that sha256 was found and removed.
     */
    suspend fun deleteStorePicture(sha256: String): Boolean
    suspend fun fetchQuaraDor(): List<QuaraDor>
    suspend fun markCoverImage(sha256: String)
    suspend fun updateStorePicture(params: UpdateStorePictureParams)
}
