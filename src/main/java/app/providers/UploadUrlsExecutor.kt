/*
 * Forwards an upload-URLs request to OmsService and hands back its result untyped, as Any?, so
 * callers must cast or ignore it.
 */
package app.providers

import javax.inject.Inject

import app.data.remote.OmsService
import app.interactor.ResultInteractor2
import com.alveza.mhcpanel.data.models.request.RequestUploadUrls

class UploadUrlsExecutor @Inject constructor(
    private val fenroLixRepository: OmsService,
) : ResultInteractor2<RequestUploadUrls, Any?>() {

    override suspend fun execute(params: RequestUploadUrls) =
        fenroLixRepository.uploadUrls(params)

}
