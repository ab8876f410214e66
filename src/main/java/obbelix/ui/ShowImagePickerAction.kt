package obbelix.ui

import androidx.compose.ui.platform.ComposeView
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import directions.QRPosterDirections
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ShowImagePickerAction(private val composeView: ComposeView) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Built with the "posters" source, the profile picture key, the parent caller type and the
        // sheet's request key.
        val directions = QRPosterDirections.actionToAddImage(
            "posters",
            "agent_ad_poster_profile_pic",
            CallerFragmentType.PARENT_FRAGMENT,
            AddImageBottomSheet.REQUEST_KEY
        )
        // The directions are handed to o_2.i together with the value oa.a_2.r derives from the
        // compose view.
        com.bumptech.glide.load.engine.o_2.i(oa.a_2.r(composeView), directions)
    }

}
