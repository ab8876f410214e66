package galois;

import text.StringBuilderUtils;

/**
 * Arithmetic over a binary Galois field GF(size), built from a primitive polynomial.
 * Multiplication and inversion use precomputed exponent and logarithm tables.
 */
public final class GaloisField {

    /**
     * Each field pairs a primitive polynomial with its size; every field but FIELD_256 passes 1 as
     * the last argument.
     */
    public static final GaloisField FIELD_4096 = new GaloisField(0x1069,4096,1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField FIELD_1024 = new GaloisField(0x409,1024,1); // x^10 + x^3 + 1
    public static final GaloisField FIELD_64 = new GaloisField(0x43,64,1); // x^6 + x + 1
    public static final GaloisField FIELD_16 = new GaloisField(0x13,16,1); // x^4 + x + 1
    public static final GaloisField FIELD_256 = new GaloisField(0x011D,256,0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField QR_CODE_FIELD_256 = FIELD_256; // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField DEFAULT_FIELD = QR_CODE_FIELD_256;
    public static final GaloisField DATA_MATRIX_FIELD = new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

    public final int size;
    public final int primitive;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zeroPoly;
    public final GaloisPoly onePoly;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        // expTable[i] holds alpha^i. logTable maps a nonzero element back to i; logTable[0] stays
        // 0 and has no meaning, so callers reject zero first.
        expTable = new int[size];
        logTable = new int[size];

        int x = 1;

        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            // Once the shift reaches the size bit, XOR with the primitive reduces it and the mask
            // keeps x below size. In GF(16), 8 shifts to 16 and 16 ^ 0x13 = 3, so expTable[4] = 3.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }

        // Stops before size - 1 because alpha^(size-1) is 1 again; writing it would overwrite
        // logTable[1] = 0 with size - 1.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zeroPoly = new GaloisPoly(this, new int[]{0});
        onePoly = new GaloisPoly(this, new int[]{1});
    }


    /**
     * Returns the monomial coefficient * x^degree over this field.
     * @param degree The degree of the monomial.
     * @param coefficient The coefficient of the monomial.
     * @return the monomial, or the zero polynomial if the coefficient is 0.
     */
    public GaloisPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }

        if (coefficient == 0) {
            return zeroPoly;
        }

        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;

        return new GaloisPoly(this, coefficients);
    }

    /**
     * Returns the multiplicative inverse of the given value.
     * @param value The value, you want to invert.
     * @return the inverse of {@code value}
     */
    public int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }

        // Since alpha^(size-1) is 1, the inverse of alpha^k is alpha^(size-1-k). In GF(16), 2 is
        // alpha^1, so its inverse is expTable[14].
        return expTable[size - logTable[value] - 1];
    }

    /**
     * Returns the product of the two values.
     * @param a The first value in the product.
     * @param b The second value in the product.
     * @return product of the two values in the field.
     */
     public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }

        // Exponents repeat every size - 1 steps, and two logs can sum to 2 * (size - 2). In
        // GF(16), 8 * 8 gives logs 3 + 3 = 6, and expTable[6] = 12.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        // Produces, for example, "GF(0x13,16)"; the generator base is not shown.
        StringBuilder ret = new StringBuilder("GF(0x").append(Integer.toHexString(primitive)).append(',');
        return StringBuilderUtils.appendIntChar(ret,size,')');
    }
}
