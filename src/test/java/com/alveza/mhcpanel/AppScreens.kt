package com.alveza.mhcpanel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import backend.AgentServer
import backend.OrderServer
import com.alveza.mhcpanel.ui.MainActivity
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app from MainActivity for a new agent signed in against [agents], driven as the agent does:
 * views clicked and typed into, each window laid out at the screen's size and never drawn
 * (../shared/SCREEN-TESTS.md).
 */
class AppScreens(agents: AgentServer, phone: String) : AutoCloseable {

    private val controller: ActivityController<MainActivity>
    val activity: MainActivity

    init {
        val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
        val factory = LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory
        signInNewAgent(agents, factory, phone)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // the splash's animation plays to its end in a shown window, then the dashboard opens
        (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        for (wait in 1..300) {
            if (activity.navController?.currentDestination?.id == R.id.pharmacyDashboardFragment) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        idle(1000)
    }

    /** The windows shown: the activity's and those of its dialogs and sheets. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { global ->
        global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isAttachedToWindow }
    }

    /** Lets the app run for about [millis]: the main looper, its timers and the work in the background. */
    fun idle(millis: Long = 300) {
        repeat((millis / 20).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            layOut()
            Thread.sleep(5)
        }
    }

    /** Each window measured and laid out at the screen's size (lists place their rows), not drawn. */
    private fun layOut() {
        val metrics = activity.resources.displayMetrics
        for (window in windows()) {
            (window.parent as? ViewRootImpl)?.dispatchAppVisibility(false)
            window.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
            )
            window.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            views(window).filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
        }
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun fragments(list: List<Fragment> = activity.supportFragmentManager.fragments): List<Fragment> =
        list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** Waits until [find] gives something, letting the app run meanwhile. */
    fun <T : Any> until(what: String, find: () -> T?): T {
        repeat(150) {
            find()?.let { return it }
            idle(100)
        }
        throw AssertionError("$what did not come; shown: " + fragments().filter { it.view != null }.map { it.javaClass.simpleName })
    }

    /** The screen of type [T] once its view is made. */
    inline fun <reified T : Fragment> screen(): T =
        until(T::class.java.simpleName) { fragments().lastOrNull { it is T && it.view != null } as T? }

    /** The shown view, in any window, whose text is [text]. */
    fun withText(text: String): View = until("\"$text\"") {
        windows().flatMap { views(it) }.lastOrNull { it is TextView && it.text.toString() == text && it.isShown }
    }

    /** The binding of type [B] of a shown screen, sheet or row that holds a view for which [test] holds. */
    inline fun <reified B : ViewDataBinding> binding(crossinline test: (B) -> Boolean = { true }): B = until(B::class.java.simpleName) {
        windows().flatMap { views(it) }.lastOrNull { view ->
            view.isShown && DataBindingUtil.getBinding<ViewDataBinding>(view).let { it is B && test(it) }
        }?.let { DataBindingUtil.getBinding<B>(it) }
    }

    fun click(view: View) {
        check(view.performClick()) { "$view takes no click" }
        idle()
    }

    fun click(text: String) = click(withText(text))

    override fun close() {
        controller.close()
    }
}

/** The agent API and order server stand-ins of a test class, the app pointed at them. */
object StandIns {
    lateinit var agents: AgentServer
    lateinit var orders: OrderServer

    fun start() {
        agents = AgentServer(0)
        orders = OrderServer(0)
        System.setProperty("serverUrl", agents.url())
        System.setProperty("omsServerUrl", orders.url())
    }

    fun stop() {
        System.clearProperty("serverUrl")
        System.clearProperty("omsServerUrl")
        agents.stop()
        orders.stop()
    }
}
