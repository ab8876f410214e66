/*
 * Renders a login screen around a phrAddress value. PhrAddressLoginScreen collects
 * viewModel.uiState and passes it with five callbacks to PhrAddressLoginContent, which gives
 * b4_2.a a top bar and a body. The body calls StatusContent, which lays out LazyColumnContent's
 * list followed by one action chosen by state.status. PhrAddressTextField draws the address input
 * with a focus requester, a focus-clearing keyboard action and a NavIconButtonLambda button. Each
 * function packs per-argument flags into 3-bit slots of an Int, using 4 when N returns true and 2
 * otherwise, and hands scope.a a lambda that calls it again with changed or 1.
 */
package app.phr.login

import a1.z_2
import androidx.compose.material.b4_2
import androidx.compose.material.r3_2
import androidx.compose.material.w3_2
import androidx.compose.material.x_2
import androidx.compose.material.y1_2
import androidx.compose.material.y_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.n0_2
import androidx.compose.ui.unit.LayoutDirection
import text.i1_2
import text.x0_2
import com.alveza.aayuabhm.abhm.ui.dhi.login.otp.HealthIdOtpUiState
import i0.o0_2
import patient.util.g0_2
import patient.util.g1_2
import app.state.h0_2
import app.aadhaar.collectAsStateWithLifecycle
import app.ui.dialog.UiMessage
import app.ui.modifier.themedModifier

fun PhrAddressLoginContent(
    state: PhrAddressLoginUiState,
    onQrScanClick: () -> Unit,
    onCheckClick: () -> Unit,
    onVerifyClick: () -> Unit,
    onPhrAddressChanged: (String) -> Unit,
    onBackClick: () -> Unit,
    composer: m0.g_2,
    changed: Int
) {
    // Slots in changed that are still 0 are filled from N. For example, state at 0xe gets 4 or 2,
    // onQrScanClick at 0x70 gets 32 or 16, and so on up to onBackClick at 0x70000 with 131072 or
    // 65536.
    var dirty = changed
    val restartComposer = composer.n(-331566309)
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.N(state)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.N(onQrScanClick)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartComposer.N(onCheckClick)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (restartComposer.N(onVerifyClick)) 2048 else 1024
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if (restartComposer.N(onPhrAddressChanged)) 16384 else 8192
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if (restartComposer.N(onBackClick)) 131072 else 65536
    }
    // 74898 is 2+16+128+1024+8192+65536, the N-returned-false value of all six slots. The mask
    // 0x5b6db includes bit 0, so the body is skipped only when every slot reads that value, bit 0
    // is clear and q returns true. A call with changed or 1 therefore always takes the else
    // branch.
    if ((dirty and 0x5b6db) == 74898 && restartComposer.q()) {
        restartComposer.z()
    } else {
        val flags = dirty
        // Top bar with the title and the back button
        val topBar: (m0.g_2, Int) -> Unit = { barComposer, barChanged ->
            if ((barChanged and 0xb) == 2 && barComposer.q()) {
                barComposer.z()
            } else {
                val barModifier = i1_2.k(x0.h_2.a_2.a, 0.0F, 1)
                val localColors: g1_2<x_2> = y_2.a_5
                val backgroundColor = barComposer.B(localColors).l()
                val contentColor = barComposer.B(localColors).g()
                // CloseIconButtonLambda gets flags rather than barChanged, because the onBackClick
                // slot it extracts sits at 0x70000 of this function's flags.
                androidx.compose.material.d_2.c(
                    PhrAddressLoginComposables.titleComposable, barModifier,
                    oa.a_2.m(barComposer, -882415398, true, CloseIconButtonLambda(onBackClick, flags)) as (m0.g_2, Int) -> Unit,
                    null, backgroundColor, contentColor, 0.0F, barComposer, 438, 72
                )
            }
        }
        // Screen body placed inside the scaffold's padding
        val content = object : ra0.n_2<x0_2, m0.g_2, Int, Unit> {
            override fun D(p1: x0_2, p2: m0.g_2, p3: Int) {
                // p3's 0xe slot is filled from N(p1) when empty. The body is skipped only when the
                // masked value is exactly 18 (2 in slot 0xe plus 16 in slot 0x70) and q returns
                // true.
                if (((if ((p3 and 0xe) == 0) p3 or (if (p2.N(p1)) 4 else 2) else p3) and 0x5b) == 18 && p2.q()) {
                    p2.z()
                } else {
                    val bodyModifier = oa.a_2.w(i1_2.i(x0.h_2.a_2.a, 0.0F, 1), p1)
                    val shifted = flags shl 6
                    // The flags are repacked into StatusContent's parameter order. shl 3 moves
                    // state from 0xe to 0x70, and shr 6 moves onPhrAddressChanged from 0xe000 to
                    // 0x380. shl 6 moves onQrScanClick to 0x1c00, onCheckClick to 0xe000 and
                    // onVerifyClick to 0x70000. The modifier slot stays 0, so StatusContent asks N
                    // for it. onQrScanClick fills StatusContent's onBackClick parameter.
                    StatusContent(
                        bodyModifier,
                        state,
                        onPhrAddressChanged, onQrScanClick, onCheckClick,
                        onVerifyClick,
                        p2,
                        (flags shl 3 and 0x70) or (flags shr 6 and 0x380) or (shifted and 0x1c00) or
                            (shifted and 0xe000) or (shifted and 0x70000)
                    )
                }
            }
        }
        b4_2.a(i1_2.i(x0.h_2.a_2.a, 0.0F, 1), null,
            oa.a_2.m(restartComposer, 976055648, true, topBar) as (m0.g_2, Int) -> Unit, null,
            null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
            oa.a_2.m(restartComposer, -1137048359, true, content) as ra0.n_2<x0_2, m0.g_2, Int, Unit>,
            restartComposer, 390, 12582912, 131066)
    }
    // When v() returns null nothing is registered. Otherwise the lambda keeps the original
    // arguments and changed, and adds bit 0.
    val scope = restartComposer.v()
    if (scope != null) {
        scope.a { nextComposer: m0.g_2, _: Int ->
            PhrAddressLoginContent(
                state, onQrScanClick, onCheckClick, onVerifyClick, onPhrAddressChanged, onBackClick,
                nextComposer, changed or 1
            )
        }
    }
}

/**
 * Stateful composable that maps ViewModel data to UI state
 */
fun PhrAddressLoginScreen(
    viewModel: PhrAddressLoginViewModel,
    navController: d4.l_2,
    onScan: () -> Unit,
    composer: m0.g_2,
    changed: Int
) {
    val restartComposer = composer.n(711649394)
    // The collected value is cast to PhrAddressLoginUiState, so a value of any other type makes
    // the cast throw ClassCastException.
    val uiState = collectAsStateWithLifecycle(viewModel.uiState, null, null, restartComposer, 8, 6)
    val value = uiState.value as PhrAddressLoginUiState

    // Positions map onScan to onQrScanClick, checkPhrStatus to onCheckClick, the navigation lambda
    // to onVerifyClick, updatePhrAddress to onPhrAddressChanged and navController.q to
    // onBackClick. changed shr 3 and 0x70 moves this function's 0x380 slot (onScan) into Content's
    // 0x70 slot; the other slots stay 0 and are computed there with N.
    PhrAddressLoginContent(value, onScan, viewModel::checkPhrStatus, {
        // The OTP arguments use MEMBER as the origin and viewModel.address. When that address is
        // blank, they fall back to the phrAddress in uiState, read at click time.
        navController.o(
            ToHealthIdOtpFragmentArgs(
                HealthIdOtpUiState.OtpOrigin.MEMBER,
                "",
                "",
                viewModel.address.ifBlank { (uiState.value as PhrAddressLoginUiState).phrAddress }
            )
        )

    }, viewModel::updatePhrAddress, {
        navController.q()
    }, restartComposer, changed shr 3 and 0x70)
    val scope = restartComposer.v()
    if (scope != null) {
        scope.a { nextComposer: m0.g_2, _: Int ->
            PhrAddressLoginScreen(viewModel, navController, onScan, nextComposer, changed or 1)
        }
    }
}

fun StatusContent(
    modifier: x0.h_2, state: PhrAddressLoginUiState,
    onPhrAddressChanged: (String) -> Unit,
    onBackClick: () -> Unit,
    onCheckClick: () -> Unit,
    onVerifyClick: () -> Unit,
    composer: m0.g_2,
    changed: Int
) {
    val restartComposer = composer.n(-1376841347)
    // Slot layout here is modifier 0xe, state 0x70, onPhrAddressChanged 0x380, onBackClick 0x1c00,
    // onCheckClick 0xe000 and onVerifyClick 0x70000. The skip test uses the same 74898 pattern as
    // PhrAddressLoginContent.
    var dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.N(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.N(state)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartComposer.N(onPhrAddressChanged)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (restartComposer.N(onBackClick)) 2048 else 1024
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if (restartComposer.N(onCheckClick)) 16384 else 8192
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if (restartComposer.N(onVerifyClick)) 131072 else 65536
    }
    if ((dirty and 0x5b6db) == 74898 && restartComposer.q()) {
        restartComposer.z()
    } else {
        // Column layout node: the address list followed by the status-dependent action
        val horizontalAlignment = x0.a_2.a_3.o
        val columnChanged = dirty and 0xe or 0x180
        restartComposer.e(-483455358)
        val verticalArrangement = b0.c_2.d
        val shiftedColumn = columnChanged shr 3
        val measurePolicy = b0.p_2.a(
            verticalArrangement, horizontalAlignment, restartComposer,
            (shiftedColumn and 0x70) or (shiftedColumn and 0xe)
        )
        restartComposer.e(-1323940314)
        val density: i2.b_2 = restartComposer.B(n0_2.e_4)
        val layoutDirection: LayoutDirection = restartComposer.B(n0_2.k_3)
        val viewConfiguration: f2_2 = restartComposer.B(n0_2.o_3)
        val nodeConstructor = q1.a_2.a_3.b_5
        val materializer = androidx.compose.ui.layout.p_2.b(modifier)
        val nodeChanged = (columnChanged shl 3 and 0x70) shl 9 and 0x1c00 or 6
        // When t() is not an m0.d_2, the code calls i60.e_2.s() and then throws
        // NullPointerException, so nothing after this point runs.
        if (restartComposer.t() !is m0.d_2) {
            i60.e_2.s()
            throw NullPointerException()
        }
        restartComposer.p()
        if (restartComposer.l()) {
            restartComposer.w(nodeConstructor)
        } else {
            restartComposer.F()
        }
        restartComposer.s()
        // measurePolicy, density and layoutDirection are each bound by y1_2.b to a separate key of
        // q1.a_2.a_3. viewConfiguration goes through k_2.a, whose result is the first argument to
        // materializer.
        y1_2.b(restartComposer, measurePolicy, q1.a_2.a_3.e_4)
        y1_2.b(restartComposer, density, q1.a_2.a_3.d_4)
        y1_2.b(restartComposer, layoutDirection, q1.a_2.a_3.f)
        val updater = androidx.appcompat.widget.k_2.a(restartComposer, viewConfiguration, q1.a_2.a_3.g, restartComposer)
        materializer.D(updater, restartComposer, nodeChanged shr 3 and 0x70)
        restartComposer.e(2058660585)
        restartComposer.e(-1163856341)
        if ((nodeChanged shr 9 and 0xe and 0xb) == 2 && restartComposer.q()) {
            restartComposer.z()
        } else {
            val columnScope = b0.r_2.a
            val scopeChanged = columnChanged shr 6 and 0x70 or 6
            if (((if ((scopeChanged and 0xe) == 0) scopeChanged or (if (restartComposer.N(columnScope)) 4 else 2) else scopeChanged) and 0x5b) == 18 &&
                restartComposer.q()
            ) {
                restartComposer.z()
            } else {
                val companion = x0.h_2.a_2.a
                val listModifier = b0.q_2.a_2.a(columnScope, i1_2.k(companion, 0.0F, 1), 1.0F, false, 2, null)
                val padding = 16f
                val contentPadding = oa.a_2.d(padding)
                restartComposer.e(1618982084)
                // The three N results are joined with or, not ||, so every N call runs each time.
                // The list lambda is rebuilt and stored with G only if one of them is true or f()
                // returns the m0.g_2.a_2.b marker; otherwise the cached LazyColumnContent is
                // reused.
                val invalid = restartComposer.N(state) or restartComposer.N(onPhrAddressChanged) or restartComposer.N(onBackClick)
                var listContent = restartComposer.f()
                if (invalid || listContent === m0.g_2.a_2.b) {
                    listContent = LazyColumnContent(state, onPhrAddressChanged, onBackClick, dirty)
                    restartComposer.G(listContent)
                }
                restartComposer.K()
                androidx.compose.foundation.lazy.b_2.a(
                    listModifier, null, contentPadding, false, null, null, null, false,
                    listContent as Function1<Any?, Unit>, restartComposer, 384, 250
                )
                // Exactly one action follows the list, picked by status. Loading draws w3_2.a at
                // 56f with 16f padding, Failure or BlankMessage the check button, Success the
                // verify button, and any other status nothing. Each branch opens with its own e
                // key and ends with K.
                val status = state.status
                when (status) {
                    UiMessage.Loading -> {
                        restartComposer.e(-149883606)
                        w3_2.a(i1_2.o(oa.a_2.x(companion, padding), 56f), 0L, 8f, restartComposer, 390, 2)
                        restartComposer.K()
                    }

                    is UiMessage.Failure, is UiMessage.BlankMessage -> {
                        restartComposer.e(-149883292)
                        val fillWidth = i1_2.k(companion, 0.0F, 1)
                        val buttonModifier = i1_2.e(
                            themedModifier(restartComposer.B(y_2.a_5), fillWidth, null, 2, padding), 0.0F, 56f, 1
                        )
                        // Checking is possible once an address is typed and no check is running
                        val enabled = state.phrAddress.isNotBlank() && state.status !is UiMessage.Loading
                        val shape = h0.i_2.c(4)
                        // dirty shr 12 and 0xe moves the onCheckClick slot from 0xe000 down to 0xe
                        // for m_2.a.
                        androidx.compose.material.m_2.a(
                            onCheckClick, buttonModifier, enabled, null, null, shape, null, null, null,
                            PhrAddressLoginComposables.checkButtonComposable, restartComposer,
                            dirty shr 12 and 0xe or 0x30000000, 472
                        )
                        restartComposer.K()
                    }

                    is UiMessage.Success -> {
                        restartComposer.e(-149882681)
                        val fillWidth = i1_2.k(companion, 0.0F, 1)
                        val buttonModifier = i1_2.e(
                            themedModifier(restartComposer.B(y_2.a_5), fillWidth, null, 2, padding), 0.0F, 56f, 1
                        )
                        val shape = h0.i_2.c(4)
                        // dirty shr 15 and 0xe moves the onVerifyClick slot from 0x70000 down to
                        // 0xe.
                        androidx.compose.material.m_2.a(
                            onVerifyClick, buttonModifier, false, null, null, shape, null, null, null,
                            PhrAddressLoginComposables.verifyButtonComposable, restartComposer,
                            dirty shr 15 and 0xe or 0x30000000, 476
                        )
                        restartComposer.K()
                    }

                    else -> {
                        restartComposer.e(-149882165)
                        restartComposer.K()
                    }
                }
            }
        }
        androidx.appcompat.widget.l_2.a(restartComposer)
    }
    val scope = restartComposer.v()
    if (scope != null) {
        scope.a(StatusContentLambda(modifier, state, onPhrAddressChanged, onBackClick, onCheckClick, onVerifyClick, changed))
    }
}

fun PhrAddressTextField(
    modifier: x0.h_2,
    phrAddress: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    composer: m0.g_2,
    changed: Int
) {
    val restartComposer = composer.n(116784597)
    // Slots are modifier 0xe, phrAddress 0x70, enabled 0x380 (filled through c rather than N),
    // onValueChange 0x1c00 and onDone 0xe000.
    var dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.N(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restartComposer.N(phrAddress)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (restartComposer.c(enabled)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (restartComposer.N(onValueChange)) 2048 else 1024
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if (restartComposer.N(onDone)) 16384 else 8192
    }
    // With five slots the mask is 0xb6db and 9362 is 2+16+128+1024+8192. Bit 0 from changed or 1
    // again forces the else branch.
    if ((dirty and 0xb6db) == 9362 && restartComposer.q()) {
        restartComposer.z()
    } else {
        val focusManager: a1.i_2 = restartComposer.B(n0_2.f_4)
        restartComposer.e(-492369756)
        // The value from f() is reused unless it is the m0.g_2.a_2.b marker, in which case
        // h0_2.a(restartComposer) supplies it. Either way the result is cast to a1.x_2 as the
        // focus requester.
        val cached = restartComposer.f()
        val empty = m0.g_2.a_2.b
        val remembered = if (cached === empty) h0_2.a(restartComposer) else cached
        restartComposer.K()
        val focusRequester = remembered as a1.x_2

        // g0_2.e gets the constant key true and a PhrAddressLoginFocusEffect holding the same
        // focusRequester that z_2.a combines with modifier below.
        g0_2.e(true, PhrAddressLoginFocusEffect(focusRequester, null), restartComposer)

        val fieldModifier = z_2.a(modifier, focusRequester)
        // Only the second slot of i0.n0_2 is filled, with SheetHideLambda over focusManager; the
        // rest are null.
        val keyboardActions = i0.n0_2(null, SheetHideLambda(focusManager), null, null, null, null, 61)
        val keyboardOptions = o0_2(0, false, 0, 2, 7)
        val shape = h0.i_2.c(8)
        restartComposer.e(1157296644)
        // This uses the same caching as the list content: StringCallbackLambda is rebuilt and
        // stored with G only when N(onValueChange) is true or f() gives the marker.
        val invalid = restartComposer.N(onValueChange)
        var valueChange = restartComposer.f()
        if (invalid || valueChange === empty) {
            valueChange = StringCallbackLambda(onValueChange)
            restartComposer.G(valueChange)
        }
        restartComposer.K()
        // NavIconButtonLambda gets dirty so it can pull onDone's 0xe000 slot down to 0xe.
        val trailingIcon = oa.a_2.m(restartComposer, 2050309132, true, NavIconButtonLambda(onDone, dirty))
        // dirty shr 3 moves phrAddress from 0x70 to 0xe, and dirty shl 3 moves enabled from 0x380
        // to 0x1c00, matching r3_2.b's first and fourth arguments.
        r3_2.b(
            phrAddress, valueChange as (String) -> Unit, fieldModifier, enabled, false, null, null,
            PhrAddressLoginComposables.abhaLabelComposable, null, trailingIcon as (m0.g_2, Int) -> Unit,
            false, null, keyboardOptions, keyboardActions, true, 0, null, shape, null, restartComposer,
            0x30c00000 or (dirty shr 3 and 0xe) or (dirty shl 3 and 0x1c00), 24576, 363888
        )
    }
    val scope = restartComposer.v()
    if (scope != null) {
        scope.a(PhrAddressFieldLambda(modifier, phrAddress, enabled, onValueChange, onDone, changed))
    }
}
