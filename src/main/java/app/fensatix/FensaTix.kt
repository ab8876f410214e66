/*
 * Holds a global switch and a weakly held set of objects given to reportCrash. While the switch is
 * on, each reported object is remembered, and the throwable is forwarded only when FensaTixConfig
 * also allows it.
 */
package app.fensatix

import androidx.compose.ui.platform.s_2
import app.core.FensaTixConfig
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {

    @JvmField
    var enabled = false

    /**
     * Backed by a WeakHashMap, so an entry disappears once its object is otherwise unreachable,
     * and isReported then returns false; membership uses equals and hashCode.
     */
    @JvmField
    val reportedObjects: MutableSet<Any?> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun reportCrash(e: Throwable, obj: Any) {
        if (!enabled) {
            return
        }
        // The object is recorded even when FensaTixConfig is off; only the forwarding below
        // depends on it.
        reportedObjects.add(obj)
        if (FensaTixConfig.isEnabled()) {
            s_2.d(e)
            InstrumentData(e, InstrumentData.Type.FensaTix, null).c()
        }
    }

    @JvmStatic
    fun isReported(obj: Any?): Boolean {
        return reportedObjects.contains(obj)
    }
}
