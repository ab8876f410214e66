/*
 * Holds three composer lambdas, each made by oa.a_2.n from its own integer key and false. They
 * pass project resources into calls on the composer: a drawable described as "Clear Field", the
 * customer-search hint string, and a drawable described as "Add New Customers".
 */
package app.customers.search2

import androidx.compose.material.a7_2
import androidx.compose.material.e7_2
import androidx.compose.material.f2_2
import androidx.compose.material.y_2
import com.alveza.mhcpanel.feature_customers.R

internal object SearchFieldComposables {
    /**
     * The body runs unless the masked flags equal 2 and composer.q() returns true, in which case
     * composer.z() is called instead; for example changed = 3 gives 3 and 0xb = 3, so the body
     * runs.
     */
    val clearFieldIcon: (m0.g_2, Int) -> Unit = oa.a_2.n(
        -817588869, false
    ) { composer: m0.g_2, changed: Int ->
        if ((changed and 0xb) != 0x2 || !composer.q()) {
            f2_2.b(
                androidx.appcompat.widget.m_2.A(g1.c_2.j, R.drawable.ic_closed_circular_outlined, composer, 8),
                "Clear Field",
                null,
                composer.B(y_2.a_5).g(),
                composer,
                48,
                4
            )
        } else composer.z()
    } as (m0.g_2, Int) -> Unit

    val searchHint: (m0.g_2, Int) -> Unit = oa.a_2.n(
        818362553, false
    ) { composer: m0.g_2, changed: Int ->
        if ((changed and 0xb) != 0x2 || !composer.q()) {
            val hint = a0.m_2.J(R.string.search_customer_hint, composer)
            val style = composer.B(e7_2.a_5).j
            // Only the hint and the style come from outside; the other arguments are constants.
            a7_2.c(
                hint, null, composer.B(y_2.a_5).g(), 0L, null, z1.t_2.K, null, 0L, null, d2.b_2(3),
                0L, 2, false, 1, null, style, composer, 196608, 3120, 21978
            )
        } else composer.z()
    } as (m0.g_2, Int) -> Unit

    val addCustomersLabel: (m0.g_2, Int) -> Unit = oa.a_2.n(
        -829397170, false
    ) { composer: m0.g_2, changed: Int ->
        if ((changed and 0xb) != 0x2 || !composer.q()) {
            // The fourth argument here is the fixed c1.r_2.h, not the composer.B(y_2.a_5).g()
            // value used in clearFieldIcon.
            f2_2.b(
                androidx.appcompat.widget.m_2.A(g1.c_2.j, R.drawable.ic_add_customers, composer, 8),
                "Add New Customers",
                null,
                c1.r_2.h,
                composer,
                3120,
                4
            )
        } else composer.z()
    } as (m0.g_2, Int) -> Unit
}
