/*
 * Result of a polynomial fit: coefficients and a confidence value.
 */
package velocity

data class PolynomialFit(val coefficients: List<Float>, val confidence: Float)
