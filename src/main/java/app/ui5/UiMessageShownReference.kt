package app.ui5

import com.google.android.play.core.appupdate.i_2
import customer.search.CustomerSearchViewModel
import com.alveza.mhcpanel.feature_customers.ui.search.UiMessageShownTask
import animation.engine.e_2

class UiMessageShownReference(
    val receiver: CustomerSearchViewModel
) : (Long) -> Unit {

    /**
     * Builds one UiMessageShownTask per call, capturing receiver and messageId, and hands it to
     * i_2.h.
     */
    override fun invoke(messageId: Long) {
        i_2.h(
            e_2.M(receiver),
            null,
            null,
            UiMessageShownTask(receiver, messageId, null),
            3,
            null
        )
    }
}
