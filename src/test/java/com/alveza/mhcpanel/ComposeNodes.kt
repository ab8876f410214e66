package com.alveza.mhcpanel

import android.net.Uri
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment

/** The Compose nodes of every window, merged as the agent sees them. */
fun AppScreens.nodes(): List<SemanticsNode> = windows().flatMap { views(it) }.filterIsInstance<RootForTest>()
    .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

/** The texts that a node shows: its labels and, in a text field, what is typed in it. */
fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

/** Every text that the screens show, in order. */
fun AppScreens.shownTexts(): List<String> = nodes().flatMap { it.texts() }

/** The shown node with a text that [match] accepts. */
fun AppScreens.node(what: String, match: (String) -> Boolean = { it == what }): SemanticsNode =
    until("\"$what\"") { nodes().lastOrNull { node -> node.texts().any(match) } }

/** Taps the node that shows [text] (or the control around it), as the agent's finger does. */
fun AppScreens.tap(text: String, match: (String) -> Boolean = { it == text }) {
    val control = generateSequence(node(text, match)) { it.parent }.first { SemanticsActions.OnClick in it.config }
    check(SemanticsProperties.Disabled !in control.config) { "\"$text\" is disabled" }
    control.config[SemanticsActions.OnClick].action!!()
    idle()
}

/** Types [value] into the text field that shows [label]. */
fun AppScreens.type(label: String, value: String) {
    val field = until("field \"$label\"") {
        nodes().lastOrNull { label in it.texts() && SemanticsActions.SetText in it.config }
    }
    field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
    idle()
}

/** Opens [link] as a dashboard card or banner does. */
fun AppScreens.openLink(link: String) {
    screen<PharmacyDashboardFragment>().sehatSathiNavigator.navigateUri(Uri.parse(link))
    idle(1000)
}
