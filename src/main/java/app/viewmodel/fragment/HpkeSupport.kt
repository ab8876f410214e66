/*
 * Maps a Profile's numeric AEAD, KDF and KEM identifiers to implementations, and throws
 * IllegalArgumentException for any other identifier. Also provides hex encoding and little-endian
 * 32-bit packing. poly1305Mac computes a one-shot Poly1305 tag in 26-bit limbs, using readUint32LE
 * to split the key and each block and writeUint32LE to write the 16-byte tag. No state is kept
 * between calls.
 */
package app.viewmodel.fragment

import aead.ChaCha20Poly1305Aead
import app.auth.model.Aead
import app.auth.model.GcmAead
import app.auth.model.HkdfKdf
import app.auth.model.Profile
import java.util.Arrays
import kem.DhKem

/**
 * Returns the lowercase hexadecimal encoding of the given bytes.
 */
fun toHex(bytes: ByteArray): String {
    val hexArray = "0123456789abcdef".toCharArray()
    val hexChars = CharArray(bytes.size * 2)
    for (j in bytes.indices) {
        // Masking undoes sign extension: byte -81 gives v=175, which is written as 'a' (175 ushr 4
        // = 10) then 'f' (175 and 15).
        val v = bytes[j].toInt() and 0xFF
        hexChars[j * 2] = hexArray[v ushr 4]
        hexChars[j * 2 + 1] = hexArray[v and 0x0F]
    }
    return String(hexChars)
}

/** Returns an AEAD implementation of the given Profile instance.  */
fun aeadFor(profile: Profile): Aead {
    when (profile.aeadId()) {
        3 -> return GcmAead(16)
        4 -> return GcmAead(32)
        5 -> return ChaCha20Poly1305Aead()
        else -> throw IllegalArgumentException("Unrecognized HPKE AEAD identifier")
    }
}

/** Reads a 32-bit little-endian unsigned integer from `bytes` at `offset`. */
fun readUint32LE(bytes: ByteArray, offset: Int): Long {
    var result = (bytes[offset].toInt() and 0xFF)
    result = result or ((bytes[offset + 1].toInt() and 0xFF) shl 8)
    result = result or ((bytes[offset + 2].toInt() and 0xFF) shl 16)
    result = result or ((bytes[offset + 3].toInt() and 0xFF) shl 24)
    // If byte offset+3 is 0x80 or more, the Int is negative and toLong sign-extends it, so this
    // mask restores the unsigned value; for example, 00 00 00 80 reads as 2147483648.
    return result.toLong() and 0xFFFFFFFFL
}

/** Writes a single 32-bit little-endian integer to `bytes` at `offset`. */
fun writeUint32LE(
    bytes: ByteArray, value: Long, offset: Int
) {
    var value = value
    // Only the low four bytes are written, least significant first; for example, 0x04030201
    // becomes 01 02 03 04.
    for (i in 0..3) {
        bytes[offset + i] = (value and 0xFF).toByte()
        value = value shr 8
    }
}

/** Computes the Poly1305 tag of `message` under the 32-byte `key`. */
fun poly1305Mac(key: ByteArray, message: ByteArray): ByteArray {
    // Key bytes 0..15 form r, read through overlapping windows at offsets 0, 3, 6, 9 and 12; the
    // shifts below align each window to the 26-bit limb at bit 26*i.
    var t0 = readUint32LE(key, 0)
    var t1 = readUint32LE(key, 3)
    var t2 = readUint32LE(key, 6)
    var t3 = readUint32LE(key, 9)
    var t4 = readUint32LE(key, 12)

    val r0 = t0 and 0x3ffffffL
    val r1 = (t1 shr 2) and 0x3ffff03L
    val r2 = (t2 shr 4) and 0x3ffc0ffL
    val r3 = (t3 shr 6) and 0x3f03fffL
    val r4 = (t4 shr 8) and 0x00fffffL

    // 2^130 is congruent to 5 modulo 2^130-5, so limb products at or past bit 130 fold back
    // multiplied by 5.
    val s1 = r1 * 5
    val s2 = r2 * 5
    val s3 = r3 * 5
    val s4 = r4 * 5

    var h0: Long = 0
    var h1: Long = 0
    var h2: Long = 0
    var h3: Long = 0
    var h4: Long = 0

    val block = ByteArray(17)
    var messageOffset = 0
    while (messageOffset < message.size) {
        val blockSize = Math.min(16, message.size - messageOffset)
        System.arraycopy(message, messageOffset, block, 0, blockSize)
        block[blockSize] = 1
        // The buffer is reused, so a short block must be zero-filled after its 1 byte; otherwise
        // bytes from the previous block would leak into the sum.
        if (blockSize != 16) {
            Arrays.fill(block, blockSize + 1, 17, 0.toByte())
        }
        messageOffset += 16

        t0 = readUint32LE(block, 0)
        t1 = readUint32LE(block, 3)
        t2 = readUint32LE(block, 6)
        t3 = readUint32LE(block, 9)
        t4 = readUint32LE(block, 12)

        h0 += t0 and 0x3ffffffL
        h1 += (t1 shr 2) and 0x3ffffffL
        h2 += (t2 shr 4) and 0x3ffffffL
        h3 += (t3 shr 6) and 0x3ffffffL
        // block[16] is bit 128 of the block number, which is bit 24 of limb 4, so only a full
        // block adds 2^128.
        h4 += (t4 shr 8) and 0x3ffffffL or (block[16].toLong() shl 24)

        //                                h4 h3 h2 h1 h0
        //                              X r4 r3 r2 r1 r0
        //                           * 5a4 5a3 5a2 5a1
        //                              ----------------
        //                                p4 p3 p2 p1 p0
        //                         +  p3 p2 p1 p0  0
        //                      +  p2 p1 p0  0  0
        //                   +  p1 p0  0  0  0
        //                +  p0  0  0  0  0
        //                ----------------------------------
        //                                m4 m3 m2 m1 m0
        val m0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1
        val m1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2
        val m2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3
        val m3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4
        val m4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0

        // Each product is below 2^56, so the five-term sums fit in a Long; the carries bring every
        // limb back to 26 bits.
        var c = m0 shr 26
        h0 = m0 and 0x3ffffffL
        var m = m1 + c
        c = m shr 26
        h1 = m and 0x3ffffffL
        m = m2 + c
        c = m shr 26
        h2 = m and 0x3ffffffL
        m = m3 + c
        c = m shr 26
        h3 = m and 0x3ffffffL
        m = m4 + c
        c = m shr 26
        h4 = m and 0x3ffffffL
        // The carry out of limb 4 counts multiples of 2^130, so it re-enters limb 0 multiplied by
        // 5.
        h0 += c * 5
        c = h0 shr 26
        h0 = h0 and 0x3ffffffL
        h1 += c
    }

    // An empty message skips the loop, leaving h zero, so the tag equals key bytes 16..31.
    var c = h0 shr 26
    h0 = h0 and 0x3ffffffL
    h1 += c
    c = h1 shr 26
    h1 = h1 and 0x3ffffffL
    h2 += c
    c = h2 shr 26
    h2 = h2 and 0x3ffffffL
    h3 += c
    c = h3 shr 26
    h3 = h3 and 0x3ffffffL
    h4 += c
    c = h4 shr 26
    h4 = h4 and 0x3ffffffL
    h0 += c * 5
    c = h0 shr 26
    h0 = h0 and 0x3ffffffL
    h1 += c

    // g is h minus 2^130-5; g4 goes negative exactly when h is already below that value.
    var g0 = h0 + 5
    c = g0 shr 26
    g0 = g0 and 0x3ffffffL
    var g1 = h1 + c
    c = g1 shr 26
    g1 = g1 and 0x3ffffffL
    var g2 = h2 + c
    c = g2 shr 26
    g2 = g2 and 0x3ffffffL
    var g3 = h3 + c
    c = g3 shr 26
    g3 = g3 and 0x3ffffffL
    val g4 = h4 + c - (1 shl 26)

    // select h when g went negative, else g
    val mask = g4 shr 63
    // mask is all ones when g4 is negative and zero otherwise.
    val notMask = mask.inv()
    h0 = (h0 and mask) or (g0 and notMask)
    h1 = (h1 and mask) or (g1 and notMask)
    h2 = (h2 and mask) or (g2 and notMask)
    h3 = (h3 and mask) or (g3 and notMask)
    h4 = (h4 and mask) or (g4 and notMask)

    // The limbs are repacked as bits 0..31, 32..63, 64..95 and 96..127, and key bytes 16..31 are
    // added with carries; the carry above bit 128 is dropped.
    var sum = readUint32LE(key, 16) + ((h0 or (h1 shl 26)) and 0xffffffffL)
    val out0 = sum and 0xffffffffL
    sum = readUint32LE(key, 20) + (((h1 shr 6) or (h2 shl 20)) and 0xffffffffL) + (sum shr 32)
    val out1 = sum and 0xffffffffL
    sum = readUint32LE(key, 24) + (((h3 shl 14) or (h2 shr 12)) and 0xffffffffL) + (sum shr 32)
    val out2 = sum and 0xffffffffL
    sum = (((h3 shr 18) or (h4 shl 8)) and 0xffffffffL) + readUint32LE(key, 28) + (sum shr 32)
    val out3 = sum and 0xffffffffL
    val digest = ByteArray(16)
    writeUint32LE(digest, out0.toLong(), 0)
    writeUint32LE(digest, out1.toLong(), 4)
    writeUint32LE(digest, out2.toLong(), 8)
    writeUint32LE(digest, out3.toLong(), 12)
    return digest
}

/** Returns a KDF implementation of the given Profile instance.  */
fun kdfFor(profile: Profile?): HkdfKdf {
    // A null profile throws NullPointerException here.
    if (profile!!.kdfId() == 3) {
        return HkdfKdf()
    } else {
        throw IllegalArgumentException("Unrecognized HPKE KDF identifier")
    }
}

/**
 * Returns a KEM implementation of the given Profile instance.
 */
fun kemFor(profile: Profile?): DhKem {
    if (profile!!.kemId() == 3) {
        return DhKem(HkdfKdf())
    } else {
        throw IllegalArgumentException("Unrecognized HPKE KEM identifier")
    }
}
