/*
 * Models polynomials over a GaloisField, with coefficients stored highest degree first and
 * normalized so the leading one is non-zero unless the polynomial is the constant 0. Addition and
 * subtraction are the same XOR of aligned coefficients, multiplication accumulates field products,
 * and evaluation uses Horner's rule. Operations return a new polynomial, one of the operands, or
 * the field's shared zero polynomial.
 */
package galois;

/**
 * <p>Represents a polynomial whose coefficients are elements of a Galois Field.
 * Instances of this class are immutable.</p>
 *
 */
public final class GaloisPoly {

    /**
     * GaloisField does not override equals, so the same-field checks below compare object
     * identity.
     */
    public final GaloisField field;
    /**
     * Index 0 holds the highest-degree coefficient: {3, 0, 1} means 3x^2 + 1.
     */
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // Example: {0, 0, 5, 7} stops at index 2 and keeps {5, 7}; {0, 0} scans to the end and
            // becomes {0}.
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                        firstNonZero,
                        this.coefficients,
                        0,
                        this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    /**
     * Degrees count from the end of the array, so for {3, 0, 1} degree 0 gives 1 and degree 2
     * gives 3; a degree above getDegree() or below 0 throws ArrayIndexOutOfBoundsException.
     */
    public int getCoefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * Relies on the constructor stripping leading zeros, which leaves 0 in front only for the zero
     * polynomial.
     */
    public boolean isZero() {
        return coefficients[0] == 0;
    }

    public int getDegree() {
        return coefficients.length - 1;
    }


    public GaloisPoly addOrSubtract(GaloisPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }

        if (isZero()) {
            return other;
        }

        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }

        int[] sumDiff = new int[largerCoefficients.length];
        // Aligns the two arrays at their low-degree ends: with larger {a, b, c} and smaller {d,
        // e}, lengthDiff is 1 and the result is {a, b^d, c^e}.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        //For all coefficients of the larger polynomial,sum them with the corresponding coefficients of the smaller one.
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        return new GaloisPoly(field, sumDiff);
    }

    public GaloisPoly multiply(GaloisPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }

        if (isZero() || other.isZero()) {
            return field.zeroPoly;
        }

        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        int[] product = new int[aLength + bLength - 1];

        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                // Index i + j is right because both arrays run highest degree first: terms of
                // degree aLength-1-i and bLength-1-j multiply into degree aLength+bLength-2-i-j,
                // which sits at index i + j.
                product[i + j] ^= field.multiply(aCoeff, bCoefficients[j]);
            }
        }
        return new GaloisPoly(field, product);
    }

    /**
     * Multiplies each coefficient of {@code this} polynomial by {@code scalar}
     */
    public GaloisPoly multiplyByScalar(int scalar) {
        if (scalar == 0) {
            return field.zeroPoly;
        }

        if (scalar == 1) {
            return this;
        }

        int size = coefficients.length;
        int[] product = new int[size];

        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GaloisPoly(field, product);
    }

    /**
     * Multiplies by coefficient times x^degree: each coefficient is scaled and degree zero slots
     * are appended at the low end, so {1, 2} times 3x^2 gives {m(1,3), m(2,3), 0, 0}, where m is
     * field multiplication.
     */
    public GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zeroPoly;
        }
        int size = coefficients.length;
        int[] product = new int[size + degree];

        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPoly(field, product);
    }

    /**
     * Evaluates this polynomial at the given point.
     */
    public int evaluateAt(int valueAtPoint) {
        if (valueAtPoint == 0) {
            // The value at 0 is the constant term
            return getCoefficient(0);
        } else if (valueAtPoint == 1) {
            // The value at 1 is the sum (XOR) of all coefficients
            int result = 0;
            for (int entry : coefficients) {
                result ^= entry;
            }
            return result;
        }
        // Horner's rule from the top with field multiplication: for {3, 0, 1} at v, result starts
        // at 3, becomes v*3 after index 1, then v*(v*3) ^ 1, which is 3v^2 + 1.
        int result = coefficients[0];
        int size = coefficients.length;
        for (int i = 1; i < size; i++) {
            // Horner's method
            result = field.multiply(valueAtPoint, result) ^ coefficients[i];
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(8 * getDegree());
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient of 1 is omitted on non-constant terms, so x^2 prints bare, while
                // the constant term always prints its coefficient.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // Coefficients print as powers of the generator a via the log table; in
                    // FIELD_256, where expTable[1] is 2, the coefficient 2 prints as a and 1
                    // prints as 1.
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
