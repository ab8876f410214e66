/*
 * Exposes the generated binding's inflate call as a function value, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) inflater is expected.
 */
package app.brironex.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alveza.mhcpanel.common_ui.databinding.ItemViewBriroNexPreviewBinding

object PosterPreviewItemInflater : (
    LayoutInflater, ViewGroup?, Boolean,
) -> ItemViewBriroNexPreviewBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemViewBriroNexPreviewBinding =
        ItemViewBriroNexPreviewBinding.inflate(inflater, parent, attachToParent)
}
