/*
 * Writes length raw bytes from binary, starting at index start, with 5-bit headers that carry the
 * run length placed before the bytes.
 */
package bitstream;

import app.charset.BitWriter;

public final class ByteRunOperation extends Operation {
	public final short start;
	public final short length;

	public ByteRunOperation(final Operation parent, final int start, final int length) {
		super(parent);
		this.start = (short) start;
		this.length = (short) length;
	}

	@Override
	public void writeTo(final BitWriter writer, final byte[] binary) {
		for (int pos = 0; pos < length; pos++) {
			// Length header before the first byte, and again after 31 bytes for runs up to 62
			if (pos == 0 || (pos == 31 && length <= 62)) {
				writer.writeBits(31, 5);
				if (length <= 62) {
					// For length 40 this writes 31 and 31 before byte 0, then 31 and 9 before byte
					// 31; for length 100 it writes a single header of 31 and then 69 in 16 bits.
					writer.writeBits(pos == 0 ? Math.min(length, 31) : length - 31, 5);
				} else {
					writer.writeBits(length - 31, 16);
				}
			}

			final int b = binary[start + pos];
			writer.writeBits(b, 8);
		}
	}

	@Override
	public String toString() {
		return "<" + start + "::" + (start + length - 1) + ">";

	}
}
