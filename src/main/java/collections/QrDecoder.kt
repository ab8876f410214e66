package collections

import barcode.BitMatrix
import barcode.BitSource
import barcode.DecoderResult
import client.ApiClient
import com.google.android.play.core.assetpacks.t1_2
import com.google.android.play.core.assetpacks.v1_2
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.common.CharacterSetECI
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.google.zxing.qrcode.decoder.BitMatrixParser
import com.google.zxing.qrcode.decoder.DataBlock
import com.google.zxing.qrcode.decoder.DecodedBitStreamParser
import com.google.zxing.qrcode.decoder.Mode
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData
import com.google.zxing.qrcode.decoder.Version
import ecc.ReedSolomonDecoder
import galois.GenericGF
import io.grpc.internal.c1_2
import patterns.TextPattern
import provider.Provider
import splitting.MatchIterator
import splitting.SplitStrategy
import splitting.Splitter
import status.ReadyCheck
import values.ValueSource
import java.util.concurrent.atomic.AtomicLong

/**
 * Each method casts mManager to the type it needs, so calling a method that does not match the
 * backing object throws ClassCastException.
 */
class QrDecoder : ReadyCheck, SplitStrategy, ValueSource, Provider, c1_2 {
    @JvmField
    var mManager: Any?

    constructor(manager: Any?) {
        mManager = manager
    }

    /**
     * Creates the backing object selected by kind.
     */
    constructor(kind: Int) {
        // Kind 8 backs the error-correction methods, 11 backs c, and any unlisted kind gives the
        // map read by getFloatValue.
        mManager = when (kind) {
            8 -> ReedSolomonDecoder(GenericGF.QR_CODE_FIELD_256)
            10 -> HashSet<Any?>()
            11 -> AtomicLong()
            else -> HashMap<Any?, Any?>()
        }
    }

    /**
     * @return an iterator over the parts of toSplit between the matches of the backing pattern
     */
    override fun iterate(
        splitter: Splitter,
        toSplit: CharSequence
    ): Iterator<String> {
        return MatchIterator(splitter, toSplit, (mManager as TextPattern).matcher(toSplit))
    }

    /**
     * @return boolean of whether manager is ready
     */
    override fun isReady(): Boolean {
        return (mManager as ApiClient).isReady
    }

    /**
     * Adds diff to the running total.
     * @param diff amount to add
     */
    override fun c(diff: Long) {
        (mManager as AtomicLong).getAndAdd(diff)
    }

    /**
     * Correct errors for the given bytes in-place.
     * @param codewordBytes contains both data and error correction codewords
     * @param numDataCodewords number of data codewords at the start of codewordBytes
     * @throws ChecksumException if errors cannot be corrected
     */
    @Throws(ChecksumException::class)
    fun correctErrors(
        codewordBytes: ByteArray?,
        numDataCodewords: Int
    ) {
        val codewordsInts = IntArray(codewordBytes!!.size)
        for (i in codewordBytes.indices) {
            // Masking turns signed bytes into 0..255, e.g. byte -1 becomes 255 rather than -1.
            codewordsInts[i] = codewordBytes[i].toInt() and 0xFF
        }
        // The error-correction count is total minus data, e.g. 26 codewords with 16 data gives 10.
        try {
            (mManager as ReedSolomonDecoder).decode(codewordsInts, codewordBytes.size - numDataCodewords)
        } catch (ignored: ReedSolomonException) {
            // Reported as ChecksumException so callers only see the declared exception type.
            throw ChecksumException.getChecksumInstance()
        }

        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (i in 0 until numDataCodewords) {
            // toByte keeps the low 8 bits, undoing the mask above.
            codewordBytes[i] = codewordsInts[i].toByte()
        }
    }

    /**
     * Reads, error-corrects and decodes the QR Code data read by parser.
     *
     * @param parser source of version, format information and codewords
     * @param hints decoding hints
     * @return the decoded data
     * @throws FormatException if the data cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    @Throws(FormatException::class, ChecksumException::class)
    fun decodeMatrix(
        parser: BitMatrixParser?,
        hints: Map<*, *>?
    ): DecoderResult {
        val version: Version = parser!!.readVersion()
        val ecLevel = parser.readFormatInformation().errorCorrectionLevel

        // Read codewords
        val codewords: ByteArray = parser.readCodewords()
        // Separate into data blocks
        if (codewords.size != version.totalCodewords) {
            // Thrown before the try below, so it reaches the caller as IllegalArgumentException,
            // not FormatException.
            throw IllegalArgumentException()
        }
        // The block layout depends on the error-correction level, indexed by its ordinal.
        val ecBlocks = version.ecBlocks[ecLevel.ordinal]
        val blockGroups = ecBlocks.blocks
        var totalBlocks = 0
        for (group in blockGroups) {
            totalBlocks += group.count
        }
        val dataBlocks = arrayOfNulls<DataBlock>(totalBlocks)
        var numResultBlocks = 0
        for (group in blockGroups) {
            var i = 0
            while (i < group.count) {
                val numDataCodewords = group.dataCodewords
                val numBlockCodewords = ecBlocks.ecCodewordsPerBlock + numDataCodewords
                // Each block holds its data codewords followed by the shared number of
                // error-correction codewords.
                dataBlocks[numResultBlocks] = DataBlock(numDataCodewords, ByteArray(numBlockCodewords))
                i++
                numResultBlocks++
            }
        }

        // The first blocks are the shorter ones; find where the longer blocks start
        val shorterBlocksTotalCodewords = dataBlocks[0]!!.codewords.size
        // Scans back to the last short block; with sizes 67, 67, 68, 68 it stops at index 1 and
        // the increment gives 2. With equal sizes it gives totalBlocks, so no block is treated as
        // longer.
        var longerBlocksStartAt = totalBlocks - 1
        while (longerBlocksStartAt >= 0 &&
            dataBlocks[longerBlocksStartAt]!!.codewords.size != shorterBlocksTotalCodewords
        ) {
            longerBlocksStartAt--
        }
        longerBlocksStartAt++

        // Data bytes are interleaved across all blocks
        val shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecBlocks.ecCodewordsPerBlock
        var rawCodewordsOffset = 0
        // Interleaved round-robin: byte i of every block comes before byte i + 1 of any block.
        for (i in 0 until shorterBlocksNumDataCodewords) {
            for (j in 0 until numResultBlocks) {
                dataBlocks[j]!!.codewords[i] = codewords[rawCodewordsOffset++]
            }
        }
        // The longer blocks hold one extra data byte
        for (j in longerBlocksStartAt until numResultBlocks) {
            dataBlocks[j]!!.codewords[shorterBlocksNumDataCodewords] = codewords[rawCodewordsOffset++]
        }
        // Error-correction bytes follow, shifted by one in the longer blocks
        val max = dataBlocks[0]!!.codewords.size
        // max is the short block length; in longer blocks the extra data byte pushes each
        // error-correction byte one slot further.
        for (i in shorterBlocksNumDataCodewords until max) {
            for (j in 0 until numResultBlocks) {
                val iOffset = if (j < longerBlocksStartAt) i else i + 1
                dataBlocks[j]!!.codewords[iOffset] = codewords[rawCodewordsOffset++]
            }
        }

        // Count total number of data bytes
        var totalBytes = 0
        for (dataBlock in dataBlocks) {
            totalBytes += dataBlock!!.numDataCodewords
        }
        val resultBytes = ByteArray(totalBytes)
        var resultOffset = 0

        // Error-correct and copy data blocks together into a stream of bytes
        for (dataBlock in dataBlocks) {
            val codewordBytes: ByteArray = dataBlock!!.codewords
            val numDataCodewords: Int = dataBlock.numDataCodewords
            // Correction rewrites the data bytes in place, so it must run before they are copied
            // out.
            correctErrors(codewordBytes, numDataCodewords)
            for (i in 0 until numDataCodewords) {
                resultBytes[resultOffset++] = codewordBytes[i]
            }
        }

        // Decode the contents of that stream of bytes
        val bits = BitSource(resultBytes)
        val result = StringBuilder(50)
        val byteSegments = ArrayList<ByteArray>(1)
        var symbolSequence = -1
        var parityData = -1
        var currentCharacterSetECI: CharacterSetECI? = null
        var fc1InEffect = false
        try {
            var mode: Mode
            do {
                // Fewer than 4 bits left ends the stream rather than reading past its end.
                mode = if (bits.available() < 4) {
                    Mode.TERMINATOR
                } else {
                    Mode.forBits(bits.readBits(4))
                }
                when (mode) {
                    Mode.TERMINATOR -> {}
                    // The flag stays on for the rest of the stream and is passed to later
                    // alphanumeric segments.
                    Mode.FNC1_FIRST_POSITION, Mode.FNC1_SECOND_POSITION -> fc1InEffect = true
                    Mode.STRUCTURED_APPEND -> {
                        // Structured append carries an 8-bit sequence and 8-bit parity, so 16 bits
                        // must remain.
                        if (bits.available() < 16) {
                            throw FormatException.getFormatInstance()
                        }
                        symbolSequence = bits.readBits(8)
                        parityData = bits.readBits(8)
                    }
                    Mode.ECI -> {
                        // The ECI value takes one, two or three bytes, told by the high bits of the first
                        val firstByte = bits.readBits(8)
                        // Prefix 0 gives a 7-bit value, 10 gives 14 bits, 110 gives 21 bits; e.g.
                        // 0x81 then 0x02 gives (1 shl 8) or 2 = 258.
                        val value = if ((firstByte and 0x80) == 0) {
                            firstByte and 0x7F
                        } else if ((firstByte and 0xC0) == 0x80) {
                            val secondByte = bits.readBits(8)
                            secondByte or ((firstByte and 0x3F) shl 8)
                        } else {
                            if ((firstByte and 0xE0) != 0xC0) {
                                throw FormatException.getFormatInstance()
                            }
                            val secondThirdBytes = bits.readBits(16)
                            secondThirdBytes or ((firstByte and 0x1F) shl 16)
                        }
                        // The character set stays in effect for every later byte segment.
                        currentCharacterSetECI = CharacterSetECI.getCharacterSetECIByValue(value)
                        if (currentCharacterSetECI == null) {
                            throw FormatException.getFormatInstance()
                        }
                    }
                    Mode.HANZI -> {
                        val subset = bits.readBits(4)
                        val countHanzi = bits.readBits(mode.getCharacterCountBits(version))
                        // Only the GB2312 subset (1) is decoded
                        if (subset == 1) {
                            DecodedBitStreamParser.decodeHanziSegment(bits, result, countHanzi)
                        }
                    }
                    else -> {
                        // The width of the count field depends on the mode and the version.
                        val count = bits.readBits(mode.getCharacterCountBits(version))
                        when (mode) {
                            Mode.NUMERIC -> DecodedBitStreamParser.decodeNumericSegment(bits, result, count)
                            Mode.ALPHANUMERIC ->
                                DecodedBitStreamParser.decodeAlphanumericSegment(bits, result, count, fc1InEffect)
                            Mode.BYTE -> DecodedBitStreamParser.decodeByteSegment(
                                bits, result, count, currentCharacterSetECI, byteSegments, hints
                            )
                            Mode.KANJI -> DecodedBitStreamParser.decodeKanjiSegment(bits, result, count)
                            else -> throw FormatException.getFormatInstance()
                        }
                    }
                }
            } while (mode != Mode.TERMINATOR)
        } catch (e: IllegalArgumentException) {
            // IllegalArgumentException raised while reading modes or bits is reported as
            // FormatException.
            throw FormatException.getFormatInstance()
        }
        return DecoderResult(
            resultBytes,
            result.toString(),
            if (byteSegments.isEmpty()) null else byteSegments,
            ecLevel.toString(),
            symbolSequence,
            parityData
        )
    }

    /**
     * Decodes the QR Code in bits; if that fails, tries once more reading it mirrored.
     *
     * @param bits booleans representing white/black QR Code modules
     * @param hints decoding hints
     * @return text and bytes encoded within the QR Code
     * @throws FormatException if the QR Code cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    @Throws(FormatException::class, ChecksumException::class)
    fun decodeWithRetry(
        bits: BitMatrix?,
        hints: Map<*, *>?
    ): DecoderResult {
        val parser = BitMatrixParser(bits)
        var fe: FormatException? = null
        var ce: ChecksumException? = null
        try {
            return decodeMatrix(parser, hints)
        } catch (e: FormatException) {
            fe = e
        } catch (e: ChecksumException) {
            ce = e
        }
        // The first attempt may have left the matrix unmasked; it is remasked before reading
        // again.
        try {
            // Revert the bit matrix
            parser.remask()

            // Will be attempting a mirrored reading of the version and format info.
            parser.parsedVersion = null
            // Clearing the cached values forces version and format to be read again in mirrored
            // orientation.
            parser.parsedFormatInfo = null
            parser.mirror = true

            // Preemptively read the version.
            parser.readVersion()

            // Preemptively read the format information.
            parser.readFormatInformation()

            /*
             * Since we're here, this means we have successfully detected some kind
             * of version and format information when mirrored. This is a good sign,
             * that the QR code may be mirrored, and we should try once more with a
             * mirrored content.
             */
            // Prepare for a mirrored reading.
            parser.mirror()
            // Reached only when mirrored version and format info could both be read.
            val result = decodeMatrix(parser, hints)

            // Success! Notify the caller that the code was mirrored.
            result.metaData = QRCodeDecoderMetaData(true)
            return result
        } catch (e: FormatException) {
            // Throw the exception from the original reading
            if (fe != null) {
                // Reaching this catch means the first attempt failed, so fe or ce is always set; a
                // FormatException from it wins over a ChecksumException, and the mirrored
                // attempt's error is dropped.
                throw fe
            }
            throw if (ce != null) {
                ce
            } else e
        } catch (e: ChecksumException) {
            // Throw the exception from the original reading
            if (fe != null) {
                throw fe
            }
            throw if (ce != null) {
                ce
            } else e
        }
    }

    override fun getResult(): Any? {
        return t1_2.a((mManager as v1_2).a())
    }

    /**
     * @return the value stored for input and data at position, or NaN if there is none
     */
    fun getFloatValue(
        input: Any?,
        data: String?,
        position: Int
    ): Float {
        val manager = mManager as HashMap<Any?, Any?>
        // Missing input, missing data or a position past the end of the array all give NaN.
        if (!manager.containsKey(input)) return Float.NaN
        val floatMap = manager[input] as HashMap<String?, FloatArray?>
        if (!floatMap.containsKey(data)) return Float.NaN
        val values = floatMap[data]
        return if (values!!.size > position) values[position] else Float.NaN
    }
}
