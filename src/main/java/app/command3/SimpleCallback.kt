/*
 * Declares one idle hook; it is not a fun interface, so a Kotlin lambda cannot implement it
 * directly.
 */
package app.command3

interface SimpleCallback {

    fun onIdle()
}
