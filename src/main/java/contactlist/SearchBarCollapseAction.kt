package contactlist

import i0.m0_2
import kotlin.Unit
import kotlin.jvm.functions.Function1

class SearchBarCollapseAction(val searchBarState: a1.i_2) : Function1<m0_2, Unit> {
    /**
     * The m0_2 argument is ignored. Every call makes the same call on searchBarState.
     */
    override fun invoke(p1: m0_2) {
        a1.i_2.a_2.a(searchBarState, false, 1, null)
    }
}
