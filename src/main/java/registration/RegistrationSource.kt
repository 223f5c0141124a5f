package registration

import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap as n_2

interface RegistrationSource {
    /**
     * Returns the RxJava internal type n_2 directly, so callers depend on that class.
     */
    fun provideMaybe(): n_2<*, *>
}
