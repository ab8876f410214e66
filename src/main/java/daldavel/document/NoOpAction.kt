/*
 * Function object that does nothing when invoked and returns Unit.
 */
package daldavel.document

internal object NoOpAction : () -> Unit { override fun invoke() = Unit }
