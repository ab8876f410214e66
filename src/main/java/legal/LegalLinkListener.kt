/*
 * Receives the taps that TermsSpan and PrivacySpan forward from clickable text.
 */
package legal

interface LegalLinkListener {

    fun onTermsClicked()

    fun onPrivacyClicked()

}
