/*
 * Declares hooks for logging plus connection, job and lifecycle events, most of them without
 * arguments.
 */
package app.command3

interface LogCallbacks {

    fun onAbort()

    fun onAbortComplete()

    fun onDisconnect()

    fun onDisconnectComplete()

    fun onDeviceDetected()

    /**
     * Unlike the other logging methods, this one accepts a null message.
     */
    fun logMessage(message: String?)

    fun onFinish()

    fun onJobStarted()

    fun onJobFinished()

    fun onKeepAlive()

    fun onMount()

    fun onPause()

    /**
     * logErrorWithCause, logWarning and logFailure share a message-plus-Throwable signature, while
     * logException and onFailure take only the Throwable.
     */
    fun logErrorWithCause(message: String, error: Throwable)

    fun onResume()

    fun onTimeout()

    fun onAccept()

    fun logWarning(message: String, error: Throwable)

    fun logException(error: Throwable)

    fun onFlush()

    fun logFailure(message: String, error: Throwable)

    fun onFailure(error: Throwable)

    fun onLoad()

    fun onMonitor()

    fun onOpen()

    fun onRetry()

    fun onUpdate()

    fun onWait()
}
