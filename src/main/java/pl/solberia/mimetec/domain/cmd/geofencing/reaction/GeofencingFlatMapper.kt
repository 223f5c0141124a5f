/*
 * Maps each action found by PayloadLookupCallable to its revoke Completable. ActionRevokeSupplier
 * is deferred, so its type switch and side effects run only at subscription.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.GeofencingActionData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class GeofencingFlatMapper(
    private val handler: GeofencingReactionHandler
): Function<GeofencingActionData, Completable> {
    override fun apply(actionData: GeofencingActionData) = Completable.defer(
        ActionRevokeSupplier(handler,
            actionData
        )
    )
}
