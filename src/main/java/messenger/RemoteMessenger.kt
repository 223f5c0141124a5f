/*
 * Contract for exchanging requests and responses with a remote app: sending a request yields an
 * Observable of responses with an optional timeout, and handling a response returns a
 * CompletablePeek.
 */
package messenger

import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.data.ImmutableResponse
import io.reactivex.rxjava3.core.Observable

interface RemoteMessenger {
    fun sendRequest(request: ImmutableRequest, timeoutSeconds: Long?): Observable<ImmutableResponse>
    fun handleResponse(response: ImmutableResponse): CompletablePeek
    val packageName: String?
}
