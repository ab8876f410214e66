/*
 * Declares a single no-argument callback, onUpdate, that implementers supply and that returns
 * nothing.
 */
package buildinfo

interface UpdateListener{
    fun onUpdate()
}
