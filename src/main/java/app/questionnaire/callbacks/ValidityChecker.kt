/*
 * Single query reporting whether the implementer's current state is valid.
 */
package app.questionnaire.callbacks

interface ValidityChecker {
    fun isValid(): Boolean
}
