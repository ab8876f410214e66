package app.customers.search2

import i0.m0_2

/**
 * The scope argument is never used; every call does the same thing.
 */
internal class FocusClearHandler(
    private val focusRequester: a1.i_2
) : (m0_2) -> Unit {
    override fun invoke(scope: m0_2) {
        // Clears focus using the default arguments
        a1.i_2.a_2.a(focusRequester, false, 1, null)
    }
}
