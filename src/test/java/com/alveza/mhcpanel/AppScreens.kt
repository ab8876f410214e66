package com.alveza.mhcpanel

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.binding.LoginSelectionBindingBase
import app.followup.AuthManager
import app.patient.data.AppPreference
import app.binding.PinEntryBinding
import app.databinding5.HomeFragmentBinding
import app.databinding6.SelectLanguageBindingBase
import backend.AgentServer
import backend.DataServer
import backend.OrderServer
import com.alveza.mhcpanel.common_ui.language.SelectLanguageActivity
import com.alveza.mhcpanel.common_ui.language.SelectLanguageFragment
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import com.alveza.mhcpanel.ui.MainActivity
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import com.alveza.mhcpanel.ui.splash.SplashFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import followup.FollowupInitializer
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock

/**
 * The app from MainActivity as an agent sees it, driven as the agent does: views clicked and typed
 * into, each window laid out at the screen's size and never drawn (../shared/SCREEN-TESTS.md), its views checked to stand apart.
 */
class AppScreens private constructor(val controller: ActivityController<MainActivity>?, private val started: MainActivity) : AutoCloseable {

    /** The app's activity: the one the app made again where it recreated it (a language chosen on another screen). */
    val activity: MainActivity get() = controller?.get() ?: started

    /** The screens of an activity that the caller started. */
    constructor(activity: MainActivity) : this(null, activity)

    /** The app started as a device does: its window shown until the splash's animation has played. */
    constructor(controller: ActivityController<MainActivity>) : this(controller, controller.get()) {
        (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        for (wait in 1..300) {
            if (fragments().none { it is SplashFragment && !it.splashViewModel.started }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /**
     * The app started for a new agent signed in against [agents] ([approved] by the back office), on the pharmacy
     * dashboard; [beforeStart] runs once the agent is on the server, before the app starts.
     */
    constructor(agents: AgentServer, phone: String, approved: Boolean = false, beforeStart: () -> Unit = {}) : this(startSignedIn(agents, phone, approved, beforeStart)) {
        waitFor("the dashboard") { activity.navController?.currentDestination?.id == R.id.pharmacyDashboardFragment }
        idle(1000)
        allowNotifications()
    }

    /** The agent allows the notifications that the dashboard's dialog asks for at its start, where it shows, as its window stands over the dashboard. */
    fun allowNotifications() {
        val allow = activity.getString(R.string.notification_permission_allow)
        val button = shownText(allow) ?: return
        // granted at the system's prompt, which the tap then finds answered
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        click(button)
    }

    /** The windows shown: the activity's and those of its dialogs and sheets. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { global ->
        global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isAttachedToWindow }
    }

    /**
     * Lets the app run for about [millis]: the main looper's tasks as they fall due, a bounded number
     * at each step (an endless animation or rebinding can't hold it), and the work in the background.
     */
    fun idle(millis: Long = 300) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((millis / 20).toInt().coerceAtLeast(1)) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
            var tasks = 0
            while (!looper.isIdle && tasks++ < 1000) looper.runOneTask()
            // what the screens' models wrote to Compose state outside a composition reaches it
            Snapshot.sendApplyNotifications()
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
            // a scroll that runs as the screen is drawn (a pager's page change) goes on, as the drawing pass asks each view
            views(window).filter { it.isShown }.forEach { it.computeScroll() }
            views(window).filterIsInstance<RootForTest>().forEach { it.measureAndLayoutForTest() }
            assertApart(window)
        }
    }

    /**
     * Fails where two views of [window] that show text or take clicks, neither holding the other, cover one another
     * on the screen. Hidden views, those clipped out of their scrolling parent or of the screen, and empty ones don't
     * count, nor those under an opaque layout drawn over them (a screen added over another), a snackbar, which floats
     * over the screen a moment, a backdrop that fills the window (a sheet's outside), a bare view that draws nothing and
     * takes the taps of what it lies on (the sign-in number field's), the platform's own views (a date picker's header),
     * or the parts of one text field.
     */
    private fun assertApart(window: View) {
        val screen = Rect(0, 0, window.width, window.height)
        val all = views(window).filter { it.isShown && generateSequence(it) { view -> view.parent as? View }.all { view -> view.alpha > 0 } }
            .mapNotNull { view -> Rect().takeIf { view.getGlobalVisibleRect(it) && it.intersect(screen) }?.let { view to it } }
        val opaque = all.withIndex().filter { (_, shown) -> shown.first is ViewGroup && shown.first.background?.opacity == PixelFormat.OPAQUE }
        fun covered(index: Int) = opaque.any { (at, cover) ->
            at > index && cover.second.contains(all[index].second) && generateSequence(cover.first.parent) { it.parent }.none { it === all[index].first }
        }
        val shown = all.filterIndexed { index, (view, rect) ->
            (view.isClickable || view is EditText || (view is TextView && view.text.isNotBlank())) && (view is TextView || rect != screen) &&
                (view.javaClass != View::class.java || view.background != null) &&
                generateSequence(view) { it.parent as? View }.none { it is FadingSnackBar || it is Snackbar.SnackbarLayout } &&
                runCatching { view.resources.getResourcePackageName(view.id) }.getOrNull() != "android" && !covered(index)
        }
        fun field(view: View) = generateSequence(view) { it.parent as? View }.firstOrNull { it is TextInputLayout }
        for ((i, one) in shown.withIndex()) for (other in shown.drop(i + 1)) {
            if (Rect.intersects(one.second, other.second) && generateSequence(other.first.parent) { it.parent }.none { it === one.first } &&
                (field(one.first) == null || field(one.first) !== field(other.first))) {
                throw AssertionError("${describe(one.first)} and ${describe(other.first)} overlap on the screen")
            }
        }
    }

    /** A view by its id (or its field in the binding that holds it), its text, and the binding and screen that hold it. */
    private fun describe(view: View): String {
        val holders = generateSequence(view) { it.parent as? View }.toList()
        val binding = holders.firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
            ?: generateSequence<Class<*>>(binding?.javaClass) { it.superclass.takeIf { type -> type != ViewDataBinding::class.java } }
                .flatMap { it.declaredFields.asSequence() }.firstOrNull { it.isAccessible = true; it.get(binding) === view }?.name
            ?: view.javaClass.simpleName
        val screen = runCatching { FragmentManager.findFragment<Fragment>(view).javaClass.simpleName }.getOrNull()
            ?: (view.rootView.layoutParams as? WindowManager.LayoutParams)?.title
        return "$name${(view as? TextView)?.text?.let { " \"$it\"" } ?: ""} (${listOfNotNull(binding?.javaClass?.simpleName, screen).joinToString(", ")})"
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
        throw AssertionError("$what did not come; shown: " + fragments().filter { it.view != null }.map { it.javaClass.simpleName } +
            windows().flatMap { views(it) }.filter { it is TextView && it.isShown }.map { (it as TextView).text } + nodes().map { it.text() })
    }

    /** Waits until [done] holds, letting the app run meanwhile. */
    fun waitFor(what: String, done: () -> Boolean) {
        until(what) { done().takeIf { it } }
    }

    /** The shown screen of type [T], once it has its view. */
    inline fun <reified T : Fragment> screen(): T =
        until(T::class.java.simpleName) { fragments().lastOrNull { it is T && it.isResumed && it.view != null } as T? }

    fun <B : ViewDataBinding> bindingOf(fragment: Fragment): B = DataBindingUtil.getBinding(fragment.requireView())!!

    /** The shown view, in any window, whose text is [text]. */
    fun withText(text: String): View = until("\"$text\"") { shownText(text) }

    /** The shown view, in any window, whose text is [text], where one shows now. */
    fun shownText(text: String): View? =
        windows().flatMap { views(it) }.lastOrNull { it is TextView && it.text.toString() == text && it.isShown }

    /** The visible texts under [view]. */
    fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else (listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList()))

    /** The binding of type [B] of a shown screen, sheet or row that holds a view for which [test] holds. */
    inline fun <reified B : ViewDataBinding> binding(crossinline test: (B) -> Boolean = { true }): B = until(B::class.java.simpleName) {
        windows().flatMap { views(it) }.lastOrNull { view ->
            view.isShown && DataBindingUtil.getBinding<ViewDataBinding>(view).let { it is B && test(it) }
        }?.let { DataBindingUtil.getBinding<B>(it) }
    }

    /** The Compose nodes shown, merged as the agent sees them. */
    fun nodes(): List<SemanticsNode> = windows().flatMap { views(it) }.filter { it.isShown }.filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ")

    /** The shown Compose control (a button, a card, a row) that shows the text or description [text]. */
    fun control(text: String): SemanticsNode = until("\"$text\"") {
        nodes().filter { text in it.texts() }
            .mapNotNull { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            .lastOrNull()
    }

    private fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty()

    /** Taps the Compose control that shows [text], once it is enabled. */
    fun tap(text: String) {
        waitFor("\"$text\" enabled") { SemanticsProperties.Disabled !in control(text).config }
        control(text).config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Taps the shown Compose control with no text of its own (an icon, a picture's card) that [pick] finds. */
    fun tap(pick: (SemanticsNode) -> Boolean) {
        until("the control") { nodes().lastOrNull { SemanticsActions.OnClick in it.config && pick(it) } }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Types [value] into the shown Compose text field, as the keyboard does. */
    fun type(value: String) {
        until("a text field") { nodes().lastOrNull { SemanticsActions.SetText in it.config } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    /** Types [value] into the shown Compose text field that shows [label] (its label or hint), as the keyboard does. */
    fun type(label: String, value: String) {
        until("the field \"$label\"") { nodes().lastOrNull { node -> SemanticsActions.SetText in node.config && labels(node).any { it.text == label } } }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The shown Compose node whose text or description is [text]. */
    fun node(text: String): SemanticsNode = until("\"$text\"") { nodes().lastOrNull { text in it.texts() } }

    /** The shown Compose node whose text or description is [text], the lists shown scrolled down half a screen at a time, as a finger swipes, until it shows. */
    fun scrollTo(text: String): SemanticsNode = until("\"$text\"") {
        nodes().lastOrNull { text in it.texts() }
            ?: null.also { nodes().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, it.size.height / 2f) } }
    }

    /** Drags the Compose control described as [description] to the far end of its window, as a finger swipes it. */
    fun swipe(description: String) {
        val (root, node) = until("\"$description\" to swipe") {
            windows().flatMap { views(it) }.filter { it.isShown }.filterIsInstance<RootForTest>().firstNotNullOfOrNull { root ->
                root.semanticsOwner.getAllSemanticsNodes(true).lastOrNull { description in it.texts() }?.let { root to it }
            }
        }
        val view = root as View
        val from = node.boundsInRoot.center
        val to = view.width - 1f
        val downTime = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) =
            view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, from.y, 0))
        send(MotionEvent.ACTION_DOWN, from.x)
        for (step in 1..10) {
            idle(20)
            send(MotionEvent.ACTION_MOVE, from.x + (to - from.x) * step / 10)
        }
        send(MotionEvent.ACTION_UP, to)
        idle(2000)
    }

    /** Touches [view] at its middle as a finger does, down and up. */
    fun touch(view: View) {
        assertTappable(view)
        val downTime = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, view.width / 2f, view.height / 2f, 0))
            idle(100)
        }
    }

    /** Taps the row [text] of the list shown, as a finger picks it. */
    fun choose(text: String) {
        val row = withText(text)
        val list = generateSequence(row) { it.parent as? View }.filterIsInstance<ListView>().first()
        list.performItemClick(row, list.getPositionForView(row), 0)
    }

    /** Opens the app's own [link] from the dashboard, as a card or a push does. */
    fun open(link: String) {
        fragments().filterIsInstance<PharmacyDashboardFragment>().single().sehatSathiNavigator.navigateUri(Uri.parse(link))
        idle()
    }

    /** Taps the dashboard's bottom navigation tab [id] (the id of the destination that it opens). */
    fun tab(id: Int) = click(until("the tab") { windows().flatMap { views(it) }.filterIsInstance<BottomNavigationView>().firstNotNullOfOrNull { it.findViewById(id) } })

    /**
     * Opens Home from its tab, back on Home itself where the tab kept screens open above it, and taps its card [title],
     * Home's list scrolled down until the card's title shows whole.
     */
    fun card(title: String) {
        tab(R.id.homeFragment)
        val host = fragments().filterIsInstance<NavHostFragment>().single { it.id == R.id.nav_host_fragment_pharmacy_dashboard || it.id == R.id.nav_host_fragment_distributor_dashboard }
        repeat(10) { if (host.navController.currentDestination?.id != R.id.homeFragment) activity.onBackPressedDispatcher.onBackPressed().also { idle() } }
        val list = bindingOf<HomeFragmentBinding>(screen<HomeFragment>()).list
        list.scrollToPosition(0)
        until("the card \"$title\"") {
            shownText(title)?.takeIf { text -> Rect().let { text.getGlobalVisibleRect(it) && it.height() == text.height } }
                ?: null.also { list.scrollBy(0, list.height / 2) }
        }
        click(title)
    }

    fun click(view: View) {
        until("$view shown and enabled") { view.takeIf { it.isShown && it.isEnabled } }
        assertTappable(view)
        view.performClick()
        idle()
    }

    /**
     * Brings [view] onto the screen as a finger does (the sheets that hold it dragged open, its scrolling parents
     * scrolled to it), then fails where a finger can't tap it: it has no size, lies outside its window, or another
     * view, of its window or of a window over it, takes the touch at its middle.
     */
    private fun assertTappable(view: View) {
        generateSequence(view) { it.parent as? View }.mapNotNull { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior }
            .filterIsInstance<BottomSheetBehavior<*>>().filter { it.state != BottomSheetBehavior.STATE_EXPANDED }
            .onEach { it.state = BottomSheetBehavior.STATE_EXPANDED }.count().let { if (it > 0) idle() }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle(100)
        val dp = view.resources.displayMetrics.density
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val window = view.rootView
        val shown = Rect()
        fun holds(outer: View, inner: View) = generateSequence(inner) { it.parent as? View }.any { it === outer }
        val problem = when {
            view.width == 0 || view.height == 0 -> "it is ${(view.width / dp).toInt()}dp wide and ${(view.height / dp).toInt()}dp tall"
            !view.getGlobalVisibleRect(shown) || !shown.intersect(0, 0, window.width, window.height) ->
                "it lies at ${(at[1] / dp).toInt()}-${((at[1] + view.height) / dp).toInt()}dp from the top and " +
                    "${(at[0] / dp).toInt()}-${((at[0] + view.width) / dp).toInt()}dp from the left, outside its window, " +
                    "${(window.width / dp).toInt()}x${(window.height / dp).toInt()}dp, and nothing scrolls it in"
            // a window over the view's takes each touch within it, on a control of its own or not
            else -> windows().dropWhile { it !== window }.asReversed().firstNotNullOfOrNull { over ->
                touched(over, shown.centerX(), shown.centerY()) ?: over.takeIf {
                    it !== window && (it.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0
                }
            }?.takeIf { !holds(view, it) && !holds(it, view) }?.let { "${describe(it)} takes the touch at ${(shown.centerY() / dp).toInt()}dp from the top" }
        }
        if (problem != null) throw AssertionError("A finger can't tap ${describe(view)}: $problem")
    }

    /** The view under [root] that a touch at [x], [y] on the screen reaches first and that takes it, as Android hands a touch on. */
    fun touched(root: View, x: Int, y: Int): View? {
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        if (!root.isShown || x < at[0] || y < at[1] || x >= at[0] + root.width || y >= at[1] + root.height) return null
        val children = (root as? ViewGroup)?.let { group -> (0 until group.childCount).map { group.getChildAt(it) }.sortedBy { it.z } }.orEmpty()
        return children.asReversed().firstNotNullOfOrNull { touched(it, x, y) } ?: root.takeIf { it.isClickable || it.isLongClickable }
    }

    /** Clicks the shown text [text], or the row or card around it that takes the click. */
    fun click(text: String) {
        var view = withText(text)
        while (!view.isClickable && view.parent is View) view = view.parent as View
        click(view)
    }

    /** Answers the app that a screen started for a result (the gallery, the cropper) as that app does: done, with [result]. */
    /** The agent lets the app read the gallery. */
    fun grantGallery() = shadowOf(activity.application)
        .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

    fun answer(result: Intent) {
        val started = until("an app started for a result") { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        idle()
    }

    /** A picture that the agent has, as another app hands it out: a file behind the app's FileProvider. */
    fun picture(name: String, bytes: ByteArray): Uri =
        FileProvider.getUriForFile(activity, "com.alveza.mhcpanel.provider", File(activity.filesDir, name).apply { writeBytes(bytes) })

    /**
     * The first launch's language screen, which the splash opens for a signed-out agent: a tap on [hindi] or English.
     * The app started here goes behind the screen and comes back to the front with its result, as on a device.
     */
    fun chooseLanguage(hindi: Boolean) {
        val request = until("the language screen") { shadowOf(activity).nextStartedActivityForResult }
        controller?.pause()?.stop()
        Robolectric.buildActivity(SelectLanguageActivity::class.java, request.intent).setup().use { picker ->
            val screen = fragments(picker.get().supportFragmentManager.fragments).filterIsInstance<SelectLanguageFragment>().single()
            val binding = DataBindingUtil.getBinding<SelectLanguageBindingBase>(screen.requireView())!!
            (if (hindi) binding.secondCheckBox else binding.firstCheckBox).performClick()
            assertTrue(picker.get().isFinishing)
            controller?.restart()
            shadowOf(activity).receiveResult(request.intent, shadowOf(picker.get()).resultCode, null)
            controller?.resume()
        }
        idle()
    }

    /** Types [phone] on the sign-in screen and goes on to its OTP, which the server sent. */
    fun enterNumber(phone: String) {
        val signIn = bindingOf<LoginSelectionBindingBase>(screen<LoginSelectionFragment>())
        signIn.loadingView.performClick()
        signIn.mobileNumberInput.setText(phone)
        waitFor("the next button") { signIn.nextButton.isEnabled }
        signIn.nextButton.performClick()
    }

    /** Types the OTP that [server] sent to [phone] and verifies it. */
    fun enterOtp(server: AgentServer, phone: String) {
        val otpScreen = screen<LordeNixVerificationFragment>()
        waitFor("the OTP") { otpScreen.otpViewModel.profileExist != null }
        val otp = bindingOf<PinEntryBinding>(otpScreen)
        otp.pinView.setText(server.otpSentTo(phone))
        waitFor("the verify button") { otp.actionButton.isEnabled }
        otp.actionButton.performClick()
    }

    override fun close() {
        controller?.close()
        // what the closed screens left to Compose's process-wide dispatcher runs now, not in a later test
        idle()
    }
}

private fun startSignedIn(agents: AgentServer, phone: String, approved: Boolean, beforeStart: () -> Unit): ActivityController<MainActivity> {
    val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    signInNewAgent(agents, LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory, phone)
    if (approved) {
        agents.approveAgent(phone)
        // test-only: the agent has seen the verification animation that Home opens once after the approval
        @Suppress("UNCHECKED_CAST")
        (AgentServer::class.java.getDeclaredField("agents").apply { isAccessible = true }.get(agents) as Map<String, JsonObject>)[phone]!!
            .addProperty("aprLAPlayed", true)
    }
    beforeStart()
    freshComposeDispatchers()
    freshLegacyState()
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/** Starts the app as a device does, from the launcher or the link in [intent], and runs [steps] on its screens. */
fun startApp(intent: Intent? = null, steps: AppScreens.() -> Unit) {
    freshComposeDispatchers()
    AppScreens(Robolectric.buildActivity(MainActivity::class.java, intent).setup()).use { it.steps() }
}

/**
 * The legacy patient screens' preferences and request queue (AppPreference, AuthManager, with whether it has
 * signed in) are one for the process, made by the first app that started in it; Robolectric starts a new app
 * for each test, with its own preferences, so each start makes them anew for it.
 */
fun freshLegacyState() {
    AppPreference.instance = null
    AuthManager.instance = null
    FollowupInitializer.setup(RuntimeEnvironment.getApplication())
}

/**
 * Compose runs its main-thread work (recomposition, effects, the observer that hands state changes
 * to them) on one dispatcher for the whole process, which keeps the Choreographer it started with
 * and a flag for the dispatch it has posted, while Robolectric gives each test a new Choreographer
 * and an emptied looper (robolectric#9043): the frames and the dispatch that an earlier test left
 * pending are gone and it would wait for them forever, so no screen would change. Each start points
 * it at this test's Choreographer and posts its queue anew.
 */
fun freshComposeDispatchers() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (holder in listOf(main, main.frameClock)) {
        holder.javaClass.getDeclaredField("choreographer").apply { isAccessible = true }.set(holder, Choreographer.getInstance())
    }
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
    }
    main.dispatch(EmptyCoroutineContext, Runnable {})
}

/** The agent API, order server and records server stand-ins of a test class, the app pointed at them. */
object StandIns {
    lateinit var agents: AgentServer
    lateinit var orders: OrderServer
    lateinit var data: DataServer

    fun start() {
        agents = AgentServer(0)
        orders = OrderServer(0)
        data = DataServer(0, agents)
        System.setProperty("serverUrl", agents.url())
        System.setProperty("omsServerUrl", orders.url())
        System.setProperty("dataServerUrl", data.url())
    }

    fun stop() {
        System.clearProperty("serverUrl")
        System.clearProperty("omsServerUrl")
        System.clearProperty("dataServerUrl")
        agents.stop()
        orders.stop()
        data.stop()
    }

    /** Test-only: the stand-in funds a wallet only through a real recharge; this puts [rupees] in [phone]'s, or in every signed-up agent's. */
    fun fundWallets(rupees: Int, phone: String? = null) {
        (phone?.let(::listOf) ?: stored("agents").keys).forEach { stored("walletBalances")[it] = rupees }
    }

    /** What [phone]'s wallet holds on the stand-in. */
    fun walletOf(phone: String) = stored("walletBalances")[phone] as Int? ?: 0

    /** Test-only: a map that the agent API stand-in keeps, read by reflection. */
    @Suppress("UNCHECKED_CAST")
    fun stored(field: String) = AgentServer::class.java.getDeclaredField(field).apply { isAccessible = true }.get(agents) as MutableMap<String, Any>
}
