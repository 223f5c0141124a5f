/*
 * Single-method fun interface, so a lambda can receive one result string.
 */
package app.command3

fun interface ResultCallback {
    fun onResult(result: String)
}
