/*
 * Rows the unlock screen list can show, each keyed by itemId: a title, a divider, a header banner
 * or a benefit line.
 */
package app.servicecharge.ui

/**
 * Each subclass overrides itemId and passes the same value to this constructor.
 */
sealed class UnlockPostersItem(open val itemId: String) {

    data class Title(
        override val itemId: String,
        val title: String,
    ) : UnlockPostersItem(itemId)

    data class Divider(
        override val itemId: String,
    ) : UnlockPostersItem(itemId)

    data class Header(
        override val itemId: String,
        val title: String,
        val desc: String,
        val thumbnail: String,
        val background: String,
    ) : UnlockPostersItem(itemId)

    data class Benefit(
        override val itemId: String,
        val icon: String,
        val title: String,
        val desc: String,
    ) : UnlockPostersItem(itemId)
}
