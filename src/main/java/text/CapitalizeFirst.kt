package text

/** The text with its first letter in upper case and the rest in lower case ("STRIP" -> "Strip"). */
fun String.capitalizeFirst(): String =
    lowercase().replaceFirstChar { it.titlecase() }
