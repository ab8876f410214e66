package app.compose

/** Which side of a button's text its icon stands on. */
sealed interface IconPosition {
        object Start : IconPosition
        object End : IconPosition
        object Top : IconPosition
        object Bottom : IconPosition
}
