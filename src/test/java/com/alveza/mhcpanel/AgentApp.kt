package com.alveza.mhcpanel

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.core.content.FileProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import backend.AgentServer
import backend.OrderServer
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import com.alveza.mhcpanel.ui.MainActivity
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The app from its start for a new agent signed in against [server]: MainActivity on the pharmacy
 * dashboard, not drawn (SCREEN-TESTS.md), and what an agent does on its screens.
 */
class AgentApp(server: AgentServer, phone: String) : AutoCloseable {
    private val controller = run {
        val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
        val factory = LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory
        signInNewAgent(server, factory, phone)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val activity: MainActivity = controller.get()

    init {
        // the splash's animation plays while the window shows; the screens after it are not drawn
        val window = activity.window.decorView.parent as ViewRootImpl
        window.dispatchAppVisibility(true)
        until("the pharmacy dashboard shows") { fragments().any { it is PharmacyDashboardFragment } }
        window.dispatchAppVisibility(false)
    }

    fun fragments(): List<Fragment> = all(activity.supportFragmentManager.fragments)

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    inline fun <reified T : Fragment> fragment(): T = until("a ${T::class.simpleName} shows") { fragments().filterIsInstance<T>().lastOrNull() }

    /** Follows one of the app's own links, as a card, a banner or a notification does. */
    fun open(link: String) {
        fragment<PharmacyDashboardFragment>().sehatSathiNavigator.navigateUri(Uri.parse(link))
        idle()
    }

    /** The windows' roots: the activity's, the dialogs' and the dialog fragments'. */
    private fun roots(): List<View> =
        listOf(activity.window.decorView) + (ShadowDialog.getShownDialogs() + fragments().filterIsInstance<DialogFragment>().mapNotNull { it.dialog })
            .filter(Dialog::isShowing).mapNotNull { it.window?.decorView }.distinct()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun views(): List<View> = roots().flatMap(::views)

    private fun visible(view: View): Boolean =
        view.visibility == View.VISIBLE && (view.parent as? View)?.let(::visible) != false

    private fun layout() {
        roots().forEach { root ->
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2200)
        }
        views().filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
    }

    /** Runs the main looper a task at a time, laying the screens out, for a while or until the answer comes. */
    fun <T> until(what: String, millis: Long = 10_000, answer: () -> T?): T {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            layout()
            answer()?.takeIf { it != false }?.let { return it }
            val looper = shadowOf(Looper.getMainLooper())
            var tasks = 0
            while (!looper.isIdle && tasks++ < 200) looper.runOneTask()
            // the clock moves a frame at a time; the stand-ins answer on their own threads meanwhile
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            Thread.sleep(2)
        }
        throw AssertionError("$what: not within ${millis / 1000} s; screens: ${fragments().map { it.javaClass.simpleName }}; texts: ${texts()}; " +
            "nodes: ${nodes(merged = false).map { it.text() + (if (it.config.getOrNull(SemanticsActions.OnClick) != null) "(click)" else "") }}; " +
            "started: ${shadowOf(activity).nextStartedActivity}")
    }

    fun idle(millis: Long = 1500) {
        runCatching { until("", millis) { null } }
    }

    /** Compose's semantics nodes on every screen. */
    fun nodes(merged: Boolean = true): List<SemanticsNode> =
        views().filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(merged) }

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ") { it.text }

    /** What the screens show: the views' texts and Compose's. */
    fun texts(): List<String> =
        views().filter(::visible).filterIsInstance<TextView>().map { it.text.toString() }.filter(String::isNotBlank) +
            nodes().map { it.text() }.filter(String::isNotBlank)

    fun shows(text: String): Boolean = texts().any { it.contains(text) }

    /** Taps what shows the text: a view, or a Compose node (or the clickable node around it); a list scrolls to find it. */
    fun click(text: String) {
        val view = until("\"$text\" shows") {
            views().filter(::visible).lastOrNull { it is TextView && it.text.toString() == text }
                ?: nodes(merged = false).lastOrNull { it.text() == text }
                ?: nodes().lastOrNull { it.text().startsWith("$text ") }
                ?: null.also { scroll() }
        }
        if (view is View) {
            var target: View = view
            while (!target.isClickable && target.parent is View) target = target.parent as View
            target.performClick()
        } else {
            var node: SemanticsNode? = view as SemanticsNode
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        idle()
    }

    /** Scrolls Compose's lists on a screen's length, to bring their later items in. */
    private fun scroll() {
        nodes().forEach { node -> node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 600f) }
    }

    /** Types into the Compose text field that shows the label or hint. */
    fun type(label: String, text: String) {
        // the field that holds the label, or the first one after it
        val field = until("a field \"$label\" shows") {
            val nodes = nodes()
            val labelled = nodes.indexOfFirst { it.text().contains(label) }
            nodes.drop(maxOf(labelled, 0)).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }.takeIf { labelled >= 0 }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Answers the app that the screen started for a result (a gallery, the cropper) as that app would: done, with [result]. */
    fun answer(result: Intent) {
        val started = until("an app is started for a result") { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        idle()
    }

    /** A picture that the agent has: a file of the app's, handed out by its FileProvider as another app's would be. */
    fun picture(name: String, bytes: ByteArray): Uri =
        FileProvider.getUriForFile(activity, "com.alveza.mhcpanel.provider", File(activity.filesDir, name).apply { writeBytes(bytes) })

    override fun close() {
        controller.close()
    }
}

/** The agent API and order server stand-ins for a test class, the app pointed at them. */
abstract class StandInServers {
    companion object {
        lateinit var server: AgentServer
        lateinit var orderServer: OrderServer

        @BeforeClass @JvmStatic
        fun startServers() {
            server = AgentServer(0)
            System.setProperty("serverUrl", server.url())
            orderServer = OrderServer(0)
            System.setProperty("omsServerUrl", orderServer.url())
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            System.clearProperty("serverUrl")
            server.stop()
            System.clearProperty("omsServerUrl")
            orderServer.stop()
        }
    }
}
