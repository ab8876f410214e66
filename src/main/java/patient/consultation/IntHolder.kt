/*
 * Holds one mutable Int, starting at zero, exposed as a static field shared across the process.
 */
package patient.consultation

object IntHolder {
    @JvmField
    var value: Int = 0
}
