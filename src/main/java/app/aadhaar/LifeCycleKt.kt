/*
 * Runs a caller-supplied callback for each lifecycle event of the current LocalLifecycleOwner, and
 * by default each callback logs at error level. An observer built around a remembered state holder
 * is attached to the lifecycle, and a keyed effect runs the callback that matches that holder's
 * value.
 */
package app.aadhaar

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle

@Composable
fun OnLifecycleEvent(tag: String = "ComposeLifeCycleState",
                     onCreate: () -> Unit = { Log.e(tag, "Lifecycle.Event.ON_CREATE ") },
                     onStart: () -> Unit = { Log.e(tag, "Lifecycle.Event.ON_START ") },
                     onResume: () -> Unit = { Log.e(tag, "Lifecycle.Event.ON_RESUME ") },
                     onPause: () -> Unit = { Log.e(tag, "Lifecycle.Event.ON_PAUSE ") },
                     onStop: () -> Unit = { Log.e(tag, "Lifecycle.Event.ON_STOP ") },
                     onDestroy: () -> Unit = { Log.e(tag, "Lifecycle.Event.ON_DESTROY ") },
                     onAny: () -> Unit = { Log.e(tag, "Lifecycle.Event.ON_ANY ") }
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Starts as ON_ANY, so onAny runs once on first composition before any real event arrives. It
    // is remembered so it survives recomposition.
    val eventHandler = remember {
        mutableStateOf(
            Lifecycle.Event.ON_ANY)
    }

    // Keyed on the lifecycle, so if the owner changes, the old observer is removed and a new one
    // is added.
    DisposableEffect(lifecycle) {
        val observer = EventStateObserver(eventHandler)

        lifecycle.addObserver(observer)
        // Detaches the observer when this leaves composition, so the lifecycle stops referencing
        // it and its state.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Runs the callback matching the latest observed lifecycle event.
    LaunchedEffect(eventHandler.value) {
            // Because the effect is keyed on the value, setting the same event twice in a row does
            // not run its callback again.
            when (eventHandler.value) {
                Lifecycle.Event.ON_CREATE -> {
                    onCreate()
                }
                Lifecycle.Event.ON_START -> {
                    onStart()
                }
                Lifecycle.Event.ON_RESUME -> {
                    onResume()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    onPause()
                }
                Lifecycle.Event.ON_STOP -> {
                    onStop()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    onDestroy()
                }
                Lifecycle.Event.ON_ANY -> {
                    onAny()
                }
            }
        }
    }
