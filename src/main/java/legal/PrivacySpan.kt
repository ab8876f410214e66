/*
 * Makes a span of text clickable, forwarding each tap to the listener's onPrivacyClicked.
 */
package legal

import android.text.style.ClickableSpan
import android.view.View

class PrivacySpan(private val listener: LegalLinkListener) : ClickableSpan() {

    override fun onClick(view: View) {
        listener.onPrivacyClicked()
    }
}
