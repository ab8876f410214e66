/*
 * Lays out the customer search header as a column with the app toolbar first and a text field
 * bound to textFieldValue second. Typing goes through a remembered SearchValueChange built from
 * onQueryChange and textFieldValue. The first keyboard action goes to SearchDoneAction with
 * focusManager, and a SearchTrailingIcon is added or left out depending on searchQuery.
 */
@file:Suppress("UNCHECKED_CAST")

package app.customers.search2

import androidx.compose.material.e7_2
import androidx.compose.material.j6_2
import androidx.compose.material.l6_2
import androidx.compose.material.r3_2
import androidx.compose.material.y1_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.unit.LayoutDirection
import text.i1_2
import com.alveza.mhcpanel.feature_customers.R
import patient.util.x0_2
import toolbar.Toolbars

class CustomSearchBar(
    val onBackClick: () -> Unit,
    val changedFlags: Int,
    val focusRequester: a1.x_2,
    val searchQuery: String,
    val textFieldValue: x0_2<androidx.compose.ui.text.input.v_2>,
    val onQueryChange: (String) -> Unit,
    val focusManager: a1.i_2,
) : (m0.g_2, Int) -> Unit {

    override fun invoke(composer: m0.g_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            // Column holding the toolbar and the search field
            composer.e(-483455358)
            val modifier = x0.h_2.a_2.a
            val measurePolicy = b0.p_2.a(b0.c_2.d, x0.a_2.a_3.n, composer, 0)
            composer.e(-1323940314)
            val density: i2.b_2 = composer.B(n0_2.e_4)
            val layoutDirection: LayoutDirection = composer.B(n0_2.k_3)
            val viewConfiguration: f2_2 = composer.B(n0_2.o_3)
            val nodeFactory = q1.a_2.a_3.b_5
            val content = androidx.compose.ui.layout.p_2.b(modifier)
            // The value returned by composer.t() must be an m0.d_2. Otherwise i60.e_2.s() runs and
            // a NullPointerException is thrown before anything is emitted.
            if (composer.t() !is m0.d_2) {
                i60.e_2.s()
                throw NullPointerException()
            }
            composer.p()
            // nodeFactory is passed to composer.w only when composer.l() is true; on the other
            // branch composer.F() is called and nodeFactory goes unused.
            if (composer.l()) {
                composer.w(nodeFactory)
            } else {
                composer.F()
            }
            composer.s()
            // The measure policy, density and layout direction each go to y1_2.b with their own
            // q1.a_2.a_3 entry. viewConfiguration goes through k_2.a, and that result feeds the
            // column content on the next line.
            y1_2.b(composer, measurePolicy, q1.a_2.a_3.e_4)
            y1_2.b(composer, density, q1.a_2.a_3.d_4)
            y1_2.b(composer, layoutDirection, q1.a_2.a_3.f)
            val updater = androidx.appcompat.widget.k_2.a(composer, viewConfiguration, q1.a_2.a_3.g, composer)
            (content as t0.b_2).D(updater, composer, 0)
            composer.e(2058660585)
            composer.e(-1163856341)
            // The toolbar flags keep only bits 4 to 6 of changedFlags, shifted up 24 places. For
            // example, 0x10 gives 0x10000000 or 0xc00006 = 0x10c00006, while 0x01 gives just
            // 0xc00006.
            Toolbars.AppToolbar(
                i1_2.k(modifier, 0.0f, 1), R.drawable.ic_arrow_back_black_24dp,
                null, R.string.select_coupon_customer_title, 0L, 0L, 0L, 0,
                false, onBackClick, null, composer, (changedFlags shl 24 and 0x70000000) or 0xc00006, 0, 1396
            )
            // The current field value is read once here and passed unchanged to r3_2.a below.
            val value = textFieldValue.value
            // The field modifier starts from i1_2.k, as the toolbar's does. It then goes through
            // oa.a_2.y with 16f and 8f and i1_2.e with 40f, and a1.z_2.a attaches focusRequester
            // last.
            val fieldModifier = a1.z_2.a(
                i1_2.e(oa.a_2.y(i1_2.k(modifier, 0.0f, 1), 16f, 8f), 0.0f, 40f, 1),
                focusRequester
            )
            // The trailing icon is shown only while the query has non-blank text
            val trailingIcon: t0.a_2? = if (bb0.q_2.m(searchQuery)) {
                null
            } else {
                // The icon is built under key -614019873 and receives the same textFieldValue and
                // onQueryChange that the field itself uses.
                oa.a_2.m(composer, -614019873, true, SearchTrailingIcon(textFieldValue, onQueryChange, changedFlags))
            }
            val textFieldDefaults = l6_2.a
            val colorsLocal = androidx.compose.material.y_2.a_5
            val backgroundColor = composer.B(colorsLocal).l()
            // The first, sixth and seventh slots all take the g() color of colorsLocal, and the
            // third takes the l() background. Every other color slot is 0L.
            val colors: j6_2 = textFieldDefaults.d(
                composer.B(colorsLocal).g(), 0L, backgroundColor, 0L, 0L, composer.B(colorsLocal).g(),
                composer.B(colorsLocal).g(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, composer, 2097050
            )
            // Only the first slot gets SearchDoneAction(focusManager), and 62 is the flags value
            // passed with the five null slots.
            val keyboardActions = i0.n0_2(SearchDoneAction(focusManager), null, null, null, null, null, 62)
            val textStyle = composer.B(e7_2.a_5).h
            composer.e(511388516)
            // Using or instead of || means composer.N is called for both values every time, with
            // no short-circuit.
            val stateChanged = composer.N(textFieldValue) or composer.N(onQueryChange)
            var onValueChange = composer.f()
            // A new SearchValueChange is built and stored with G only when either input changed or
            // nothing is stored yet, which the m0.g_2.a_2.b sentinel marks. Otherwise the stored
            // callback is reused across calls.
            if (stateChanged || onValueChange === m0.g_2.a_2.b) {
                onValueChange = SearchValueChange(onQueryChange, textFieldValue)
                composer.G(onValueChange)
            }
            composer.K()
            // The field receives value, the remembered onValueChange, fieldModifier, the shared
            // placeholder, the optional trailing icon, keyboardActions and colors, followed by
            // three flag ints after the composer.
            r3_2.a(
                value, onValueChange as (androidx.compose.ui.text.input.v_2) -> Unit, fieldModifier, false, false,
                textStyle, null, SelectCouponCustomerSingletons.placeholder, null,
                trailingIcon as ((m0.g_2, Int) -> Unit)?, false, null, null, keyboardActions, true,
                1, null, null, colors, composer, 12582912, 221184, 204120
            )
            androidx.appcompat.widget.l_2.a(composer)
        }
    }
}
