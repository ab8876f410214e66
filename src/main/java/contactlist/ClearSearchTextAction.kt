/*
 * Callback that clears the search query by passing an empty string to onQueryChanged.
 */
package contactlist


class ClearSearchTextAction(val onQueryChanged: Function1<String, Unit>) : Function0<Unit> {
    override fun invoke() {
        onQueryChanged.invoke("")
    }
}
