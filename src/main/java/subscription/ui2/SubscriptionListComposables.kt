/*
 * Supplies ready-made composable content for a lazy list and for a help button. It has nine
 * fields, each built at object initialization by passing one nested singleton and its own integer
 * key to ComposableLambdas.n and casting the result to a Function3. Eight of these fields take a
 * LazyItemScope, and helpButtonItem takes a RowScope. Every nested invoke first tests its changed
 * bits together with composer.q() and emits its content only when that test fails. All the lambdas
 * except HelpButtonLambda end by handing a modifier to SubscriptionContent.drawSurface, and three
 * of them open layout nodes by hand through the composer.
 */
package subscription.ui2

import androidx.appcompat.widget.k_2
import androidx.appcompat.widget.l_2
import androidx.appcompat.widget.m_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.a7_2
import androidx.compose.material.e7_2
import androidx.compose.material.s0_2
import androidx.compose.material.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.platform.n0_2
import app.auth.model.CustomerDetailsBinding
import app.compose.animation.ComposableLambdas
import app.subscription4.SubscriptionContent
import text.i1_2
import com.alveza.mhcpanel.feature_prime.R
import kotlin.jvm.internal.Lambda

// Composable lambdas used as list items and as the help button content
object SubscriptionListComposables {
    /**
     * Wraps SpacerItemLambda. Each field passes a distinct integer key and false, and the cast
     * narrows the returned value to the list-item function type.
     */
    val spacerItem: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdas.n(-1353352617, false, SpacerItemLambda) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Wraps DividerItemLambda, which ends in CustomerDetailsBinding.e with 2.0f rather than i1_2.l
     * with 56f.
     */
    val dividerItem: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdas.n(970444622, false, DividerItemLambda) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Wraps SmallSpacerItemLambda, whose arguments to drawSurface match those of
     * centeredSpacerItem.
     */
    val smallSpacerItem: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdas.n(-814958640, false, SmallSpacerItemLambda) as Function3<LazyItemScope, Composer, Int, Unit>

    // Row of two weighted items
    val weightedRowItem: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdas.n(439823377, false, WeightedRowItemLambda) as Function3<LazyItemScope, Composer, Int, Unit>

    val centeredSpacerItem: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdas.n(1694605394, false, CenteredSpacerItemLambda) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Wraps SpacerLargeItemLambda; helpRowSpacerItem draws from the same 5.0f values through a
     * separate lambda object.
     */
    val spacerItemLarge: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdas.n(-1345579885, false, SpacerLargeItemLambda) as Function3<LazyItemScope, Composer, Int, Unit>

    val helpRowSpacerItem: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdas.n(-90797868, false, HelpRowSpacerItemLambda) as Function3<LazyItemScope, Composer, Int, Unit>

    // Box holding a row of two small items
    val helpRowDividerItem: Function3<LazyItemScope, Composer, Int, Unit> = ComposableLambdas.n(-2069740657, false, HelpRowItemLambda) as Function3<LazyItemScope, Composer, Int, Unit>

    // Help button content: icon and label
    val helpButtonItem: Function3<RowScope, Composer, Int, Unit> = ComposableLambdas.n(-233419602, false, HelpButtonLambda) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Draws one surface from a modifier built by i1_2.k with 0.0f and 1, then by i1_2.l with 56f.
     */
    object SpacerItemLambda : Lambda<Unit>(3),
        Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(
            scope: LazyItemScope,
            composer: Composer,
            changed: Int
        ) {
            // The mask 0x51 keeps bits 0, 4 and 6, and the first branch needs exactly bit 4 of
            // these plus composer.q() returning true. For example, changed = 16 gives 16 and takes
            // that branch, while changed = 17 gives 17 and draws. Every lambda below repeats this
            // test.
            if ((changed and 0x51) == 16 && composer.q()) {
                composer.z()
            } else {
                // The trailing 6 and 2 are passed on unchanged, as in most items here;
                // HelpRowItemLambda and WeightedRowItemLambda pass other values.
                SubscriptionContent.drawSurface(
                    i1_2.l(
                        i1_2.k(
                            Modifier,
                            0.0f,
                            1
                        ),
                        56f
                    ), null, composer, 6, 2
                )
            }
        }

    }

    /**
     * Same shape as SpacerItemLambda, but the i1_2.k result goes to CustomerDetailsBinding.e with
     * 2.0f, false and 2 instead of to i1_2.l with 56f.
     */
    object DividerItemLambda : Lambda<Unit>(3),
        Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(
            scope: LazyItemScope, composer: Composer, changed: Int
        ) {
            if ((changed and 0x51) == 16 && composer.q()) {
                composer.z()
            } else {
                SubscriptionContent.drawSurface(
                    CustomerDetailsBinding.e(
                        i1_2.k(
                            Modifier,
                            0.0f,
                            1
                        ), 2.0f, false, 2
                    ), null, composer, 6, 2
                )
            }
        }
    }

    /**
     * Builds a nested layout by hand. It first opens an outer node from boxMeasurePolicy and
     * boxModifier, then an inner node from rowMeasurePolicy and rowModifier, and finally draws two
     * surfaces inside the inner node.
     */
    object HelpRowItemLambda : Lambda<Unit>(3),
        Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(
            scope: LazyItemScope, composer: Composer, changed: Int
        ) {
            if ((changed and 0x51) == 16 && composer.q()) {
                composer.z()
            } else {
                // Outer box node
                val boxModifier = i1_2.k(Modifier, 0.0f, 1)
                // The integers passed to composer.e recur at the matching steps of
                // WeightedRowItemLambda and HelpButtonLambda.
                composer.e(733328855)
                // The outer node's measure policy comes from b0.h_2.d with x0.a_2.a_3.b and false.
                val boxMeasurePolicy = b0.h_2.d(x0.a_2.a_3.b, false, composer, 0)
                composer.e(-1323940314)
                val localDensity = n0_2.e_4
                // Density, layout direction and view configuration are each read through
                // composer.B from n0_2 fields held in locals, and the inner node reads the same
                // three keys again.
                val density = composer.B(localDensity)
                val localLayoutDirection = n0_2.k_3
                val layoutDirection = composer.B(localLayoutDirection)
                val localViewConfiguration = n0_2.o_3
                val viewConfiguration = composer.B(localViewConfiguration)
                // Both nodes use this one nodeFactory.
                val nodeFactory = q1.a_2.a_3.b_5
                val boxContent = p_2.b(boxModifier)
                // When composer.t() is not an m0.d_2, i60.e_2.s() runs before the node is opened;
                // the inner node repeats this check.
                if (composer.t() !is m0.d_2<*>) {
                    i60.e_2.s()
                }
                composer.p()
                // composer.l() picks the branch: when it is true, nodeFactory goes to composer.w,
                // and otherwise composer.F() is called.
                if (composer.l()) {
                    composer.w(nodeFactory)
                } else {
                    composer.F()
                }
                composer.s()
                val setMeasurePolicy = q1.a_2.a_3.e_4
                // The measure policy, density and layout direction each go to y1_2.b with their
                // matching q1.a_2.a_3 field. The setters are kept in locals so that the inner
                // node's s0_2.a call can reuse them.
                y1_2.b(composer, boxMeasurePolicy, setMeasurePolicy)
                val setDensity = q1.a_2.a_3.d_4
                y1_2.b(composer, density, setDensity)
                val setLayoutDirection = q1.a_2.a_3.f
                y1_2.b(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = q1.a_2.a_3.g
                // The view configuration is applied through k_2.a, whose return value is the
                // updater passed to boxContent.
                val boxUpdater = k_2.a(composer, viewConfiguration, setViewConfiguration, composer)
                // boxContent, which comes from p_2.b(boxModifier), is invoked with the updater,
                // the composer and 0.
                boxContent(boxUpdater, composer, 0)
                composer.e(2058660585)
                composer.e(-2137368960)

                // Inner row node, aligned inside the box
                val rowModifier = b0.g_2(x0.a_2.a_3.f, false, androidx.compose.ui.platform.c1_2.a_5)
                Modifier.then(rowModifier)
                // A single nk.h_2.a call receives 6f, x0.a_2.a_3.l and 54 together with 693286680
                // and -1323940314. WeightedRowItemLambda instead passes those two integers to
                // composer.e separately, around its own b0.c1_2.a call.
                val rowMeasurePolicy = nk.h_2.a(6f, composer, 693286680, x0.a_2.a_3.l, composer, 54, -1323940314)
                val rowDensity = composer.B(localDensity)
                val rowLayoutDirection = composer.B(localLayoutDirection)
                val rowViewConfiguration = composer.B(localViewConfiguration)
                // rowContent is derived from rowModifier, which was built by b0.g_2 with
                // x0.a_2.a_3.f, false and c1_2.a_5.
                val rowContent = p_2.b(rowModifier)
                if (composer.t() !is m0.d_2<*>) {
                    i60.e_2.s()
                }
                composer.p()
                if (composer.l()) {
                    composer.w(nodeFactory)
                } else {
                    composer.F()
                }
                // s0_2.a takes all four value and setter pairs in one call, the work the outer
                // node split across three y1_2.b calls and k_2.a. Its result is the updater given
                // to rowContent.
                val rowUpdater = s0_2.a(
                    composer, composer, rowMeasurePolicy, setMeasurePolicy, composer, rowDensity, setDensity,
                    composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration,
                    setViewConfiguration, composer
                )
                rowContent(rowUpdater, composer, 0)
                composer.e(2058660585)
                composer.e(-678309503)
                // Two identical surfaces are drawn, each from i1_2.o(Modifier, 6f) and h0.i_2.a,
                // with a final argument of 0 where the plain items pass 2.
                for (i in 0 until 2) {
                    SubscriptionContent.drawSurface(
                        i1_2.o(
                            Modifier,
                            6f
                        ), h0.i_2.a, composer, 6, 0
                    )
                }
                // A single mk.b_2.a call follows the loop, whereas WeightedRowItemLambda and
                // HelpButtonLambda end with l_2.a.
                mk.b_2.a(composer)
            }
        }
    }

    /**
     * Draws one surface from i1_2.j with 0.4f, then i1_2.l with 24f.
     */
    object SmallSpacerItemLambda : Lambda<Unit>(3),
        Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(
            scope: LazyItemScope, composer: Composer, changed: Int
        ) {
            if ((changed and 0x51) == 16 && composer.q()) {
                composer.z()
            } else {
                SubscriptionContent.drawSurface(
                    i1_2.l(
                        i1_2.j(
                            Modifier,
                            0.4f
                        ), 24f
                    ), null, composer, 6, 2
                )
            }
        }
    }

    /**
     * Opens one node by hand and draws two equal surfaces in it, each built from b0.o0_2 with 0.5f
     * and true.
     */
    object WeightedRowItemLambda : Lambda<Unit>(3),
        Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(
            scope: LazyItemScope, composer: Composer, changed: Int
        ) {
            if ((changed and 0x51) == 16 && composer.q()) {
                composer.z()
            } else {
                val verticalAlignment = x0.a_2.a_3.l
                // b0.c_2.h(8f) and x0.a_2.a_3.l feed b0.c1_2.a with 54 to produce the node's
                // measure policy; HelpButtonLambda makes the same call with 4f.
                val arrangement = b0.c_2.h(8f)
                composer.e(693286680)
                val modifier = Modifier
                val rowMeasurePolicy = b0.c1_2.a(arrangement, verticalAlignment, composer, 54)
                composer.e(-1323940314)
                val density = composer.B(n0_2.e_4)
                val layoutDirection = composer.B(n0_2.k_3)
                val viewConfiguration = composer.B(n0_2.o_3)
                val nodeFactory = q1.a_2.a_3.b_5
                val rowContent = p_2.b(modifier)
                if (composer.t() !is m0.d_2<*>) {
                    i60.e_2.s()
                }
                composer.p()
                if (composer.l()) {
                    composer.w(nodeFactory)
                } else {
                    composer.F()
                }
                composer.s()
                y1_2.b(composer, rowMeasurePolicy, q1.a_2.a_3.e_4)
                y1_2.b(composer, density, q1.a_2.a_3.d_4)
                y1_2.b(composer, layoutDirection, q1.a_2.a_3.f)
                // As in HelpRowItemLambda's outer node, the view configuration goes through k_2.a,
                // whose result is the updater for rowContent.
                val rowUpdater = k_2.a(composer, viewConfiguration, q1.a_2.a_3.g, composer)
                rowContent(rowUpdater, composer, 0)
                composer.e(2058660585)
                composer.e(-678309503)
                for (i in 0 until 2) {
                    // The constant 0.5 passes this check on every iteration. A weight of zero or
                    // less would make require throw IllegalArgumentException with the message
                    // shown.
                    require(0.5f > 0.0) { "invalid weight 0.5; must be greater than zero" }
                    // Each surface receives the b0.o0_2 result wrapped by CustomerDetailsBinding.e
                    // with 1.75f, and passes 0 rather than 6 as the first trailing value.
                    SubscriptionContent.drawSurface(
                        CustomerDetailsBinding.e(
                            b0.o0_2(0.5f, true, androidx.compose.ui.platform.c1_2.a_5),
                            1.75f,
                            false,
                            2
                        ), null, composer, 0, 2
                    )
                }
                // l_2.a(composer) follows the loop, as it does at the end of HelpButtonLambda.
                l_2.a(composer)
            }
        }
    }

    /**
     * Its arguments are the same as SmallSpacerItemLambda's, so both pass identical values to
     * drawSurface.
     */
    object CenteredSpacerItemLambda : Lambda<Unit>(3),
        Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(
            scope: LazyItemScope, composer: Composer, changed: Int
        ) {
            if ((changed and 0x51) == 16 && composer.q()) {
                composer.z()
            } else {
                SubscriptionContent.drawSurface(
                    i1_2.l(
                        i1_2.j(
                            Modifier,
                            0.4f
                        ), 24f
                    ), null, composer, 6, 2
                )
            }
        }
    }

    /**
     * Draws one surface from CustomerDetailsBinding.e applied directly to Modifier with 5.0f,
     * false and 2.
     */
    object SpacerLargeItemLambda : Lambda<Unit>(3),
        Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(
            scope: LazyItemScope,
            composer: Composer,
            changed: Int
        ) {
            if ((changed and 0x51) == 16 && composer.q()) {
                composer.z()
            } else {
                SubscriptionContent.drawSurface(
                    CustomerDetailsBinding.e(
                        Modifier,
                        5.0f,
                        false,
                        2
                    ), null, composer, 6, 2
                )
            }
        }
    }

    /**
     * Its body is identical to SpacerLargeItemLambda's.
     */
    object HelpRowSpacerItemLambda : Lambda<Unit>(3),
        Function3<LazyItemScope, Composer, Int, Unit> {
        override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
            if ((changed and 0x51) == 16 && composer.q()) {
                composer.z()
            } else {
                SubscriptionContent.drawSurface(
                    CustomerDetailsBinding.e(
                        Modifier,
                        5.0f,
                        false,
                        2
                    ), null, composer, 6, 2
                )
            }
        }
    }

    /**
     * Lays out a help icon followed by a text label in one hand-built node. Unlike the other
     * lambdas, it receives a RowScope and draws no SubscriptionContent surface.
     */
    object HelpButtonLambda : Lambda<Unit>(3),
        Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(
            scope: RowScope, composer: Composer, changed: Int
        ) {
            if ((changed and 0x51) == 16 && composer.q()) {
                composer.z()
            } else {
                // This passes 4f where WeightedRowItemLambda passes 8f to the same b0.c1_2.a call.
                val arrangement = b0.c_2.h(4f)
                val verticalAlignment = x0.a_2.a_3.l
                composer.e(693286680)
                val modifier = Modifier
                val rowMeasurePolicy = b0.c1_2.a(arrangement, verticalAlignment, composer, 54)
                composer.e(-1323940314)
                val density = composer.B(n0_2.e_4)
                val layoutDirection = composer.B(n0_2.k_3)
                val viewConfiguration = composer.B(n0_2.o_3)
                val nodeFactory = q1.a_2.a_3.b_5
                val rowContent = p_2.b(modifier)
                if (composer.t() !is m0.d_2<*>) {
                    i60.e_2.s()
                }
                composer.p()
                if (composer.l()) {
                    composer.w(nodeFactory)
                } else {
                    composer.F()
                }
                composer.s()
                y1_2.b(composer, rowMeasurePolicy, q1.a_2.a_3.e_4)
                y1_2.b(composer, density, q1.a_2.a_3.d_4)
                y1_2.b(composer, layoutDirection, q1.a_2.a_3.f)
                val rowUpdater = k_2.a(composer, viewConfiguration, q1.a_2.a_3.g, composer)
                rowContent(rowUpdater, composer, 0)
                composer.e(2058660585)
                composer.e(-678309503)
                // The icon resource is resolved by m_2.A with g1.c_2.j, the composer and 8. The
                // result is handed to f2_2.b together with the text Help Choose Selection and the
                // trailing values 48 and 12.
                androidx.compose.material.f2_2.b(
                    m_2.A(g1.c_2.j, R.drawable.ic_help_and_support_dashboard, composer, 8),
                    "Help Choose Selection", null, 0L, composer, 48, 12
                )
                // The label text is the string resource prime_subscription_plan_get_help, read
                // through a0.m_2.J, so it comes from the app's resources rather than from this
                // file.
                val label = a0.m_2.J(R.string.prime_subscription_plan_get_help, composer)
                // labelModifier wraps the bare Modifier through ComposableLambdas.x with 8f.
                val labelModifier = ComposableLambdas.x(modifier, 8f)
                // The style is field k of the value that composer.B returns for e7_2.a_5.
                val labelStyle = composer.B(e7_2.a_5).k
                // a7_2.c gets label, labelModifier and labelStyle at their positions, with null,
                // zero or false in the other slots, and 48, 0 and 32764 at the end.
                a7_2.c(
                    label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    labelStyle, composer, 48, 0, 32764
                )
                // l_2.a(composer) is the final call, matching WeightedRowItemLambda.
                l_2.a(composer)
            }
        }
    }
}
