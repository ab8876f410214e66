package galvevex

/**
 * Marks a String that names a tab of the online payments screen ("Money Received", "On Hold").
 */
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class GalveVexTabType
