package website.ui

// Define an action function that takes a listener as an argument
internal class RetryAction(private val onEvent: (ShareMessageEvent) -> Unit) : () -> Unit {
    // Override the invoke function to call the onEvent function with the refresh event
    override fun invoke() {
        // Emits Refresh rather than the Retry event; handlers must react to Refresh.
        onEvent.invoke(ShareMessageEvent.Refresh)
    }
}
