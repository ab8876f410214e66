/*
 * Resolves two class names once, at object initialisation. Each name falls back to a fixed string
 * when its lookup throws.
 */
package app.coroutines.internal

internal object DebugClassNames {
    val baseContinuationName: String =
        "la0.a".runCatching {
            Class.forName(this).canonicalName
        }.getOrDefault("kotlin.coroutines.jvm.internal.BaseContinuationImpl")

    val stackTraceRecoveryName: String =
        "kotlinx.coroutines.internal.StackTraceRecoveryKt".runCatching {
            DebugClassNames::class.java.canonicalName
        }.getOrDefault("kotlinx.coroutines.internal.StackTraceRecoveryKt")
}
