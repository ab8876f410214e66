package app.providers2

import javax.inject.Inject

import app.cache.BoxQuaraDor
import app.dispatchers.AppCoroutineDispatchers
import app.paging.unwrapResponse
import remote.ApiService as MhcApiService
import app.util3.FileCache
import com.alveza.mhcpanel.data.models.entities.QuaraDor
import com.alveza.mhcpanel.data.models.request.RequestUploadStorePicture
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.request.profile.UpdateStorePictureParams
import com.alveza.mhcpanel.data.models.request.profile.UploadGeneralFileToBucketRequest
import com.alveza.mhcpanel.data.models.request.toStorePic
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import kotlinx.coroutines.flow.Flow

class QuaraDorRepoImpl @Inject constructor(
    private val retrofitMasterServerApis: MhcApiService,
    private val storageUtils: FileCache,
    private val boxQuaraDor: BoxQuaraDor,
    private val dispatcher: AppCoroutineDispatchers,
) : QuaraDorRepo {
    
    
    override suspend fun getProfileUploadUrl(request: GeneralFileUploadUrlsRequest): GeneralFileUploadUrlsResponse {
        return retrofitMasterServerApis.getStorePictureUploadUrl(request).unwrapResponse()
    }
    
    override suspend fun uploadFileToBucket(request: UploadGeneralFileToBucketRequest): Any {
        return storageUtils.fetchText(request.filePath, request.uploadUrl, request.headersMap, request.quality)
    }
    
    override fun getAllQuaraDor(): Flow<List<QuaraDor>> {
        return boxQuaraDor.observableFlow(
            boxQuaraDor.getAllStoreImages(),
            dispatcher.ioDispatcher
        )
    }
    
    /**
     * Removes at most the first picture matching previousImageShaString, then saves the new one.
     * If nothing matches, the new picture is simply added.
     */
    override suspend fun saveUploadedPicture(picture: RequestUploadStorePicture){
        val entity = picture.toStorePic()
        
        // Hapus entity lama berdasarkan previousImageShaString (string kosong jika null)
        (picture.previousImageShaString ?: "").let { prevSha ->
            val existingEntity = boxQuaraDor.getBySha(prevSha).findFirst()
            if (existingEntity != null) {
                boxQuaraDor.removeById(existingEntity.obId)
            }
        }
        
        // Simpan entity baru
        boxQuaraDor.save(entity)
    }
    
    /**
     * After removal, the remaining picture with the largest ts gets ts set to now. An empty box
     * leaves nothing to update.
     */
    override suspend fun deleteStorePicture(sha256: String): Boolean {
        // 1. Cari entity berdasarkan sha256
        val entity = boxQuaraDor
            .getBySha(sha256)
            .findFirst()
        
        // 2. Jika tidak ada, kembalikan false
        if (entity == null) {
            // No match means no removal and no ts update.
            return false
        }
        
        // 3. Hapus entity dari box
        val isDeleted = boxQuaraDor.removeById(entity.obId)
        
        // 4. Cari entity dengan ts terbesar untuk di-update ts-nya
        boxQuaraDor.getAllStoreImages().find()
            .maxByOrNull { it.ts }
            ?.also {
                // Update ts di entity tersebut dengan waktu sekarang
                it.ts = System.currentTimeMillis()
                // The return value still reflects only removeById, not this save.
                boxQuaraDor.save(it)
            }
        
        // 5. Kembalikan status dari operasi remove
        return isDeleted
    }
    
    override suspend fun fetchQuaraDor(): List<QuaraDor> {
        // This builds an unconditioned query and returns one snapshot, not a flow.
        return boxQuaraDor.queryBuilder().build().find()
    }
    
    /**
     * Clears every cover flag first, so at most one picture stays marked. If sha256 matches
     * nothing, no picture is left as cover.
     */
    override suspend fun markCoverImage(sha256: String) {
        // Ambil semua entitas dari box
        val allImages = boxQuaraDor.getAllStoreImages().find()
        
        // Update coverImage ke false untuk semua entitas
        allImages.forEach { it.coverImage = false }
        boxQuaraDor.saveAll(allImages)
        
        // Cari entitas berdasarkan sha256 yang diberikan
        val coverImage = boxQuaraDor.getBySha(sha256).findFirst()
        
        // Jika ditemukan, update coverImage ke true dan update ts
        coverImage?.apply {
            this.coverImage = true
            this.ts = System.currentTimeMillis()
        }?.also { boxQuaraDor.save(it) }
    }
    
    /**
     * Does nothing when no picture has params.sha256. Otherwise it saves a copy with ts,
     * publicUrl, uploaded and coverImage taken from params.
     */
    override suspend fun updateStorePicture(params: UpdateStorePictureParams) {
        // Cari entity berdasarkan sha256
        val entity = boxQuaraDor.getBySha(params.sha256).findFirst()
        
        // Perbarui entity dengan data baru jika ditemukan
        entity?.copy(
            ts = params.ts,
            sha256 = params.sha256,
            publicUrl = params.publicUrl,
            uploaded = params.uploaded,
            coverImage = params.coverImage
        )?.also { boxQuaraDor.save(it) }
    }
    
}
