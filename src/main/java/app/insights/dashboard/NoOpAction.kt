package app.insights.dashboard

// Default action for summary items that do nothing when triggered.
object NoOpAction : () -> Unit {
    /**
     * This is the default action in addSummaryItem, so such items ignore taps.
     */
    override fun invoke() {}
}
