/*
 * Reads the JVM's available processor count once, when the object is first used.
 */
package app.coroutines.internal

internal object CpuInfo {
    val cpuCount: Int = Runtime.getRuntime().availableProcessors()
}
