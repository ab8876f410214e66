package bitstream;

import app.charset.BitWriter;

/**
 * One step in a chain of bit-writing operations; each step links to the one before it.
 */
public abstract class Operation {
	/**
	 * Zero-bit operation with no parent, used as the root of every chain that starts from INITIAL.
	 */
	public static final Operation EMPTY = new FixedBitsOperation(null, 0, 0);
	public final Operation parent;

	public Operation(Operation parent) {
		this.parent = parent;
	}

	public abstract void writeTo(final BitWriter writer, final byte[] binary);
}
