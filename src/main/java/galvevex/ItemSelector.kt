/*
 * Maps each tab to its `tabName`, ignoring every other field.
 */
package galvevex


object ItemSelector : Function1<GalveVexTabViewState, String> {
    override fun invoke(tab: GalveVexTabViewState) = tab.tabName
}
