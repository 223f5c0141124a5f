package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.GeofencingActionData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.database.domain.migration.QueryListCallable2
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.domain.geofencing.action.GeofencingActionType
import policyrevoke.RevokePolicyRunnable

class ActionRevokeSupplier(
    private val handler: GeofencingReactionHandler,
    private val actionData: GeofencingActionData
): Supplier<Completable> {

    /**
     * An unknown action type throws here, and the handler's error mapper turns that into a result.
     */
    override fun get(): Completable {
        return when(actionData.type) {
            // Policies are reapplied first. The revoke runnable runs after that completes, and
            // also when the query returns nothing.
            GeofencingActionType.APPLY_POLICY -> Maybe.fromCallable(
                QueryListCallable2(1, handler)
            ).flatMapCompletable(PolicyMapper(handler))
                .andThen(
                    Completable.fromAction(
                        RevokePolicyRunnable(
                            1,
                            handler
                        )))
            GeofencingActionType.APPLY_PROFILE -> handler.revokeProfiles.execute(actionData)
            GeofencingActionType.LOST_MODE -> handler.pelleTia.disablePelleTia(PelleTiaType.GEOFENCING)
            else -> throw IllegalStateException("Action revocation unsupported")
        }
    }

}
