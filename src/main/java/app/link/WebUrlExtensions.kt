package app.link

/** The in-app browser link that opens this address. */
fun String.inAppBrowserUrl(): String = WebUrls.inAppBrowserUrl(this)
