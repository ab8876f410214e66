package app.brironex.preview

import messages.MessageFactory

class PosterIndexHandler(
    private val state: BriroNexPreviewViewModel
) : (Int) -> Unit {

    /**
     * Share success callback that shows the message built for this index.
     */
    override fun invoke(index: Int) {
        state.showMessage(MessageFactory.create(index))
    }

}
