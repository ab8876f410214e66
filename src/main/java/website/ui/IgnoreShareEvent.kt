package website.ui

// Listener that drops every event
internal val ignoreShareEvent = object : (ShareMessageEvent) -> Unit {
        // Used where a composable needs onEvent but no handling is wanted.
        override fun invoke(event: ShareMessageEvent) {
        }
}
