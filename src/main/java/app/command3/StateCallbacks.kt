/*
 * Declares state hooks; onCrash, onError, onErrorCode and onDetach carry a Throwable, with
 * onErrorCode adding an integer code.
 */
package app.command3

interface StateCallbacks {

    fun onCrash(error: Throwable)

    fun onDuration(duration: Long)

    fun onYield()

    fun onNext()

    fun onError(error: Throwable)

    fun onQuit()

    fun onErrorCode(code: Int,error: Throwable)

    fun onVersion()

    fun onDetach(error: Throwable)
}
