package app.session

import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Maybe
import okhttp3.HttpUrl

class UnauthorizedCheckSupplier(
    val url: HttpUrl,
    val owner: UnauthorizedResponseInterceptor,
) : Supplier<Completable> {

    // Only task endpoints on the stored host trigger the unauthorized reaction.
    override fun get(): Completable {
        // Matches the whole encoded path exactly, so query strings are ignored.
        return if (url.encodedPath in UnauthorizedResponseInterceptor.taskPaths) {
            // The stored host is read here, before the host check; a null return ends the chain
            // empty.
            Maybe.fromCallable<Any>(DeferredCallable(0, owner))
                .filter(PathMatcher(url))
                .flatMap(ActivationLookup(owner) as Function<Any, Maybe<Any>>)
                .flatMapCompletable(ReactionOnRegType(owner) as Function<Any, Completable>)
        } else {
            // Other paths finish at once and leave credentials untouched.
            Completable.complete()
        }
    }
}
