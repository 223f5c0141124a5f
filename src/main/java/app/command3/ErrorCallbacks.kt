/*
 * Declares error and notice hooks; most take a Throwable, onException narrows it to Exception, and
 * showMessage and onWarning take text instead.
 */
package app.command3

import app.phonecall.PhoneCallEventData

/**
 * Callbacks dla obsługi błędów
 */
interface ErrorCallbacks {

    fun onFatal(error: Throwable)

    fun showMessage(message: String)

    fun onCrashed(error: Throwable)

    fun onFailed(error: Throwable)

    fun onWarning(message: String)

    /**
     * The only hook here that accepts a null error, so implementations must handle that case.
     */
    fun onThrowable(error: Throwable?)

    fun onException(error: Exception)

    fun onInterrupted(error: Throwable)

    /**
     * Carries phone-call event data rather than an error.
     */
    fun onSnapshot(snapshot: PhoneCallEventData)

    fun onFault(error: Throwable)

    fun onRefresh()

}
