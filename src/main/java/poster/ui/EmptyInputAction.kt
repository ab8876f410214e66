package poster.ui

/**
 * Calls [onSubmit] with empty strings.
 */
class EmptyInputAction(
    private val onSubmit: (String, String) -> Unit
) : () -> Unit {
    /**
     * Both arguments are always empty strings; no input reaches onSubmit.
     */
    override fun invoke() {
        onSubmit("", "")
    }
}
