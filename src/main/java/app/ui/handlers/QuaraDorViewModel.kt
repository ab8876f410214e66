package app.ui.handlers

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.dispatchers.AppCoroutineDispatchers
import app.earning.ui.FragmentObserver
import app.events.Result
import app.events.ValueHolder
import app.orders.UploadQuaraDorTaskUseCase
import app.usecase.ObserveAgentFlowUseCase
import app.usecase.ObserveAgentIdUseCase
import app.usecase.UploadAgentSignatureUseCase
import buildinfo2.FileUtils
import com.alveza.mhcpanel.feature_profile.R
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.data.models.entities.QuaraDor
import com.alveza.mhcpanel.data.models.request.RequestUploadStorePicture
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.launch
import profile.pictures.WebSiteCoverImageViewState
import quarador.ObserveQuaraDorUseCase
import quarador.RemoveStorePictureUseCase
import quarador.UploadStorePictureUseCase

/**
 * The store pictures screen (QuaraDorFragment, fragment_store_pictures): the cover picture, the
 * other pictures with an "add new" tile while there are fewer than six, and the profile photo.
 */
class QuaraDorViewModel @Inject constructor(
    val dispatchers: AppCoroutineDispatchers,
    val uploadUseCase: UploadStorePictureUseCase,
    val picturesSource: ObserveQuaraDorUseCase,
    val removePictureUseCase: RemoveStorePictureUseCase,
    /** The agent's profile photo and store picture, as the agent's stored data holds their paths. */
    val profilePicSource: ObserveAgentIdUseCase,
    val storePicSource: ObserveAgentFlowUseCase,
    val uploadProfilePicUseCase: UploadAgentSignatureUseCase,
    val uploadTask: UploadQuaraDorTaskUseCase
) : ViewModel() {

    /** A picture is being removed. */
    @JvmField val isVisible = MutableLiveData(false)
    val coverPicture = MutableLiveData<QuaraDor?>()
    /** The cover picture's address. */
    @JvmField val url: LiveData<String> = coverPicture.map { it?.publicUrl.orEmpty() }
    var coverSha256: String? = null
    /** Checksums of the cover and the other pictures. */
    val sha256s = ArrayList<String>()
    val picturesCount = MutableLiveData<Int>()
    /** The "add new" tile and the other pictures, as the adapter shows them. */
    val pictures = MutableLiveData<List<Any>>()

    /** The profile photo and, while there is none, the store picture shown instead. */
    val profilePicPath = MutableLiveData<String?>()
    val storePicPath = MutableLiveData<String?>()
    val status = MediatorLiveData<Pair<String?, String?>>()

    /** What the picked image is for: 0 profile, 1 cover, 3 a new picture, 4 a replacement. */
    var fileSelectionType = 0
    var sourceImageToDelete: WebSiteCoverImageViewState? = null

    val snackBarMessageEvent = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val snackBarMessage: LiveData<ValueHolder<SnackBarMessage>> = snackBarMessageEvent
    val navigationEvent = MutableLiveData<ValueHolder<NavDirections>>()
    val events: LiveData<ValueHolder<NavDirections>> = navigationEvent
    val nextNavigation = MutableLiveData<Unit>()
    val preferences = TimerPreferences()

    init {
        status.addSource(profilePicPath, FragmentObserver(this, 9))
        status.addSource(storePicPath, FragmentObserver(this, 9))
        viewModelScope.launch { ObservePicturesJob(this@QuaraDorViewModel)() }
        viewModelScope.launch { LoadProfilePicJob(this@QuaraDorViewModel)() }
        viewModelScope.launch { LoadStorePicJob(this@QuaraDorViewModel)() }
    }

    /**
     * Keeps a cropped picture for the current selection: the profile photo (0), which is uploaded
     * at once, the cover (1), which replaces the current cover, a new picture (3) or the
     * replacement of sourceImageToDelete (4), which the upload task sends once the network is
     * connected.
     */
    fun savePicture(path: String, appGuid: String) {
        if (fileSelectionType == 0) {
            // The profile photo shows at once; a compressed copy is uploaded as the agent's picture.
            profilePicPath.postValue(path)
            viewModelScope.launch(dispatchers.ioDispatcher) {
                if (uploadProfilePicUseCase(FileUtils.compressImage(path, true)) is Result.Error) {
                    snackBarMessageEvent.postValue(ValueHolder(SnackBarMessage(msgResId = R.string.account_setting_image_selection_something_went_wrong)))
                }
            }
            return
        }
        val previousSha256 = if (fileSelectionType == 4) sourceImageToDelete?.checkSum else if (fileSelectionType == 1) coverSha256 else null
        viewModelScope.launch(dispatchers.ioDispatcher) {
            val request = RequestUploadStorePicture(
                appGuid = appGuid,
                mimeType = "image/jpeg",
                sha256 = MessageDigest.getInstance("SHA-256").digest(File(path).readBytes())
                    .joinToString("") { "%02x".format(it) },
                coverImage = fileSelectionType == 1,
                additionalImage = fileSelectionType != 1,
                imagePath = path,
                ts = System.currentTimeMillis(),
                previousImageShaString = previousSha256
            )
            uploadUseCase(request)
            uploadTask(Unit)
        }
    }
}
