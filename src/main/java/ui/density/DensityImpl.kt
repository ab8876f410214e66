/*
 * Holds a fixed density and font scale for the Density conversions.
 */
package ui.density

data class DensityImpl(
    override val density: Float,
    override val fontScale: Float,
) : Density
