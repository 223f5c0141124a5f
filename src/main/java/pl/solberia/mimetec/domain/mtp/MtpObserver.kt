/*
 * Contract with one start call and one stop call for observing status.
 */
package pl.solberia.mimetec.domain.mtp

interface MtpObserver {
    fun startObserving()
    fun stopObserving()
}
