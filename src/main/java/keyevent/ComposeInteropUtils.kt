/*
 * Companion helpers read fields of key events and copy map state between Bundles. Map state lives
 * in a Bundle nested under one fixed key, and the getter and setter set the class loader on both
 * the outer and nested Bundle before use. encodeMessage appends a block of characters, with an
 * optional length header and each character scrambled by position, to an EncoderContext.
 * makePathElements forwards a reflective call through AppHelpers.
 */
package keyevent

import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.platform.c1_2
import androidx.emoji2.text.AppHelpers

import app.auth.model.CharStringBuilders
import app.bodytag.util.BodyTagUtils
import app.phone.PhoneShareHelper
import oblanex.FileDeleter
import encoding.Encoder
import encoding.EncoderContext
import input.ComposableLambdas
import androidx.compose.ui.Modifier
import ui.density.Density
import ui.density.DensityImpl
import ui.layout.AlignmentLineOffset

import java.io.File

open class ComposeInteropUtils : FileDeleter, Encoder {

    companion object {
        val companion: PhoneShareHelper = PhoneShareHelper(null)

        val unitDensity: Density =
            DensityImpl(1.0f, 1.0f)

        // Bundle Key
        private const val MAP_STATE_BUNDLE_KEY = "map_state"

        fun toKey(event: KeyEvent): Key = ComposableLambdas.keyOf(event.keyCode)

        /**
         * Maps ACTION_DOWN to 2, ACTION_UP to 1, and every other action, such as ACTION_MULTIPLE,
         * to 0.
         */
        fun keyEventTypeOf(event: KeyEvent): Int {
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        fun isCtrlPressed(event: KeyEvent): Boolean {
            return event.isCtrlPressed
        }

        fun isShiftPressed(event: KeyEvent): Boolean {
            return event.isShiftPressed
        }

        fun padToAlignmentLine(
            modifier: Modifier,
            alignmentLine: AlignmentLine,
            before: Float = Float.NaN,
            after: Float = Float.NaN
        ): Modifier {
            return modifier.then(
                AlignmentLineOffset(
                    alignmentLine,
                    before,
                    after,
                    c1_2.a_5,
                    null
                )
            )
        }

        /**
         * Returns null when there is no nested map-state Bundle or it holds no Parcelable under
         * key. The class loader must be set so that custom Parcelable classes can be unmarshalled.
         */
        fun getMapStateParcelable(bundle: Bundle, key: String): Parcelable? {
            bundle.classLoader = ComposeInteropUtils::class.java.classLoader
            val mapState = bundle.getBundle(MAP_STATE_BUNDLE_KEY) ?: return null
            mapState.classLoader = ComposeInteropUtils::class.java.classLoader
            return mapState.getParcelable(key)
        }

        /**
         * A null source or target makes this a no-op. Each entry is copied only when present, so
         * keys absent from source never overwrite target.
         */
        fun copyMapStateOptions(source: Bundle?, target: Bundle?) {
            if (source == null || target == null) return
            val mapOptions = getMapStateParcelable(source, "MapOptions")
            if (mapOptions != null) {
                putMapStateParcelable(target, "MapOptions", mapOptions)
            }
            val streetViewOptions =
                getMapStateParcelable(source, "StreetViewPanoramaOptions")
            if (streetViewOptions != null) {
                putMapStateParcelable(target, "StreetViewPanoramaOptions", streetViewOptions)
            }
            val camera = getMapStateParcelable(source, "camera")
            if (camera != null) {
                putMapStateParcelable(target, "camera", camera)
            }
            // Unlike the three Parcelables, position and the ambient flag are read from the top
            // level of source, not from the nested Bundle.
            if (source.containsKey("position")) {
                target.putString("position", source.getString("position"))
            }
            if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                target.putBoolean(
                    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    source.getBoolean(
                        "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                        false
                    )
                )
            }
        }

        fun putMapStateParcelable(bundle: Bundle, key: String, parcelable: Parcelable) {
            bundle.classLoader = ComposeInteropUtils::class.java.classLoader
            val mapState =
                bundle.getBundle(MAP_STATE_BUNDLE_KEY) ?: Bundle()
            mapState.classLoader = ComposeInteropUtils::class.java.classLoader
            mapState.putParcelable(key, parcelable)
            bundle.putBundle(MAP_STATE_BUNDLE_KEY, mapState)
        }
    }

    override fun encodeMessage(encoder: EncoderContext) {
        // Index 0 is a placeholder for the length header, which is why len below subtracts one.
        val sb = CharStringBuilders.of('\u0000')
        while (encoder.hasMoreCharacters()) {
            sb.append(encoder.getCurrentChar())
            encoder.pos++
            if (BodyTagUtils.findBestBreakPoint(encoder.message, encoder.pos, 5) != 5) {
                encoder.newEncoding = 0
                break
            }
        }
        val len: Int = sb.length - 1
        val currentSize = encoder.getCodewordCount() + len + 1
        encoder.updateSymbolInfo(currentSize)
        val isMoreMessages: Boolean = encoder.symbolInfo.dataCapacity - currentSize > 0
        // The header is written only when characters remain or the symbol has spare capacity;
        // otherwise slot 0 keeps its initial character.
        if (encoder.hasMoreCharacters() || isMoreMessages) {
            if (len <= 249) {
                sb.setCharAt(0, len.toChar())
            } else if (len <= 1555) {
                // Two-character header: len 300 gives 300/250+249 = 250 at index 0 and 300%250 =
                // 50 at index 1, while the upper limit of 1555 gives 255 and 55.
                sb.setCharAt(0, (len / 250 + 249).toChar())
                sb.insert(1, (len % 250).toChar()) // if we have a large message
            } else {
                throw IllegalStateException("Message length not in valid ranges: $len")
            }
        }
        val charArr = sb.toString().toCharArray()
        for (c in charArr) {
            // Each character is scrambled with a value that depends on its output position.
            val ch = (149 * (encoder.getCodewordCount() + 1) % 255)
            val ch2 = (ch + 1) + c.code
            // With a codeword count of 0 and c = 200: ch = 149, ch2 = 150 + 200 = 350, stored as
            // 350 - 256 = 94. The header characters are scrambled too.
            val ch3 = (if (ch2 <= 255) ch2 else ch2 - 256).toChar()
            encoder.codewords.append(ch3)
        }
    }

    override fun makePathElements(
        pathList: Any?,
        files: List<*>?,
        suppressedExceptions: List<*>?
    ): Array<Any?>? {
        // The result is cast with as, so null passes through, but a non-null value that is not an
        // array throws ClassCastException.
        return AppHelpers.c(
            pathList, "makePathElements", Array<Any>::class.java,
            List::class.java, files,
            File::class.java, null,
            List::class.java, suppressedExceptions
        ) as Array<Any?>?
    }
}
