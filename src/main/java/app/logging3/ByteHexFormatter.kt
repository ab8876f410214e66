/*
 * Formats a byte as two lowercase hex digits, e.g. 10 becomes "0a".
 */
package app.logging3

internal val ByteHexFormatter: (Byte) -> String = {
    "%02x".format(it)
}
