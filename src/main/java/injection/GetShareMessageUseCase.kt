/*
 * Builds the view state for one share message on the IO dispatcher. It reads the stored agent,
 * fetches the message by id, and fills the message template from the message, the agent and the
 * caller's args. It then picks a cached image path. A missing message yields null, and an uncached
 * image is downloaded on the application scope so a later call can find it.
 */
package injection

import javax.inject.Inject

import agentdata.PanelRepository
import android.content.Context
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import app.settings.SettingsStore
import app.util3.FileCache
import buildinfo2.FileUtils
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import templates.ComposeErrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

class GetShareMessageUseCase @Inject constructor(
    private val context:Context,
    private val applicationScope: CoroutineScope,
    private val dispatchers: AppCoroutineDispatchers,
    private val agentRepository: PanelRepository,
    private val agentPreferences: SettingsStore,
    private val storageUtils:FileCache
): InvokeResultInteractor<GetShareMessageUseCase.GetShareMessageParams, ShareMessageViewState?>() {
    override suspend fun execute(parameter: GetShareMessageParams): ShareMessageViewState? = withContext(dispatchers.ioDispatcher) {
        // The agent is parsed from the JSON in the authSecret setting; only its WhatsApp Business
        // flag reaches the result.
        val agent = Gson().fromJson<Agent>(agentPreferences.authSecret, object : TypeToken<Agent>() {}.type)
        // Returns null from the whole block before any image or template work when the repository
        // has no message.
        val message=  agentRepository.getShareMessage(parameter.messageId)?:return@withContext null
        val args =parameter.args
        val argumentList = ComposeErrors.formatArguments(message.templateAttributes, message, agent, args)
        var content= message.content
        val shouldLoadSamePicture = message.imageUrl.contains("#storePicture")
        val dealImageUrl = args.deal?.imageUrl.orEmpty()
        // Precedence is extra image, then deal image, then the message's file name; message m1
        // with an extra URL gives m1_ plus that URL's hashCode, one file per distinct URL.
        val imageFileName = if (args.extraImageUrl.isNotBlank()){
            "${message.id}_${args.extraImageUrl.hashCode()}"
        }else if (dealImageUrl.isNotBlank()){
            "${message.id}_${dealImageUrl.hashCode()}"
        }else{
            message.fileName
        }
        // Same precedence as the file name, but a blank message URL leaves this null, so nothing
        // is downloaded.
        val imageUrl: String? = if (args.extraImageUrl.isBlank()) {
            if(dealImageUrl.isNotBlank()){
                dealImageUrl
            }else if (message.imageUrl.isNotBlank()){
                message.imageUrl
            }else null
        }else{
            args.extraImageUrl
        }
        var filePath: String? = null
        // A message URL containing #storePicture skips the cache lookup and download, taking the
        // path from a stored setting.
        if (shouldLoadSamePicture){
            filePath = agentPreferences.appVersion.orEmpty()
        }else{
            val file = FileUtils.getFile(context, "share messages", imageFileName, "jpeg")
            if (file.exists()) {
                filePath = file.absolutePath
            }else if (!imageUrl.isNullOrBlank()){
                // Not cached yet: download in the background, the path stays unset for now
                applicationScope.launch(dispatchers.ioDispatcher) {
                    storageUtils.downloadFile(imageUrl, imageFileName, "share messages", "jpeg", true, true)
                }
            }
        }
        // Without arguments the template is returned as is, so literal percent signs are never
        // parsed.
        if (argumentList.isNotEmpty()){
            content = content.format(*argumentList.toTypedArray())
        }
         ShareMessageViewState(
             id = message.id, fileName = imageFileName,
             completeMessage = content, filePath = filePath,
             useWhatsAppBusinessForShare = agent.useWhatsAppBusinessForShare)
     }
    /**
     * The default args let a caller pass only the message id; toString prints the label Params.
     */
    data class GetShareMessageParams (val messageId:String, val args: ShareMessageArgs=ShareMessageArgs.DEFAULT ) {
        override fun toString() = "Params(messageId=$messageId, args=$args)"
    }

}
