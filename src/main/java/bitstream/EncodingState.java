package bitstream;

public final class EncodingState {
	public final Operation previousOp;
	public final int mode;
	public final int bytes;
	public final int bits;

	public EncodingState(final Operation previousOp, final int mode, final int bytes, final int bits) {
		this.previousOp = previousOp;
		this.mode = mode;
		this.bytes = bytes;
		this.bits = bits;
	}

	public EncodingState appendLiteral(final int bindex) {
		var nextOp = previousOp;
		var nextMode = mode;
		var nextBits = bits;

		// Only modes 2 and 4 need a switch. Every other mode keeps its mode while adding literal
		// bytes.
		if (nextMode == 4 || nextMode == 2) {
			// Modes 2 and 4 first switch to mode 0.
			final var transition = ModeEncoder.modeTransitions[nextMode][0];
			// Transition entries pack the bit count in the high 16 bits and the code in the low
			// 16. Example: (5 << 16) | 29 writes 29 in 5 bits.
			final var bitCount = transition >> 16;
			nextOp = new FixedBitsOperation(nextOp, transition & 0xFFFF, bitCount);
			nextMode = 0;
			nextBits += bitCount;
		}

		var nextBytes = bytes;
		// The costs match the headers ByteRunOperation writes. Bytes 1 and 32 each cost 8 + 10,
		// and byte 63 costs 8 + 1. A 63-byte run therefore pays 21 header bits, the same as a
		// 5-bit marker plus a 16-bit count.
		if (bytes == 0 || bytes == 31) {
			// Need a byte count marker
			nextBits += 18;
			nextBytes++;
		} else if (bytes == 62) {
			// Need to append to byte count marker
			nextBits += 9;
			nextBytes++;
		} else {
			nextBits += 8;
			nextBytes++;
		}

		var nextState = new EncodingState(nextOp, nextMode, nextBytes, nextBits);
		// A run is closed once it reaches 2078 bytes. bindex + 1 is the index just past the last
		// byte.
		return (nextBytes == 2078) ? nextState.closeRun(bindex + 1) : nextState;
	}

	/** Ends the current run of bytes. No-op unless in the middle of a
	 * self-contained run of bytes. */
	public EncodingState closeRun(final int b) {
		// b is the input index just past the run, so the run starts at b - bytes.
		if (bytes == 0) {
			return this;
		}

		return new EncodingState(
				new ByteRunOperation(previousOp, b - bytes, bytes),
				mode, 0, bits);
	}

	public boolean isBetterThan(final EncodingState s) {
		var sum = bits + (ModeEncoder.modeTransitions[mode][s.mode] >> 16);
		// Ties count as better because the comparison is <=.
		if (s.bytes > 0 && (bytes == 0 || bytes > s.bytes)) {
			// Extra cost when the other state has a byte run open
			sum += 10;
		}

		return sum <= s.bits;
	}

	public EncodingState appendFixed(final int newMode, final int bf) {
		int nextBits = bits;
		var nextOp = previousOp;
		var nextMode = mode;

		if (newMode != nextMode) {
			// Switch to the new mode first.
			final var transition = ModeEncoder.modeTransitions[nextMode][newMode];
			final var bitCount = transition >> 16;
			nextOp = new FixedBitsOperation(nextOp, transition & 0xFFFF, bitCount);
			nextBits += bitCount;
		}

		nextMode = newMode;

		// Then append the value with the new mode's width.
		final var valBits = (nextMode == 2) ? 4 : 5;
		nextOp = new FixedBitsOperation(nextOp, bf, valBits);
		nextBits += valBits;

		return new EncodingState(nextOp, nextMode, 0, nextBits);
	}

	public EncodingState appendDistance(final int index, int distanceDelta) {
		var nextBits = bits;
		var nextOp = previousOp;
		var nextMode = mode;

		// Code for the index in the current mode's width, then a 5-bit value
		final var valBits = (nextMode == 2) ? 4 : 5;
		final var distanceIndex = ModeEncoder.distanceCodes[nextMode][index];
		nextOp = new FixedBitsOperation(nextOp, distanceIndex, valBits);
		nextOp = new FixedBitsOperation(nextOp, distanceDelta, 5);
		nextBits += valBits;
		nextBits += 5;

		// The new state has no open byte run, and any open run's length is not carried over.
		return new EncodingState(nextOp, nextMode, 0, nextBits);
	}

	@Override
	public String toString() {
		return String.format("%s bits=%d bytes=%d", ModeEncoder.modeNames[mode], bits, bytes);
	}

	public static final EncodingState INITIAL = new EncodingState(Operation.EMPTY, 0, 0, 0);
}
