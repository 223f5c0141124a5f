/*
 * Callback contract for reporting service-binding lifecycle events (bind requests, binds, rebinds,
 * unbinds, missing packages and their errors) and the requests and responses passed between named
 * endpoints. Implementers receive package names or throwables for lifecycle events, and immutable
 * request or response objects with from and to labels for traffic.
 */
package pl.solberia.messenger.logger

import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.data.ImmutableResponse

interface MessengerLogListener {
    fun onAlreadyBound(packageName: String)
    fun logRequestSend(request: ImmutableRequest, from: String, to: String)
    fun onBindRequested(packageName: String)
    fun onBound(packageName: String)
    fun onPackageNotInstalled(packageName: String)
    fun onUnbind(packageName: String)
    fun onUnbindError(error: Throwable)
    fun onRebind(packageName: String)
    fun logResponseSend(response: ImmutableResponse, from: String, to: String)
    fun onRebindError(error: Throwable)
    fun onNotBound(packageName: String)
}
