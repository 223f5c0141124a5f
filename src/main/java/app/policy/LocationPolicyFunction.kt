package app.policy

import app.actions.ObteTecRunnable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import location.LocationPolicyManager

/**
 * Applies the location section of the active policy through the location policy steps.
 */
class LocationPolicyFunction(private val manager: LocationPolicyManager) : Function<Any?, Completable> {
    override fun apply(policy: Any?): Completable =
        Completable.fromAction(ObteTecRunnable(5, manager, (policy as PolicyDto).location))
}
