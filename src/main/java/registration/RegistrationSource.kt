package registration

import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap

interface RegistrationSource {
    /**
     * Returns the RxJava internal type MaybeMap directly, so callers depend on that class.
     */
    fun provideMaybe(): MaybeMap<*, *>
}
