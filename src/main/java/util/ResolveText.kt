package util

/** The text as the view model shows it; plain text stands as it is. */
fun resolveText(text: String): String = text
