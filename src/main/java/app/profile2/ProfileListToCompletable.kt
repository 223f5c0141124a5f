/*
 * Casts the emitted value to a list of nullable CountryCode entries and wraps a kind 1
 * ConfigurationSupplier, built from the manager and that list, in MaybeDefer, so the supplier runs
 * only on subscription.
 */
package app.profile2

import app.connectivity4.CountryCode
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer
import app.profile2.OperatorListChangeSupplier as ConfigurationSupplier

class ProfileListToCompletable(val owner: ConnectivityProfileManager) : Function<Any, MaybeSource<*>> {
    override fun apply(t: Any): MaybeSource<*> {
        @Suppress("UNCHECKED_CAST")
        val list = t as List<CountryCode?>;
        val supplier = ConfigurationSupplier(1, owner, list);
        return MaybeDefer(supplier);
    }
}
