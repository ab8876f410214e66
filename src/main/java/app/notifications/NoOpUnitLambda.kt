/*
 * Accepts Unit and does nothing; usable wherever a Unit callback is required.
 */
package app.notifications

class NoOpUnitLambda : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
    }
}
