package app.profile2

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * Kind 1 of the shared supplier ProfileListToCompletable defers: the operators just read pass on
 * only when they differ from the list stored with the country codes, so the connectivity
 * profile is re-applied only after a change of network operators.
 */
class OperatorListChangeSupplier(
    private val kind: Int,
    private val owner: ConnectivityProfileManager,
    private val operators: List<*>,
) : Supplier<MaybeSource<Any>> {
    override fun get(): MaybeSource<Any> =
        if (operators == owner.repo.getOperatorList()) Maybe.empty() else Maybe.just(operators)
}
