/*
 * Turns a ByteString into printable escaped text, decides whether an algorithm's compatibility
 * value is allowed under the FipsConfig FIPS-only setting, and fills "%s" markers in a template
 * with arguments. The FIPS decision probes Conscrypt by reflection only when FIPS-only mode is on
 * and the value is not 1. lenientFormat first turns every argument into a string, then does the
 * substitution.
 */
package app.paging

import app.auth.model.ByteString
import app.auth.model.FipsConfig
import java.util.logging.Level
import java.util.logging.Logger

// ───────────────────────── Byte string escaping ─────────────────────────

fun ByteString.escapeBytes(): String {
    val builder = StringBuilder(size())
    for (offset in 0 until size()) {
        // byteAt gives a signed byte, so bytes 128..255 arrive as negative ints, miss the 32..126
        // range and take the octal branch; the masks there remove the sign extension, so -1
        // becomes \377 and 0 becomes \000.
        when (val byteVal = byteAt(offset).toInt()) {
            '\\'.code -> builder.append("\\\\")
            '\''.code -> builder.append("\\'")
            '"'.code -> builder.append("\\\"")
            '\n'.code -> builder.append("\\n")
            '\t'.code -> builder.append("\\t")
            '\r'.code -> builder.append("\\r")
            '\u000b'.code -> builder.append("\\v")
            7 -> builder.append("\\a")
            '\b'.code -> builder.append("\\b")
            '\u000c'.code -> builder.append("\\f")
            in 32..126 -> builder.append(byteVal.toChar())
            // Anything else is written as a three-digit octal escape.
            else -> builder
                .append('\\')
                .append((((byteVal ushr 6) and 3) + '0'.code).toChar())
                .append((((byteVal ushr 3) and 7) + '0'.code).toChar())
                .append(((byteVal and 7) + '0'.code).toChar())
        }
    }
    return builder.toString()
}

// A compatibility value of 1 marks an algorithm that is never allowed in FIPS-only mode; any
// other value is allowed there only when Conscrypt uses a FIPS BoringSSL build.
fun isFipsCompatible(compatibility: Int): Boolean {
  // When FIPS-only mode is off, any value other than 1 returns true without probing Conscrypt;
  // when it is on, the probe decides.
  if (compatibility - 1 != 0) {
    if (FipsConfig.fipsOnly()) {
      if (!isConscryptBoringSslFipsBuild()) {
        return false
      }
    }
    return true
  }
  return !FipsConfig.fipsOnly()
}

// Checks at runtime whether the current Conscrypt is linked against a FIPS BoringSSL module.
private fun isConscryptBoringSslFipsBuild(): Boolean {
  try {
    // The class and method are looked up by name at runtime, so a missing Conscrypt, or one
    // without this method, throws here and lands in the catch.
    val conscryptClass = Class.forName("org.conscrypt.Conscrypt")
    val method = conscryptClass.getMethod("isBoringSslFIPSBuild")
    return method.invoke(/* obj= */ null) as Boolean
  } catch (e: Exception) {
    // Any failure, including a non-Boolean result failing the cast, is logged at INFO and reported
    // as not a FIPS build.
    FipsConfig.logger.logp(
      Level.INFO,
      "com.google.crypto.tink.config.internal.TinkFipsUtil",
      "checkConscryptIsAvailableAndUsesFipsBoringSsl",
      "Conscrypt is not available or does not support checking for FIPS build."
    )
    return false
  }
}

@Suppress("UNCHECKED_CAST")
internal fun lenientFormat(template: String, vararg args: Any?): String {
    // The first pass overwrites each array slot with its string form: null becomes "null", and a
    // throwing toString is logged at WARNING and replaced by a marker built from the class name
    // and identity hash.
    for (i in args.indices) {
        var arg = args[i]
        if (arg == null) {
            arg = "null"
        } else {
            arg = try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString: String = arg.javaClass.name +
                                            '@' +
                                            Integer.toHexString(
                                                System.identityHashCode(
                                                    arg
                                                )
                                            )
                val str2 =
                        "Exception during lenientFormat for $objectToString"
                val logger = Logger.getLogger("com.google.common.base.Strings")
                val level = Level.WARNING
                val sourceClassName = "com.google.common.base.Strings"
                val sourceName = "lenientToString"

                logger.logp(level, sourceClassName, sourceName, str2, e)
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }
        (args as Array<Any?>)[i] = arg
    }
    val builder = StringBuilder(template.length + 16 * args.size)
    var templateStart = 0
    var i = 0
    // Each "%s" takes the next argument in order, and the loop stops when either runs out, so
    // extra markers stay literal: ("%s-%s", 1) gives "1-%s".
    while (i < args.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(args[i])
        templateStart = placeholderStart + 2
        i++
    }
    builder.append(template, templateStart, template.length)
    // Arguments left after the last marker go in brackets: ("a %s", 1, 2, 3) gives "a 1 [2, 3]".
    if (i < args.size) {
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}
