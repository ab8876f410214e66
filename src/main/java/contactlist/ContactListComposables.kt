/*
 * Holds reusable composable lambdas for the contact list screen: three icon slots, a search hint
 * text slot, two divider list items and a full-width search bar preview. Each lambda is built once
 * through oa.a_2.n with its own integer key and cast to a function type taking a composer and a
 * changed bitmask, and the list items also take the item scope c_2. ContactListTopBar reads
 * goBackIcon, searchIcon and searchHintText from here, so their cast types have to match what it
 * passes on. Every body first tests the changed bits and may call composer.z() instead of emitting
 * content.
 */
package contactlist

import androidx.compose.foundation.lazy.c_2
import androidx.compose.material.a7_2
import androidx.compose.material.e7_2
import androidx.compose.material.f2_2
import androidx.compose.material.w3_2
import androidx.compose.material.y1_2
import androidx.compose.material.y_2
import androidx.compose.ui.platform.n0_2
import text.i1_2
import com.alveza.mhcpanel.feature_customers.R
import patient.util.g_2

internal object ContactListComposables {
    /**
     * Passes the back-arrow drawable, the description "Go Back" and a colour read from y_2.a_5
     * through .g() to f2_2.b. clearFieldIcon and searchIcon use the same colour read and the same
     * trailing masks 48 and 4.
     */
    val goBackIcon = oa.a_2.n(1969772734, false, { composer: g_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            f2_2.b(
                androidx.appcompat.widget.m_2.A(g1.c_2.j, R.drawable.ic_arrow_back_black_24dp, composer, 8),
                "Go Back",
                null,
                composer.B(y_2.a_5).g(),
                composer,
                48,
                4
            )
        }
    }) as (g_2, Int) -> Unit
    /**
     * Same shape as goBackIcon, with the circular close drawable and the description "Clear
     * Field".
     */
    val clearFieldIcon = oa.a_2.n(1947505346, false, { composer: g_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            f2_2.b(
                androidx.appcompat.widget.m_2.A(g1.c_2.j, R.drawable.ic_closed_circular_outlined, composer, 8),
                "Clear Field",
                null,
                composer.B(y_2.a_5).g(),
                composer,
                48,
                4
            )
        }
    }) as (g_2, Int) -> Unit
    /**
     * Hint slot for the search text field: the search_customer_hint string, styled with the .j
     * entry of e7_2.a_5 and font weight z1.t_2.K, in the same .g() colour as the icons.
     */
    val searchHintText = oa.a_2.n(-1895164282, false, { composer: g_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            val hint = a0.m_2.J(R.string.search_customer_hint, composer)
            val hintStyle = composer.B(e7_2.a_5).j
            val fontWeight = z1.t_2.K
            // The top bar title calls a7_2.c in the same way. It differs only in passing a
            // modifier, null where this call passes d2.b_2(3), another weight and style, and a
            // last mask of 22488 instead of 21978.
            a7_2.c(
                hint,
                null,
                composer.B(y_2.a_5).g(),
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                d2.b_2(3),
                0L,
                2,
                false,
                1,
                null,
                hintStyle,
                composer,
                196608,
                3120,
                21978
            )
        }
    }) as (g_2, Int) -> Unit
    /**
     * Magnifier icon that ContactListTopBar uses as the button opening the search field; its
     * colour is read the same way as goBackIcon.
     */
    val searchIcon = oa.a_2.n(-1246335334, false, { composer: g_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            f2_2.b(
                androidx.appcompat.widget.m_2.A(g1.c_2.j, R.drawable.ic_search_gray_24, composer, 8),
                "Search Icon",
                null,
                composer.B(y_2.a_5).g(),
                composer,
                48,
                4
            )
        }
    }) as (g_2, Int) -> Unit
    /**
     * List item that draws a divider inside a box. Unlike the icon slots it also takes the item
     * scope c_2, so its changed check has two steps.
     */
    val listDividerItem = oa.a_2.n(1548945004, false, { itemScope: c_2, composer: g_2, changed: Int ->
        var dirty = changed
        // If no bit in 0xe is set yet, the scope's state is recorded in changed: 4 when
        // composer.N(itemScope) returns true, otherwise 2.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.N(itemScope)) 4 else 2)
        }
        // Worked example: changed = 16 with composer.N returning false gives dirty = 18, and 18
        // and 0x5b = 18, so composer.z() may run. changed = 0 gives dirty = 2, so the divider is
        // always emitted.
        if ((dirty and 0x5b) == 18 && composer.q()) {
            composer.z()
        } else {
            // Box filling the item width that holds a divider.
            val contentAlignment = x0.a_2.a_3.f
            val modifier = x0.h_2.a_2.a
            // The box modifier is derived from the item scope passed into this call, so it cannot
            // be built ahead of time outside the lambda.
            val boxModifier = c_2.a_2.a(itemScope, modifier, 0.0f, 1, null)
            composer.e(733328855)
            val measurePolicy = b0.h_2.d(contentAlignment, false, composer, 6)
            composer.e(-1323940314)
            val density = composer.B(n0_2.e_4)
            val layoutDirection = composer.B(n0_2.k_3)
            val viewConfiguration = composer.B(n0_2.o_3)
            val nodeFactory = q1.a_2.a_3.b_5
            val materializer = androidx.compose.ui.layout.p_2.b(boxModifier)
            // If the value from composer.t() is not an m0.d_2, i60.e_2.s() is called before any
            // node work starts.
            if (composer.t() !is m0.d_2) {
                i60.e_2.s()
            }
            composer.p()
            // When composer.l() is true the node is created from nodeFactory through w; otherwise
            // F is called. s() follows in both cases, before the property writes.
            if (composer.l()) {
                composer.w(nodeFactory)
            } else {
                composer.F()
            }
            composer.s()
            // Measure policy, density and layout direction are each written against their own
            // q1.a_2.a_3 key. The view configuration goes through k_2.a, and its result is handed
            // to the materializer built from boxModifier.
            y1_2.b(composer, measurePolicy, q1.a_2.a_3.e_4)
            y1_2.b(composer, density, q1.a_2.a_3.d_4)
            y1_2.b(composer, layoutDirection, q1.a_2.a_3.f)
            val skippableUpdater = androidx.appcompat.widget.k_2.a(composer, viewConfiguration, q1.a_2.a_3.g, composer)
            materializer(skippableUpdater, composer, 0)
            composer.e(2058660585)
            composer.e(-2137368960)
            // The divider itself: w3_2.a with the plain modifier, 0L and 0.0f, followed by the
            // closing call l_2.a.
            w3_2.a(modifier, 0L, 0.0f, composer, 6, 6)
            androidx.appcompat.widget.l_2.a(composer)
        }
    }) as (c_2, g_2, Int) -> Unit
    /**
     * Same body as listDividerItem; only the integer key given to oa.a_2.n differs, so a change to
     * one divider's layout has to be copied to the other.
     */
    val listDividerItemAlt = oa.a_2.n(-587127403, false, { itemScope: c_2, composer: g_2, changed: Int ->
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.N(itemScope)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.q()) {
            composer.z()
        } else {
            // Box filling the item width that holds a divider.
            val contentAlignment = x0.a_2.a_3.f
            val modifier = x0.h_2.a_2.a
            val boxModifier = c_2.a_2.a(itemScope, modifier, 0.0f, 1, null)
            composer.e(733328855)
            val measurePolicy = b0.h_2.d(contentAlignment, false, composer, 6)
            composer.e(-1323940314)
            val density = composer.B(n0_2.e_4)
            val layoutDirection = composer.B(n0_2.k_3)
            val viewConfiguration = composer.B(n0_2.o_3)
            val nodeFactory = q1.a_2.a_3.b_5
            val materializer = androidx.compose.ui.layout.p_2.b(boxModifier)
            if (composer.t() !is m0.d_2) {
                i60.e_2.s()
            }
            composer.p()
            if (composer.l()) {
                composer.w(nodeFactory)
            } else {
                composer.F()
            }
            composer.s()
            y1_2.b(composer, measurePolicy, q1.a_2.a_3.e_4)
            y1_2.b(composer, density, q1.a_2.a_3.d_4)
            y1_2.b(composer, layoutDirection, q1.a_2.a_3.f)
            val skippableUpdater = androidx.appcompat.widget.k_2.a(composer, viewConfiguration, q1.a_2.a_3.g, composer)
            materializer(skippableUpdater, composer, 0)
            composer.e(2058660585)
            composer.e(-2137368960)
            w3_2.a(modifier, 0L, 0.0f, composer, 6, 6)
            androidx.appcompat.widget.l_2.a(composer)
        }
    }) as (c_2, g_2, Int) -> Unit
    /**
     * Renders SearchBar at full width with an empty query. DoNothingAction and NoOpStringHandler
     * make clicks and typing have no effect, and 3510 is the changed mask passed along.
     */
    val searchFieldPreview = oa.a_2.n(1235209008, false, { composer: g_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.z()
        } else {
            SearchBar(
                i1_2.k(x0.h_2.a_2.a, 0.0f, 1),
                "",
                DoNothingAction,
                NoOpStringHandler,
                composer,
                3510
            )
        }
    }) as (g_2, Int) -> Unit
}
