package app.phr.login

class SheetHideLambda(
    @JvmField val sheetState: a1.i_2
) : (i0.m0_2) -> Unit {
    /**
     * Ignores the keyboard-action scope and calls sheetState's helper with false.
     */
    override fun invoke(p0: i0.m0_2) {
        a1.i_2.a_2.a(sheetState, false, 1, null)
    }
}
