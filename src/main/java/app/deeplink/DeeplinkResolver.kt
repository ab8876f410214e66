/*
 * Decides where a deeplink may lead for the stored agent, returning the link to follow or an empty
 * Uri to drop it. resolveDeeplink reads the agent from the settings store, rewrites the scheme,
 * and tests the part before the query against an ordered list of rules, where the first match
 * wins. Browser links are opened outside the app through CustomTabLauncher and give an empty
 * result; pharmacy and lab agents go through resolveForWorkplace, and every other agent keeps only
 * navigation, help and notification links.
 */
package app.deeplink

import javax.inject.Inject
import android.content.Context
import android.net.Uri
import app.link.WebUrls
import app.mappings.VerificationHelper
import app.settings.SettingsStore
import app.ui3.CustomTabLauncher
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.google.gson.reflect.TypeToken

class DeeplinkResolver @Inject constructor(val agentPreference: SettingsStore) {

    /**
     * Besides returning the destination, several branches open a browser through the context as a
     * side effect, so calling this twice for the same link opens the page twice.
     */
    fun resolveDeeplink(uri: Uri, context: Context): Uri {
        val agentSerialized = agentPreference.authSecret
        // signed out, a link goes as it is: only the sign-in screens' links lead anywhere
        if (agentSerialized.isBlank()) return uri

        val agent = Gson().fromJson<Agent>(agentSerialized, AgentTypeToken().type)

        val isGuest = if (agentSerialized.isBlank()) false
        else {
            agent.isGuest
        }

        // Links in the sehatdl scheme are rewritten to https so they match the rules below;
        // onelink links become null and the fallback restores their original text, so those and
        // any other scheme pass through unchanged.
        var finalUri: String? = if (uri.scheme == "sehatdl") {
            uri.toString().replace("sehatdl://", "https://")
        } else {
            if (uri.toString().contains("https://partner.onelink.example", true)) {
                null
            } else uri.toString()
        }

        finalUri = finalUri ?: uri.toString()

        val pageUrl = finalUri!!.split("?").let { if (it.isNotEmpty()) it[0] else finalUri }

        return finalUri.let { url ->
            var destinationUrl = ""
            // Branches test the page part with contains, so a rule also matches longer paths and
            // links that merely embed the text; order matters because the first match wins.
            when {
                // This reads the store again; it was non-blank at the top, so this yields an empty
                // result unless the stored value changed in between.
                url.contains("https://deeplink.example/becomeSehatSathi?refcode=") -> {
                    destinationUrl = if (agentPreference.authSecret.isBlank()) url else ""
                }
                pageUrl.contains("http://www.main.example/wallet") -> {
                    destinationUrl = pageUrl.plus("?page=1")
                }
                // Without a web view the destination stays empty and the link is dropped.
                pageUrl.contains("https://deeplink.example/faq") -> {

                    if (CustomTabLauncher.isWebViewAvailable(context)) {
                        destinationUrl = url
                    }
                }
                pageUrl.contains("https://deeplink.example/externalBrowser") -> {

                    // The url parameter is decoded and parsed again, so a missing value or one
                    // that is not an http or https URL gives null and nothing is opened.
                    val urlToLoad: String? =
                        url.toHttpUrlOrNull()?.queryParameter("url")?.toHttpUrlOrNull()?.toString()

                    if (!urlToLoad.isNullOrBlank()) {
                        CustomTabLauncher.openWithBestBrowser(context, urlToLoad)
                    }
                    destinationUrl = ""
                }
                pageUrl.contains("https://deeplink.example/defaultBrowser") -> {

                    val urlToLoad: String? =
                        url.toHttpUrlOrNull()?.queryParameter("url")?.toHttpUrlOrNull()?.toString()
                    if (!urlToLoad.isNullOrBlank())
                        CustomTabLauncher.openInBrowser(context, urlToLoad)
                    destinationUrl = ""
                }
                pageUrl.contains("https://deeplink.example/browser") -> {
                    // queryParameter returns the decoded value, which is inserted without
                    // encoding; the %26 decodes to an ampersand, so the device id ends up inside
                    // the url parameter of the distributorBrowser link. With no url parameter the
                    // result is empty.
                    val urlToLoad = url.toHttpUrlOrNull()?.queryParameter("url")

                    destinationUrl =
                        urlToLoad?.let { "https://deeplink.example/distributorBrowser?url=$it%26rfsToken=${agentPreference.deviceId}" }
                            ?: ""
                }

                pageUrl.contains("https://deeplink.example/distributorBrowser") -> {
                    val urlToLoad: String? =
                        url.toHttpUrlOrNull()?.queryParameter("url")?.toHttpUrlOrNull()?.toString()

                    // With a web view the link is kept for the in-app browser; otherwise the
                    // target opens outside the app and nothing is navigated.
                    if (!CustomTabLauncher.isWebViewAvailable(context)) {
                        if (!urlToLoad.isNullOrBlank())
                            CustomTabLauncher.openWithBestBrowser(context, urlToLoad)
                        destinationUrl = ""
                    } else {
                        destinationUrl = url
                    }
                }

                pageUrl.contains("https://deeplink.example/inAppBrowser") -> {
                    val urlToLoad: String? =
                        url.toHttpUrlOrNull()?.queryParameter("url")?.toHttpUrlOrNull()?.toString()
                    // links to the short-link host are opened outside the in-app web view
                    if (!CustomTabLauncher.isWebViewAvailable(context) || urlToLoad == null || urlToLoad.contains("https://shortlinks.example/")) {
                        // A null or unparsable target still drops the link, but only a non-blank
                        // one is opened outside.
                        if (!urlToLoad.isNullOrBlank())
                            CustomTabLauncher.openWithBestBrowser(context, urlToLoad)
                        destinationUrl = ""
                    } else {
                        destinationUrl = url
                    }
                }
                // Pharmacy and lab agents share resolveForWorkplace, whose fallback keeps the
                // link, whereas the final branch here drops anything not listed.
                VerificationHelper.isPharmaWorkPlace(agent.workPlaceType) -> {
                    destinationUrl =
                        resolveForWorkplace(url, pageUrl, agent, isGuest)
                }
                VerificationHelper.isLabWorkPlace(agent.workPlaceType) -> {
                    destinationUrl =
                        resolveForWorkplace(url, pageUrl, agent, isGuest)
                }
                // a distributor: the navigation links, and its dashboard's help and notifications
                else -> destinationUrl = if (WebUrls.navigationUrls.contains(pageUrl) || pageUrl.endsWith("/agentHelp") || pageUrl.endsWith("/notifications")) url else ""
            }
            // Uri.parse of an empty string gives an empty Uri, which is how a dropped link reaches
            // the caller.
            destinationUrl
        }.let { Uri.parse(it) }
    }

    /**
     * Applies per-feature rules for pharmacy and lab agents: guests are sent to the guest login
     * link, unapproved agents to the verification sheet, and pages for something the agent already
     * has are dropped.
     */
    fun resolveForWorkplace(
        url: String,
        pageUrl: String,
        agent: Agent,
        isGuest: Boolean
    ): String {
        var destinationUrl: String
        when {
            // Must stay above the broader becomeSehatSathi branch, which would otherwise keep a
            // referral link.
            url.contains("https://deeplink.example/becomeSehatSathi?refcode=") -> {
                destinationUrl = if (agentPreference.authSecret.isBlank()) url else ""
            }
            // Replaces any query with page=0, e.g. my_activity?x=1 becomes my_activity?page=0.
            pageUrl.contains("http://www.main.example/my_activity") -> {
                destinationUrl = pageUrl.plus("?page=0")
            }
            pageUrl.contains("https://deeplink.example/updateBankDetails") -> {
                // Kept only when panRejectReason is non-zero, so zero drops the link.
                destinationUrl = if (agent.panRejectReason != 0) url else ""
            }
            pageUrl.contains("https://deeplink.example/becomeSehatSathi")
            || pageUrl.contains("https://deeplink.example/deals") -> {
                destinationUrl = url
            }
            pageUrl.contains("https://deeplink.example/promoteStore") -> {
                destinationUrl =
                    if (agent.enabledFeatures.promoteStoreEnabled) url else ""
            }
            pageUrl.contains("https://deeplink.example/referAndEarn")
            -> {
                destinationUrl =
                    if (isGuest) "https://deeplink.example/guestAgentLogin" else url
            }
            pageUrl.contains("https://deeplink.example/doctorsAppointment")
            || pageUrl.contains("https://deeplink.example/sellWelviVik") -> {
                destinationUrl = url
            }
            pageUrl.contains("https://deeplink.example/add_new_customer") -> {
                destinationUrl =
                    if (isGuest) "https://deeplink.example/guestAgentLogin" else url
            }
            // guests are sent to login, other agents need an approved profile
            pageUrl.contains("https://deeplink.example/customer_coupons") -> {
                destinationUrl =
                    if (isGuest) "https://deeplink.example/guestAgentLogin"
                    else {
                        if(agent.profileApproved) url
                        else "https://deeplink.example/getVerifiedSheet"
                    }
            }
            pageUrl.contains("https://deeplink.example/dueReminders") -> {
                destinationUrl =
                    if (isGuest) "https://deeplink.example/guestAgentLogin"
                    else {
                        if(agent.profileApproved) url
                        else "https://deeplink.example/getVerifiedSheet"
                    }
            }
            pageUrl.contains("https://deeplink.example/addNewDueReminder") -> {
                destinationUrl =
                    if (isGuest) "https://deeplink.example/guestAgentLogin"
                    else {
                        if(agent.profileApproved) url
                        else "https://deeplink.example/getVerifiedSheet"
                    }
            }
            pageUrl.contains("https://deeplink.example/evreVik") -> {
                destinationUrl =
                    if (isGuest) "https://deeplink.example/guestAgentLogin"
                    else {
                        if(agent.profileApproved) url
                        else "https://deeplink.example/getVerifiedSheet"
                    }
            }

            pageUrl.contains("https://deeplink.example/search_customers") -> {
                destinationUrl = if (isGuest) "https://deeplink.example/guestAgentLogin" else url
            }
            // Tests agent.isGuest directly and hands the page part, without its query, to
            // WebUrls.guestAgentLoginUrl.
            pageUrl.contains("https://deeplink.example/notifications") -> {

                val finalUrl = if (agent.isGuest) {
                    WebUrls.guestAgentLoginUrl(pageUrl)
                } else {
                    url
                }

                destinationUrl = finalUrl

            }
            pageUrl.contains("https://deeplink.example/guestAgentLogin") -> {
                // The guest login page is kept only for guests and dropped for everyone else.
                destinationUrl = if (agent.isGuest) url else ""
            }

            pageUrl.contains("https://deeplink.example/getVerifiedSheet") -> {

                // Once the profile is approved the verification sheet is dropped.
                destinationUrl = if (agent.profileApproved) "" else url

            }
            pageUrl.contains("https://deeplink.example/unlockAdPosters") -> {

                // Dropped when a posters pack is already active.
                destinationUrl = if (agent.hasActivePostersPack) "" else url

            }

            pageUrl.contains("https://deeplink.example/belleRo") -> {

                destinationUrl = if (agent.hasActiveWebsite) "" else url

            }

            pageUrl.contains("https://deeplink.example/healthId") -> {
                destinationUrl = if (isGuest) {
                    "https://deeplink.example/guestAgentLogin"
                } else {
                    if (agent.profileApproved) url else "https://deeplink.example/getVerifiedSheet"
                }
            }
            else -> {
                destinationUrl = url
            }
        }
        return destinationUrl
    }

    /**
     * A TypeToken subclass, so Gson reads the Agent type from its superclass.
     */
    class AgentTypeToken : TypeToken<Agent>()
}
