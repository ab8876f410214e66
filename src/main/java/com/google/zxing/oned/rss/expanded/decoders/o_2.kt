package com.google.zxing.oned.rss.expanded.decoders

/**
 * The base of the app's use cases that do their work at once, on the caller's thread, under the
 * name that their callers import. Subclasses do the work in [w].
 */
abstract class o_2<in P, out R>(@Suppress("UNUSED_PARAMETER") flags: Int) {

    protected abstract fun w(parameters: P): R

    operator fun invoke(parameters: P): R = w(parameters)

    fun execute(parameters: P): R = w(parameters)
}
