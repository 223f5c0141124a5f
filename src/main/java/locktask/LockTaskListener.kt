/*
 * Declares paired onStart and onStop callbacks that take no arguments and return nothing.
 */
package locktask

interface LockTaskListener {

    fun onStart()

    fun onStop()
}
