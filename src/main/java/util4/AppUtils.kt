/*
 * Provides a set of Android helpers, most of them static members of the companion object, plus
 * three overrides that build a_2 values from a Fresco ImageRequest. The overrides differ only in
 * which request fields reach the result. The helpers cover coroutine scopes and their
 * cancellation, a sniff for text in a buffer, and a reflective system property lookup. They also
 * map integer codes to PorterDuff and BlendMode values, derive, combine and post to LiveData,
 * reduce drawables to a GradientDrawable, and copy arrays to add or remove entries. Each helper
 * stands alone and needs no call order.
 */
package util4

import android.content.Context
import android.content.res.TypedArray
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.ContextThemeWrapper

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import app.aadhaar.CombinedFlow
import app.events.ValueHolder
import logging.Logger
import reflection.ClassResolver
import registry.Registry

import buildinfo2.CombineFirstObserver
import buildinfo2.CombineSecondObserver
import buildinfo2.FunctionWrapper

import com.facebook.imagepipeline.request.ImageRequest

import io.sink.e_2
import c1.j_2
import app.customers.search.c0_2
import app.customers.search.j1_2
import gb0.f_2
import app.coroutines.internal.g_2
import app.coroutines.internal.v_2
import k8.a_2
import k8.d_2
import app.util4.c_2
import app.util4.i_2

import java.io.EOFException
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.ceil

@Suppress("ALL")
class AppUtils : i_2 {
    /**
     * Builds a c_2 from the string form of request.b and request.h, i and g, in that order; the
     * two slots that o fills from request.p are always null here, so p never affects the result.
     */
    override fun l(request: ImageRequest, callerContext: Any?): a_2 {
        return c_2(
            request.b.toString(),
            request.h,
            request.i,
            request.g,
            null,
            null,
            callerContext
        )
    }

    /**
     * Only the string form of request.b is used, so every other request field and callerContext
     * are ignored.
     */
    override fun n(request: ImageRequest, callerContext: Any?): a_2 {
        val uri = request.b
        return d_2(uri.toString())
    }

    override fun o(
        request: ImageRequest,
        callerContext: Any?
    ): a_2 {
        // Both stay null unless request.p is set; then o differs from l only in these two
        // arguments.
        var postprocessorCacheKey: a_2? = null
        var postprocessorName: String? = null
        val p = request.p
        if (p != null) {
            postprocessorCacheKey = p.b()
            // The runtime class name is taken, so two subclasses of the same declared type give
            // different names.
            postprocessorName = p.javaClass.name
        }
        return c_2(
            request.b.toString(),
            request.h,
            request.i,
            request.g,
            postprocessorCacheKey,
            postprocessorName,
            callerContext
        )
    }
    companion object {
        @JvmField
        var instance: AppUtils? = null
        @JvmField
        var initialized = false
        @JvmField
        var enabled = false
        @JvmField
        var sharedRegistry: Registry? = null

        @JvmStatic
        fun createScope(context: CoroutineContext): c0_2 {
            // A new element from iw.b_2.b is added only when the context has nothing under
            // j1_2.b_2.a, the same key that isScopeActive and cancelScope look up; an existing
            // element is left in place.
            val ctx = if (context[j1_2.b_2.a] != null) context else context + iw.b_2.b(null, 1, null)
            return g_2(ctx)
        }

        @JvmStatic
        fun e_2.isProbablyUtf8(): Boolean {
            try {
                val prefix = e_2()
                // At most 64 bytes are copied: a 10-byte buffer copies 10, and a 200-byte buffer
                // copies 64.
                val byteCount = b.coerceAtMost(64L)
                e(prefix, 0L, byteCount)
                // Only up to 16 code points are read, so a control character later in the 64-byte
                // prefix goes unseen. The loop also stops early once prefix.G() is true.
                for (i in 0 until 16) {
                    if (prefix.G()) {
                        break
                    }
                    val codePoint = prefix.C()
                    // NUL or U+0007 rejects the buffer, while tab, newline and carriage return
                    // pass because they count as whitespace.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (_: EOFException) {
                return false // Truncated UTF-8 sequence.
            }
        }

        @JvmStatic
        fun getSystemProperty(key: String?, defaultValue: String?): String? {
            // SystemProperties.get(String, String) is found and invoked by reflection. Any
            // Exception here is logged and turned into defaultValue, including a missing class or
            // method, a failed invoke or a non-String result failing the cast.
            return try {
                val sysPropClass = ClassResolver.resolve(null, "android.os.SystemProperties")
                val sysPropGet = sysPropClass.getMethod("get", String::class.java, String::class.java)
                sysPropGet.invoke(null, key, defaultValue) as String?
            } catch (e: Exception) {
                Logger.log("SystemProperties.get: $e")
                defaultValue
            }
        }

        @JvmStatic
        fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode {
            // Codes 0 to 12 and 14 to 17 map in order, and 13 is tested last and maps to MULTIPLY.
            // Any other code falls back to SRC_OVER, so 24, which toBlendMode maps to MULTIPLY,
            // gives SRC_OVER here.
            return when {
                j_2.a(blendMode, 0) -> PorterDuff.Mode.CLEAR
                j_2.a(blendMode, 1) -> PorterDuff.Mode.SRC
                j_2.a(blendMode, 2) -> PorterDuff.Mode.DST
                j_2.a(blendMode, 3) -> PorterDuff.Mode.SRC_OVER
                j_2.a(blendMode, 4) -> PorterDuff.Mode.DST_OVER
                j_2.a(blendMode, 5) -> PorterDuff.Mode.SRC_IN
                j_2.a(blendMode, 6) -> PorterDuff.Mode.DST_IN
                j_2.a(blendMode, 7) -> PorterDuff.Mode.SRC_OUT
                j_2.a(blendMode, 8) -> PorterDuff.Mode.DST_OUT
                j_2.a(blendMode, 9) -> PorterDuff.Mode.SRC_ATOP
                j_2.a(blendMode, 10) -> PorterDuff.Mode.DST_ATOP
                j_2.a(blendMode, 11) -> PorterDuff.Mode.XOR
                j_2.a(blendMode, 12) -> PorterDuff.Mode.ADD
                j_2.a(blendMode, 14) -> PorterDuff.Mode.SCREEN
                j_2.a(blendMode, 15) -> PorterDuff.Mode.OVERLAY
                j_2.a(blendMode, 16) -> PorterDuff.Mode.DARKEN
                j_2.a(blendMode, 17) -> PorterDuff.Mode.LIGHTEN
                j_2.a(blendMode, 13) -> PorterDuff.Mode.MULTIPLY
                else -> PorterDuff.Mode.SRC_OVER
            }
        }

        @JvmStatic
        fun isLowestBitSet(int: Int): Boolean = int and 1 != 0

        /**
         * 31 is added before multiplying, so hash 0 and other 7 give (0 + 31) * 31 + 7 = 968;
         * larger values wrap on Int overflow.
         */
        @JvmStatic
        fun combineHash(hash: Int, other: Int): Int = (hash + 31) * 31 + other

        @JvmStatic
        fun toBlendMode(blendMode: Int): BlendMode {
            // Codes 0 to 28 map in order, with 13 giving MODULATE and 24 giving MULTIPLY; anything
            // else gives SRC_OVER. BlendMode exists only from API 29.
            return when {
                j_2.a(blendMode, 0) -> BlendMode.CLEAR
                j_2.a(blendMode, 1) -> BlendMode.SRC
                j_2.a(blendMode, 2) -> BlendMode.DST
                j_2.a(blendMode, 3) -> BlendMode.SRC_OVER
                j_2.a(blendMode, 4) -> BlendMode.DST_OVER
                j_2.a(blendMode, 5) -> BlendMode.SRC_IN
                j_2.a(blendMode, 6) -> BlendMode.DST_IN
                j_2.a(blendMode, 7) -> BlendMode.SRC_OUT
                j_2.a(blendMode, 8) -> BlendMode.DST_OUT
                j_2.a(blendMode, 9) -> BlendMode.SRC_ATOP
                j_2.a(blendMode, 10) -> BlendMode.DST_ATOP
                j_2.a(blendMode, 11) -> BlendMode.XOR
                j_2.a(blendMode, 12) -> BlendMode.PLUS
                j_2.a(blendMode, 13) -> BlendMode.MODULATE
                j_2.a(blendMode, 14) -> BlendMode.SCREEN
                j_2.a(blendMode, 15) -> BlendMode.OVERLAY
                j_2.a(blendMode, 16) -> BlendMode.DARKEN
                j_2.a(blendMode, 17) -> BlendMode.LIGHTEN
                j_2.a(blendMode, 18) -> BlendMode.COLOR_DODGE
                j_2.a(blendMode, 19) -> BlendMode.COLOR_BURN
                j_2.a(blendMode, 20) -> BlendMode.HARD_LIGHT
                j_2.a(blendMode, 21) -> BlendMode.SOFT_LIGHT
                j_2.a(blendMode, 22) -> BlendMode.DIFFERENCE
                j_2.a(blendMode, 23) -> BlendMode.EXCLUSION
                j_2.a(blendMode, 24) -> BlendMode.MULTIPLY
                j_2.a(blendMode, 25) -> BlendMode.HUE
                j_2.a(blendMode, 26) -> BlendMode.SATURATION
                j_2.a(blendMode, 27) -> BlendMode.COLOR
                j_2.a(blendMode, 28) -> BlendMode.LUMINOSITY
                else -> BlendMode.SRC_OVER
            }
        }

        @JvmStatic
        infix fun TypedArray.hasIndexThenResId(value: Int): Int {
            // A missing attribute throws instead of returning a default. A defined value that is
            // not a resource reference still yields 0 from getResourceId.
            if (!hasValue(value)) {
                throw IllegalArgumentException("Attribute not defined in set.")
            }
            return getResourceId(value, 0)
        }

        @JvmStatic
        fun LiveData<Any?>.map(body: (Any?) -> Any?): LiveData<Any?> =
            Transformations.map(this, FunctionWrapper(body))

        @JvmStatic
        fun Drawable.toGradientDrawable(): GradientDrawable = when (this) {
            is GradientDrawable -> this
            is ColorDrawable -> GradientDrawable().also { it.setColor(color) }
            is InsetDrawable -> drawable?.let { innerDrawable ->
                if (innerDrawable is RippleDrawable) {
                    // A ripple wrapped in an inset contributes only its first layer, which is then
                    // unwrapped recursively.
                    innerDrawable.getDrawable(0).toGradientDrawable()
                } else {
                    innerDrawable.toGradientDrawable()
                }
            } ?: throw RuntimeException("Error reading background... Use a shape or a color in xml!")
            is StateListDrawable -> if (current !is GradientDrawable) throw RuntimeException("Error reading background... Use a shape or a color in xml!") else
                current as GradientDrawable
            is LayerDrawable -> getDrawable(0).toGradientDrawable()
            else -> throw RuntimeException("Error reading background... Use a shape or a color in xml!")
        }

        @JvmStatic
        fun MutableLiveData<Any?>.postEvent(newValue: Any?) {
            // postValue hands the value to the main thread later, so when several posts arrive
            // before dispatch, only the last ValueHolder is delivered.
            postValue(ValueHolder(newValue))
        }

        @JvmStatic
        suspend fun runInCoroutine(neededCode: Function2<Any?, Any?, Any?>): Any? =
            suspendCoroutineUninterceptedOrReturn { c: Continuation<Any?> ->
                val coroutine = v_2<Any?>(c.context, c)
                pw.a_2.j(coroutine, coroutine, neededCode)
            }

        @JvmStatic
        fun <T> MutableLiveData<T>.setValueIfChanged(newValue: T) {
            // The check uses equals, so an equal but distinct object does not notify observers.
            // The setter must run on the main thread.
            if (value != newValue) value = newValue
        }

        /**
         * Adds [observer] to the lifecycle of this context, unwrapping theme wrappers until a
         * [LifecycleOwner] is found.
         */
        @JvmStatic
        fun Context.addLifecycleObserver(observer: LifecycleObserver) {
            // A context that is both a LifecycleOwner and a ContextThemeWrapper registers on its
            // own lifecycle, because that branch comes first. Wrappers and n.c_2 instances recurse
            // through baseContext, and any other context is silently ignored since there is no
            // else branch.
            when (this) {
                is LifecycleOwner -> lifecycle.addObserver(observer)
                is ContextThemeWrapper -> baseContext.addLifecycleObserver(observer)
                is n.c_2 -> baseContext.addLifecycleObserver(observer)
            }
        }

        /**
         * A scope whose context has no element under j1_2.b_2.a reports true, so a scope without
         * that element always counts as active.
         */
        @JvmStatic
        fun c0_2.isScopeActive(): Boolean = U()[j1_2.b_2.a]?.e() ?: true

        /** Cancels the job of this scope with the given cause. */
        @JvmStatic
        fun c0_2.cancelScope(cause: CancellationException?, flags: Int) {
            // Unlike isScopeActive, a missing element is an error here: error() throws
            // IllegalStateException naming the scope.
            val job = U()[j1_2.b_2.a] ?: error("Scope cannot be cancelled because it does not have a job: $this")
            job.b(cause)
        }

        @JvmStatic
        fun Float.ceilToInt(): Int = ceil(this).toInt()

        @JvmStatic
        fun combineLiveData(
            firstSource: LiveData<Any?>,
            secondSource: LiveData<Any?>,
            combiner: Function2<Any?, Any?, Any?>
        ): LiveData<Any?> {
            // The mediator observes both sources only while it has active observers. Passing the
            // same LiveData as both sources makes the second addSource throw, because that source
            // is already added with a different observer.
            val mediatorLiveData = MediatorLiveData<Any?>()
            // Each source gets its own observer, which is also handed the other source, the
            // mediator and the combiner.
            mediatorLiveData.addSource(firstSource, CombineFirstObserver(secondSource, mediatorLiveData, combiner))
            mediatorLiveData.addSource(secondSource, CombineSecondObserver(firstSource, mediatorLiveData, combiner))
            return mediatorLiveData
        }

        @JvmStatic
        fun combineFlows(
            flow1: f_2<Any?>,
            flow2: f_2<Any?>,
            flow3: f_2<Any?>,
            flow4: f_2<Any?>,
            flow5: f_2<Any?>,
            flow6: f_2<Any?>,
            flow7: f_2<Any?>,
            transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
        ): f_2<Any?> =
            CombinedFlow(arrayOf(flow1, flow2, flow3, flow4, flow5, flow6, flow7), transform)

        /**
         * Removes a key-value pair from an array of objects alternating between keys and values
         *
         * @param idx the first index in the array that starts the key-value pair
         */
        @JvmStatic
        inline fun Array<Any?>.removePairAt(idx: Int): Array<Any?> =
            arrayOfNulls<Any?>(size - 2).also {
                // Copies everything before idx, then moves the tail after the pair left by two.
                // For [k0, v0, k1, v1, k2, v2] with idx 2 the result is [k0, v0, k2, v2]. An array
                // smaller than 2 or an idx past size - 2 throws.
                copyInto(it, 0, 0, idx)
                copyInto(it, idx, idx + 2, size)
            }

        /**
         * Adds a key-value pair to an array of objects alternating between keys and values
         *
         * @param idx the first index in the array that starts the key-value pair
         * @param key the value to be added to [idx]
         * @param value the value to be added to [idx] + 1
         */
        @JvmStatic
        inline fun Array<Any?>.insertPair(idx: Int, key: Any?, value: Any?): Array<Any?> =
            arrayOfNulls<Any?>(size + 2).also {
                // The head up to idx stays put and the tail moves right by two, leaving slots idx
                // and idx + 1 for the pair. For [k0, v0] with idx 0 the result is [key, value, k0,
                // v0].
                copyInto(it, 0, 0, idx)
                copyInto(it, idx + 2, idx, size)
                it[idx] = key
                it[idx + 1] = value
            }

        @JvmStatic
        inline fun Array<Any?>.removeAt(idx: Int): Array<Any?> =
            arrayOfNulls<Any?>(size - 1).also {
                // For [a, b, c] with idx 1 the result is [a, c]. An empty array throws because the
                // new size would be -1.
                copyInto(it, 0, 0, idx)
                copyInto(it, idx, idx + 1, size)
            }
    }
}
