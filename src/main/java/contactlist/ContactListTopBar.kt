/*
 * Lays out the contact list top bar row, switching between a title mode and a search mode on the
 * searching state. A back button driven by SearchBarDismissAction comes first in both modes.
 * isSearching(searching) then picks either a focus-requested text field bound to query and
 * onQueryChange, or the title followed by a search button whose handler is a remembered
 * SetExpandedTrueAction over the same state. Each mode opens with composer.e under its own key and
 * ends with composer.K, so the two branches must keep that pairing.
 */
package contactlist

import androidx.compose.material.a7_2
import androidx.compose.material.e2_2
import androidx.compose.material.e7_2
import androidx.compose.material.l6_2
import androidx.compose.material.r3_2
import androidx.compose.material.y_2
import text.d1_2
import text.i1_2
import com.alveza.mhcpanel.feature_customers.R
import i0.n0_2
import patient.util.g_2
import patient.util.x0_2

/**
 * flags carries the caller's changed bits, and part of them is repacked into the mask given to the
 * text field. focusRequester is attached only to the search field.
 */
class ContactListTopBar(
    val focusRequester: a1.x_2,
    val query: String,
    val onQueryChange: (String) -> Unit,
    val flags: Int,
    val searching: x0_2<Boolean>,
    val focusManager: a1.i_2,
    val onClearClick: () -> Unit
) : (d1_2, g_2, Int) -> Unit {
    override fun invoke(
        rowScope: d1_2,
        composer: g_2,
        changed: Int
    ) {
        var dirty = changed
        // Same two-step check as the divider items: record the rowScope state as 4 or 2 if 0xe is
        // clear, then take the composer.z() path only when dirty and 0x5b equals 18 and
        // composer.q() is true.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.N(rowScope)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && composer.q()) {
            composer.z()
        } else {
            // The back button is always shown; the rest depends on whether search is active.
            e2_2.a(
                SearchBarDismissAction(onQueryChange, focusManager, onClearClick, searching),
                null,
                false,
                null,
                ContactListComposables.goBackIcon,
                composer,
                24576,
                14
            )
            if (isSearching(searching)) {
                composer.e(1477767774)
                // The field modifier is a row-scoped modifier with 1.0f taken from rowScope,
                // passed through oa.a_2.y with 16f and 4f and through i1_2.e with 40f, then bound
                // to focusRequester.
                val fieldModifier = a1.z_2.a(
                    i1_2.e(
                        oa.a_2.y(d1_2.a_2.a(rowScope, x0.h_2.a_2.a, 1.0f, false, 2, null), 16f, 4f),
                        0.0f,
                        40f,
                        1
                    ),
                    focusRequester
                )
                // The clear button is only offered while there is text to clear.
                val trailingIcon = if (bb0.q_2.m(query)) null
                else oa.a_2.m(composer, 702501086, true, ContactListTopBarContent(onQueryChange, flags))
                val textFieldDefaults = l6_2.a
                val colors = y_2.a_5
                // The text colour and both indicator colours all use the same .g() colour of
                // y_2.a_5; only the background comes from .l(). The remaining 0L arguments of d
                // are left at zero.
                val backgroundColor = composer.B(colors).l()
                val textColor = composer.B(colors).g()
                val focusedIndicatorColor = composer.B(colors).g()
                val unfocusedIndicatorColor = composer.B(colors).g()
                val textFieldColors = textFieldDefaults.d(
                    textColor, 0L, backgroundColor, 0L, 0L, focusedIndicatorColor, unfocusedIndicatorColor,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer,
                    2097050
                )
                // KeyboardDoneAction gets the focus manager; n0_2's other five arguments are null,
                // with 62 as the mask.
                val keyboardActions = n0_2(KeyboardDoneAction(focusManager), null, null, null, null, null, 62)
                val textStyle = composer.B(e7_2.a_5).h
                // The first mask sets 0xc00000 and repacks flags: bits 4–6 (0x70) move to bits
                // 1–3, and bits 10–12 (0x1C00) move to bits 4–6. For example, flags = 0x1C70 gives
                // 0xC00000 or 0xE or 0x70 = 0xC0007E.
                r3_2.b(
                    query,
                    onQueryChange,
                    fieldModifier,
                    false,
                    false,
                    textStyle,
                    null,
                    ContactListComposables.searchHintText,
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
                    textFieldColors,
                    composer,
                    0xc00000 or ((flags shr 3) and 0xe) or ((flags shr 6) and 0x70),
                    221184,
                    204120
                )
                composer.K()
            } else {
                // Title mode: an element sized 32f through m_2.c, then the contact_list_title
                // string with a row-scoped 1.0f modifier and weight z1.t_2.N.
                composer.e(1477770015)
                val modifier = x0.h_2.a_2.a
                androidx.appcompat.widget.m_2.c(i1_2.s(modifier, 32f), composer, 6)
                val title = a0.m_2.J(R.string.contact_list_title, composer)
                val titleStyle = composer.B(e7_2.a_5).f
                val titleModifier = d1_2.a_2.a(rowScope, modifier, 1.0f, false, 2, null)
                val fontWeight = z1.t_2.N
                a7_2.c(
                    title,
                    titleModifier,
                    composer.B(y_2.a_5).g(),
                    0L,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    null,
                    titleStyle,
                    composer,
                    196608,
                    3120,
                    22488
                )
                // Remembered click handler that opens the search field.
                val expanded = searching
                composer.e(1157296644)
                val stateChanged = composer.N(expanded)
                var onSearchClick = composer.f()
                // The cached handler is reused unless composer.N reports that the searching state
                // changed or composer.f() returns the g_2.a_2.b marker. In either case a new
                // SetExpandedTrueAction is built and stored with composer.G.
                if (stateChanged || onSearchClick === g_2.a_2.b) {
                    onSearchClick = SetExpandedTrueAction(expanded)
                    composer.G(onSearchClick)
                }
                composer.K()
                e2_2.a(
                    onSearchClick as () -> Unit,
                    null,
                    false,
                    null,
                    ContactListComposables.searchIcon,
                    composer,
                    24576,
                    14
                )
                // Matches composer.e(1477770015) at the start of this branch, just as the earlier
                // K matches e(1157296644).
                composer.K()
            }
        }
    }
}
