/*
 * Sends requests and responses to the recipient package named by the PackagePair, using RxJava
 * sources built lazily. handleResponse wraps a deferred send, built by ConnectAction, in a
 * CompletablePeek whose subscribe hook runs LogResponseAction. sendRequest defers RequestSender
 * with an optional timeout. Nothing is sent until something subscribes, and each subscription
 * builds its own send.
 */
package messenger

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import app.packages2.PackagePair
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.data.ImmutableResponse
import pl.solberia.messenger.logger.MessengerLogListener
import pl.solberia.messenger.os.PackageInstallHandler

class ResponseSender(
    val apps: PackagePair,
    val logger: MessengerLogListener,
    val binder: PackageInstallHandler
) : RemoteMessenger {
    /**
     * Read from apps on every access rather than stored, so it follows the current recipient.
     */
    override val packageName: String
        get() = apps.recipientPackageName

    override fun handleResponse(response: ImmutableResponse): CompletablePeek {
        // deferred send, with a subscribe hook that logs the response
        return CompletablePeek(
            CompletableDefer(ConnectAction(0, this, response) as Supplier<CompletableSource>),
            LogResponseAction(this, response),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        )
    }


    override fun sendRequest(request: ImmutableRequest, timeoutSeconds: Long?): Observable<ImmutableResponse> {
        // A null timeoutSeconds is passed to RequestSender unchanged.
        return Observable.defer(RequestSender(timeoutSeconds, this, request)) as Observable<ImmutableResponse>
    }
}
