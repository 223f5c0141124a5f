/*
 * Builds the response stream for one request: connect and send lazily, log the send, then listen
 * for the responses tied to that request. Nothing happens until the returned Observable is
 * subscribed, and the whole chain runs again on each subscription because the connection step is
 * deferred.
 */
package messenger

import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import java.util.concurrent.TimeUnit
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.os.RequestResultStream
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable

class RequestSender(private val timeoutSeconds: Long?, private val service: ResponseSender, private val request: ImmutableRequest) : Supplier<Observable<*>> {

    override fun get(): Observable<*> {


        // No-op callbacks fill the CompletablePeek slots for error, complete, terminate,
        // after-terminate and dispose, so only the on-subscribe slot does anything.
        val emptyAction = Functions.EMPTY_ACTION
        val emptyConsumer = Functions.emptyConsumer<Throwable>()


        // Both branches connect, log the send on subscribe, and then switch to the result stream
        // for this request. Only the timed branch adds a timeout.
        return if (timeoutSeconds == null) {
            // CompletableDefer calls ConnectAction.get once per subscriber, so the recipient
            // lookup reflects the binder state at that moment.
            CompletableDefer(
                ConnectAction(0, service, request) as Supplier<CompletableSource>
            )
                .run {
                    CompletablePeek(
                    this,
                    LogRequestAction(service, request),
                    emptyConsumer,
                    emptyAction,
                    emptyAction,
                    emptyAction,
                    emptyAction
                )
                }
                .andThen(RequestResultStream.resultsFor(request, service.apps))
                .map(ResponseMapper(0))
        } else {
            // The timed branch logs through ActionDispatcher type 0, which makes the same logger
            // call as LogRequestAction.
            CompletableDefer(
                ConnectAction(0, service, request) as Supplier<CompletableSource>
            )
                .run {
                    CompletablePeek(
                    this,
                    ActionDispatcher(0, service, request),
                    emptyConsumer,
                    emptyAction,
                    emptyAction,
                    emptyAction,
                    emptyAction
                )
                }
                .andThen(RequestResultStream.resultsFor(request, service.apps))
                .map(ResponseMapper(0))
                .timeout(timeoutSeconds,
                    TimeUnit.SECONDS
                )
        }
    }

}
