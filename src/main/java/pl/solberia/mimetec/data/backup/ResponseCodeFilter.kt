package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.messenger.data.ImmutableResponse

internal class ResponseCodeFilter(val code: Int) : Predicate<ImmutableResponse> {
    /**
     * Compares the code on the response's request, not the response itself.
     */
    override fun test(response: ImmutableResponse): Boolean {
        return response.request.id == code
    }
}
