package website.ui

// Define an action function that takes a listener as an argument
internal class CopyWebsiteLinkAction(
    private val onEvent:(ShareMessageEvent) -> Unit,
    private val item: WebsiteDashboardItem.WebsiteBannerItem
    ) : () -> Unit {
    // Override the invoke function to call the onEvent function with the copy event for the website link
    override fun invoke() {
        // Prefixes the scheme to the bare domain, so the copied text always starts with https.
        onEvent.invoke(ShareMessageEvent.Copy(copyText = "https://" + item.websiteDomain))
    }
}
