package util

/** Whether the address names a Lottie animation (a .json or .lottie file), whatever its query. */
fun String?.isJsonOrLottieFile(): Boolean {
    val path = this?.substringBefore('?') ?: return false
    return path.endsWith(".json", ignoreCase = true) || path.endsWith(".lottie", ignoreCase = true)
}
