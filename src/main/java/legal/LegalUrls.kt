/*
 * Builds terms and privacy page URLs from a host chosen by build type, and marks a phrase in
 * styled text clickable.
 */
package legal

import android.text.SpannableStringBuilder
import android.text.Spanned
import buildinfo2.BuildUtils
import com.alveza.mhcpanel.base.utils.extensions.BuildType

object LegalUrls {

    val baseUrl: String
        get() {
            return when (BuildUtils.buildType) {
                BuildType.DEBUG,
                BuildType.STAGING -> "https://devel-ws.clinicpanel.example"

                else -> "https://www.clinicpanel.example"
            }
        }

    /**
     * Computed once when the object loads, so these four URLs keep the baseUrl of that moment.
     */
    val termsUrl: String = baseUrl + "/terms.html"

    val privacyUrl: String = baseUrl + "/privacypolicy.html"

    val termsHiUrl: String = baseUrl + "/terms_hi.html"

    val privacyHiUrl: String = baseUrl + "/privacypolicy_hi.html"

    fun SpannableStringBuilder.setClickableSpan(span: Any, to: String) {
        // Only the first match of to is covered, and the phrase must be present, since a missing
        // one gives a start of -1.
        setSpan(span, indexOf(to), indexOf(to) + to.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
