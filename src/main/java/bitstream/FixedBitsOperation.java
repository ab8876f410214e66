/*
 * A chain step that writes its stored value in bitCount bits; the binary array is not read.
 */
package bitstream;

import app.charset.BitWriter;

public final class FixedBitsOperation extends Operation {
	public final short value;
	public final short bitCount;

	public FixedBitsOperation(final Operation parent, final int value, final int bitCount) {
		super(parent);
		this.value = (short) value;
		this.bitCount = (short) bitCount;
	}

	@Override
	public void writeTo(final BitWriter writer, final byte[] binary) {
		writer.writeBits(value, bitCount);
	}

	@Override
	public String toString() {
		// The bit at position bitCount pads the string to bitCount+1 digits and substring drops
		// that digit, so value 3 in 5 bits prints <00011>.
		String s = Integer.toBinaryString((1 << bitCount) | 1 << bitCount | (value & ((1 << bitCount) - 1)));
		return "<" + s.substring(1) + ">";
	}
}
