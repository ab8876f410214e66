/*
 * Lays out the search top bar in two steps. First, e2_2.a is called with a ClearSearchOnClick
 * handler (built from the coroutine scope, focus state and onBack) and the back-icon lambda.
 * Second, r3_2.a draws a text field bound to queryState. Edits go through a stored
 * QueryChangeHandler, which writes queryState before it reports plain text to onQueryChange. The
 * trailing icon receives queryState, onQueryChange and maxLines. Keyboard actions wrap
 * ClearFocusAction(focusState), and the colors are read from composer.B(y_2.a_5).
 */
package app.ui5

import a1.i_2
import a1.x_2
import a1.z_2
import androidx.compose.material.e2_2
import androidx.compose.material.e7_2
import androidx.compose.material.j6_2
import androidx.compose.material.l6_2
import androidx.compose.material.r3_2
import androidx.compose.material.y_2
import androidx.compose.ui.text.input.TextFieldValue
import text.d1_2
import text.i1_2
import bb0.q_2
import i0.n0_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class SearchTopBarContent(
    val searchBarState: x_2,
    val queryText: String,
    val queryState: MutableState<TextFieldValue>,
    val onQueryChange: (String) -> Unit,
    val maxLines: Int,
    val focusController: CoroutineScope,
    val focusState: i_2,
    val onBack: () -> Unit
) : (
    d1_2,
    Composer,
    Int
) -> Unit {

    override fun invoke(
        ButtonScope: d1_2,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        // The scope is checked with composer.N only when the bits under mask 0xe are all clear. If
        // N returns true, 4 is added to the flags; otherwise 2 is added. For example, changed = 0
        // with N true gives flags = 4.
        if (changed and 0xe == 0) {
            flags = changed or if (composer.N(ButtonScope)) 4 else 2
        }
        // With flags = 18 the mask 0x5b leaves 18, so composer.q() is consulted. With flags = 20
        // the mask leaves 16, so the bar always renders.
        if (flags and 0x5b == 18 && composer.q()) {
            composer.z()
        } else {
            e2_2.a(
                ClearSearchOnClick(
                    focusController,
                    focusState,
                    onBack
                ),
                null,
                false,
                null,
                SearchComposables.backIconLambda,
                composer,
                24576,
                14
            )
            // The field shows this TextFieldValue, not queryText, so the selection stored by
            // QueryChangeHandler is kept across recompositions.
            val value = queryState.value
            // Starts from the scope-based modifier built with 1.0f, passes it through two more
            // calls with the numbers 16, 4 and 40, and finally goes through z_2.a with
            // searchBarState.
            val modifier = z_2.a(
                i1_2.e(
                    oa.a_2.y(
                        d1_2.a_2.a(ButtonScope, Modifier.a_2.a, 1.0f, false, 2, null),
                        16,
                        4
                    ),
                    0.0f,
                    40,
                    1
                ),
                searchBarState
            )
            // The clear icon is only shown while there is a query.
            val trailingIcon = if (q_2.m(queryText)) {
                null
            } else {
                oa.a_2.m(
                    composer,
                    23003900,
                    true,
                    ClearQueryTrailingIcon(queryState, onQueryChange, maxLines)
                )
            }
            // The text color and both indicator colors read the same .g() value, while the
            // background reads .l(). As a result, the text and indicator slots always match.
            val backgroundColor = composer.B(y_2.a_5).l()
            val textColor = composer.B(y_2.a_5).g()
            val focusedIndicatorColor = composer.B(y_2.a_5).g()
            val unfocusedIndicatorColor = composer.B(y_2.a_5).g()
            // Only the text, background and two indicator positions get real colors. Every other
            // color slot is passed as 0L.
            val colors: j6_2 = l6_2.a.d(
                textColor, 0L, backgroundColor, 0L, 0L, focusedIndicatorColor, unfocusedIndicatorColor,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                composer,
                2097050
            )
            // Only the first keyboard-action slot is filled, with ClearFocusAction(focusState).
            // The remaining slots are null.
            val keyboardActions = n0_2(ClearFocusAction(focusState), null, null, null, null, null, 62)
            val textStyle = composer.B(e7_2.a_5).h
            // Remembers the value-change handler, keyed on the state and the callback.
            composer.e(511388516)
            // keysChanged is true if composer.N reports either queryState or onQueryChange. In
            // that case, or when the stored slot holds Composer.a_2.b, a new QueryChangeHandler
            // replaces the stored one. Otherwise the text field keeps receiving the same instance.
            val keysChanged = composer.N(queryState) or composer.N(onQueryChange)
            var onValueChange = composer.f()
            if (keysChanged || onValueChange === Composer.a_2.b) {
                onValueChange = QueryChangeHandler(onQueryChange, queryState)
                composer.G(onValueChange)
            }
            composer.K()
            r3_2.a(
                value,
                onValueChange as (TextFieldValue) -> Unit,
                modifier,
                false,
                false,
                textStyle,
                null,
                SearchComposables.placeholderLambda,
                null,
                trailingIcon,
                false,
                null,
                null,
                keyboardActions,
                true,
                1,
                null,
                null,
                colors,
                composer,
                12582912,
                221184,
                204120
            )
        }
    }
}
