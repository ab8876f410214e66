package alvodor

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.payments.AlvoDorFlow
import app.signin.DorreLioDelegate
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import injection.GetShareMessageUseCase
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * View model holding an Aayu card's plan details and its share message.
 */
class AlvoDorViewModel @Inject constructor(
    private val dorreLioViewModelDelegate: DorreLioDelegate,
    val observeAayuCardsDetailsUseCase: AlvoDorFlow,
    val getShareMessageUseCase: GetShareMessageUseCase,

) : ViewModel(), DorreLioDelegate by dorreLioViewModelDelegate {
    /**
     * Mutable and public so the fetch helpers can post items; observers read welviVikItem.
     */
    val mutableWelviVikItem = MutableLiveData<WelviVikItem>()
    val welviVikItem: LiveData<WelviVikItem> = mutableWelviVikItem

    /**
     * No replay, so a message sent while nobody collects is never seen.
     */
    val shareMessageFlow = MutableSharedFlow<ShareMessageViewState?>()

}
