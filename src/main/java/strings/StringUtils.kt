package strings

/** Plain string checks that the app calls under this name. */
object StringUtils {
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    fun isNullOrEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    fun isBlank(value: CharSequence): Boolean = value.isBlank()

    fun equals(first: String?, second: String?, ignoreCase: Boolean): Boolean =
        first.equals(second, ignoreCase)
}
