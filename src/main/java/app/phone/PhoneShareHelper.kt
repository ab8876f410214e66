/*
 * Bundles three unrelated jobs: adding native library directories to a class loader by reflection,
 * packing characters into two-byte codewords by triplets, and launching dial and share intents.
 * For encoding, b pulls characters from the mj.c_2 context and turns each into values below 40 via
 * encodeChar, recomputing the output length after every character. At the end of input it backs
 * out values that do not complete a triplet, and finishEncoding then writes each full triplet
 * through encodePair and appends 254 where its branch conditions call for it. installDexFiles
 * updates nativeLibraryDirectories first and nativeLibraryPathElements second, each under the same
 * lock.
 */
package app.phone

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import androidx.compose.material.f6_2
import androidx.emoji2.text.AppHelpers
import bb0.q_2
import com.google.android.play.core.assetpacks.i0_2
import com.google.android.play.core.internal.bo_2
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import app.auth.model.sa_2
import oblanex.b0_2
import oblanex.f0_2
import oblanex.n_2
import oblanex.s_2
import nd.c5_2
import animation.engine.i_2

class PhoneShareHelper : f0_2, n_2, mj.b_2 {

    /**
     * Ignores its argument and, unlike the no-argument constructor, does not read c5_2.f.
     */
    constructor(source: i_2?)

    constructor() {
        // Reading the static field initializes c5_2
        val ignored = c5_2.f
    }

    companion object {

        @JvmStatic
        fun installDexFiles(
            loader: ClassLoader,
            dexFilesToInstall: Set<File>,
            pathElementMaker: s_2
        ) {
            // This class object is the monitor for both synchronized blocks, so two calls of this
            // method cannot update either field at the same time.
            val dexLock = pf.e_2::class.java
            if (dexFilesToInstall.isEmpty()) {
                return
            }
            // Holds the parent directory of each given file; the set drops duplicates when several
            // files share one directory.
            val nativeLibDirsToInstall: MutableSet<File?> = HashSet()
            for (apk in dexFilesToInstall) {
                nativeLibDirsToInstall.add(apk.parentFile)
            }
            val helper: Any? = com.google.gson.internal.d_2.a(loader)
            val nativeDirectoriesField = AppHelpers.f(
                helper,
                "nativeLibraryDirectories",
                MutableList::class.java
            )
            synchronized(dexLock) {
                val allNativeLibDirs = ArrayList<File?>(nativeDirectoriesField.a() as Collection<File?>)
                // Only directories that are not registered yet are appended
                nativeLibDirsToInstall.removeAll(allNativeLibDirs)
                allNativeLibDirs.addAll(nativeLibDirsToInstall)
                nativeDirectoriesField.b(allNativeLibDirs)
            }
            val exceptions = ArrayList<IOException>()
            // After removeAll, the set holds only directories that were not registered before, so
            // path elements are made just for those.
            val nativeLibraryPathElements: Array<Any?> = pathElementMaker.a(
                helper, ArrayList(nativeLibDirsToInstall), exceptions)
            // Each collected IOException is passed with one new bo_2 to b0_2.a.j and that bo_2 is
            // thrown. By then nativeLibraryDirectories already holds the new directories, while
            // nativeLibraryPathElements is left untouched.
            if (!exceptions.isEmpty()) {
                val boException = bo_2("Error in makePathElements")
                val size = exceptions.size
                for (i in 0 until size) {
                    val cause = exceptions[i]
                    b0_2.a.j(boException, cause)
                }
                throw boException
            }
            synchronized(dexLock) {
                val nativeLibraryPathElementsField = AppHelpers.d(
                    helper,
                    "nativeLibraryPathElements"
                )
                val nativeLibraryPathArrayField = sa_2(
                    helper,
                    nativeLibraryPathElementsField,
                    Any::class.java,
                    null
                )
                // The new elements are spread into a list and handed to d of the wrapper built
                // around nativeLibraryPathElements.
                nativeLibraryPathArrayField.d(
                    Arrays.asList<Any?>(
                        *nativeLibraryPathElements
                    )
                )
            }
        }

        @JvmStatic
        fun extractDexFromZip(
            loader: ClassLoader,
            zipFile: File,
            libraryPath: File,
            filePrefixString: Boolean
        ): Boolean {
            // Forwards to com.google.gson.internal.d_2.e with fresh f6_2 and d8.k_2 objects and
            // the "zip" tag, returning its result unchanged.
            return com.google.gson.internal.d_2.e(
                loader, zipFile, libraryPath, filePrefixString,
                f6_2(), "zip",
                d8.k_2()
            )
        }

        // Packs three buffered values into two codewords
        @JvmStatic
        fun encodePair(encoderContext: mj.c_2, buffer: StringBuilder) {
            // Needs at least three values in buffer; every caller loops only while the length is
            // at least 3.
            val c1 = buffer[0].code
            val c2 = buffer[1].code
            val c3 = buffer[2].code
            // Every value from encodeChar is below 40, so v stays within 1..64000 and both bytes
            // stay below 256. Values 14, 4, 3 give 22400 + 160 + 3 + 1 = 22564, written as 88 and
            // 36.
            val v = 1600 * c1 + 40 * c2 + c3 + 1
            val cu = (v / 256).toChar()
            val cl = (v % 256).toChar()
            val str = String(charArrayOf(cu, cl))
            encoderContext.e.append(str)
            buffer.delete(0, 3)
        }
    }

    override fun a(): Any? {
        // Returns a new i0_2 on every call.
        return i0_2()
    }

    override fun b(encoderContext: mj.c_2) {
        val buffer = StringBuilder()
        // Each pass takes the next character, advances f past it, and appends its values to
        // buffer.
        while (encoderContext.d()) {
            val c = encoderContext.b()
            encoderContext.f += 1

            var newMode = encodeChar(c, buffer)

            // Two codewords per complete triplet: a buffer of 7 values counts 4, leaving the
            // dangling value uncounted.
            val pads = (buffer.length / 3) shl 1
            var remaining = encoderContext.a() + pads

            encoderContext.f(remaining)
            remaining = encoderContext.h.b - remaining

            if (!encoderContext.d()) {
                // Step back over characters that do not fill a complete triplet
                val dummy = StringBuilder()

                // Only when two values dangle and remaining is anything but 2 is the last
                // character undone, once.
                if (buffer.length % 3 == 2 && (remaining < 2 || remaining > 2)) {
                    newMode = retryEncodeChar(encoderContext, buffer, dummy, newMode)
                }
                // A single dangling value is undone character by character, each retry returning
                // the count of the character before it. This continues until the length is no
                // longer 1 modulo 3, or stops early once remaining is 1 with a count of 3 or less.
                while (buffer.length % 3 == 1 && (newMode <= 3 && remaining != 1 || newMode > 3)) {
                    newMode = retryEncodeChar(encoderContext, buffer, dummy, newMode)
                }
                break
            }
            // At a triplet boundary, if r10.d_2.H with the context's a, f and the minimum length 1
            // returns anything else, g is reset to 0 and the loop ends.
            if (buffer.length % 3 == 0) {
                if (r10.d_2.H(encoderContext.a, encoderContext.f, getMinimumLength()) != getMinimumLength()) {
                    encoderContext.g = 0
                    break
                }
            }
        }
        // Runs after either exit from the loop, so buffered values are flushed before returning.
        finishEncoding(encoderContext, buffer)
    }

    override fun c(loader: ClassLoader, files: Set<File>) {
        // Uses a new l1.d_2 as the path element maker.
        installDexFiles(
            loader, files,
            l1.d_2()
        )
    }

    /**
     * Removes the last prevToRemove values from buffer and steps f back by one. It then re-encodes
     * the character now read into the throwaway dummy only to learn its value count, and clears h.
     * That count becomes the next removal size in b's loop.
     */
    fun retryEncodeChar(encoderContext: mj.c_2, buffer: StringBuilder, dummy: StringBuilder, prevToRemove: Int): Int {
        val pos = buffer.length
        buffer.delete(pos - prevToRemove, pos)
        encoderContext.f -= 1
        val c = encoderContext.b()
        val temp = encodeChar(c, dummy)
        encoderContext.h = null
        return temp
    }

    // Appends the values for one character and returns how many were appended
    fun encodeChar(c: Char, sb: StringBuilder): Int {

        // Examples: ' ' gives 3, '5' gives 9, 'A' gives 14, '!' gives 1 then 0, 'a' gives 2 then
        // 1, and a control code is stored raw after a 0.
        when (c) {
            ' ' -> {
                sb.append('\u0003')
                return 1
            }
            in '0'..'9' -> {
                sb.append((c.code - 48 + 4).toChar())
                return 1
            }
            in 'A'..'Z' -> {
                sb.append((c.code - 65 + 14).toChar())
                return 1
            }
            in Char(0)..Char(31) -> {
                sb.append(Char(0))
                sb.append(c)
                return 2
            }
            in Char(33)..Char(47) -> {
                sb.append('\u0001')
                sb.append((c.code - 33).toChar())
                return 2
            }
            in Char(58)..Char(64) -> {
                sb.append('\u0001')
                sb.append((c.code - 58 + 15).toChar())
                return 2
            }
            in Char(91)..Char(95) -> {
                sb.append('\u0001')
                sb.append((c.code - 91 + 22).toChar())
                return 2
            }
            in Char(96)..Char(127) -> {
                sb.append('\u0002')
                sb.append((c.code - 96).toChar())
                return 2
            }
        }
        if (c < Char(128)) {
            throw IllegalArgumentException("Illegal character: $c")
        }
        // Codes from 128 up get the prefix 1, 30 and are encoded again after subtracting 128,
        // adding 2 to the count. For example, 233 yields 1, 30 and then 105 as 2, 9, returning 4;
        // larger codes repeat the prefix.
        sb.append("\u0001\u001e")
        return encodeChar(c - 128, sb) + 2
    }

    fun isDialablePhoneNumber(phoneNumber: String): Boolean {
        // Any string for which q_2.m holds is refused before the per-character check.
        if (q_2.m(phoneNumber)) {
            return false
        }

        for (char in phoneNumber) {
            // Every character must be one PhoneNumberUtils.isDialable accepts, such as digits,
            // '*', '#' and '+'; a single space or dash rejects the whole number.
            if (!PhoneNumberUtils.isDialable(char)) {
                return false
            }
        }

        return true
    }

    fun dialNumber(context: Context, phoneNumber: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL).apply {
            // Uri.encode escapes characters such as '#' and '+' so they reach the dialer as part
            // of the number; ACTION_DIAL only pre-fills the dialer and places no call.
            data = Uri.parse("tel:" + Uri.encode(phoneNumber))
        }
        // Throws ActivityNotFoundException if no app handles the intent.
        context.startActivity(dialIntent)
    }

    fun shareText(context: Context, content: String) {
        // The chooser shows the app picker titled "Share via" on each call instead of going to a
        // default handler.
        val shareIntent = Intent.createChooser(
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, content)
            }, "Share via"
        )
        context.startActivity(shareIntent)
    }

    fun finishEncoding(encoderContext: mj.c_2, buffer: StringBuilder) {
        // Recomputes the output length as b does: two codewords per complete triplet of buffered
        // values.
        val pads = (buffer.length / 3) shl 1
        val padRemainder = buffer.length % 3
        var remaining = encoderContext.a() + pads
        encoderContext.f(remaining)
        remaining = encoderContext.h.b - remaining

        // Two dangling values are completed with a 0 to form one last triplet; 254 follows only
        // while encoderContext.d() holds.
        if (padRemainder == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                encodePair(encoderContext, buffer)
            }
            if (encoderContext.d()) {
                encoderContext.e.append('\u00fe')
            }
        } else if (remaining == 1 && padRemainder == 1) {
            while (buffer.length >= 3) {

                encodePair(encoderContext, buffer)
            }
            if (encoderContext.d()) {
                encoderContext.e.append('\u00fe')
            }

            encoderContext.f -= 1
        } else if (padRemainder == 0) {
            while (buffer.length >= 3) {

                encodePair(encoderContext, buffer)
            }
            if (remaining > 0 || encoderContext.d()) {
                encoderContext.e.append('\u00fe')
            }
        } else {
            throw IllegalStateException("Unexpected case. Please report!")
        }
        // Reached by every branch that does not throw.
        encoderContext.g = 0
    }

    override fun d(
        loader: ClassLoader,
        zipFile: File,
        libraryPath: File,
        filePrefixString: Boolean
    ): Boolean {
        return extractDexFromZip(loader, zipFile, libraryPath, filePrefixString)
    }

    /**
     * Fixed at 1; b compares the result of r10.d_2.H against it.
     */
    fun getMinimumLength(): Int {
        return 1
    }
}
