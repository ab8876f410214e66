package callbacks

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnSuccessListener
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucardsuccess.SellWelviVikSuccessFragment
import kotlinx.coroutines.launch
import welvivik.binding.ShareCardBindingBase

/**
 * Receives the download address of a card image kept in storage and shares the card over it, in
 * the fragment's lifecycleScope.
 */
class ShareCardCallback(
    private val fragment: SellWelviVikSuccessFragment,
    private val binding: ShareCardBindingBase
) : OnSuccessListener<Uri> {
    override fun onSuccess(uri: Uri) {
        fragment.lifecycleScope.launch {
            fragment.shareCard(binding, uri.toString())
        }
    }
}
