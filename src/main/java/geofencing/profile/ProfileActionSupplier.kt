/*
 * A single Supplier that switches on kind to build one of three deferred Rx sources: a geofencing
 * profile edit (0), an MTP wifi status reset (1), or handling of a Play Integrity verification
 * error (any other kind). target and payload are untyped, and each branch casts them to the types
 * its kind expects.
 */
package geofencing.profile

import app.install3.SingleUtils
import app.profile.StatusActionRunnable
import app.profile.SyncActionRunnable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import integrity.PlayIntegrityErrorDto
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.mtp.MtpContext
import pl.solberia.mimetec.feature.playintegrity.data.exception.PlayIntegrityException
import pl.solberia.mimetec.feature.playintegrity.domain.VerificationErrorHandler
import pl.solberia.mimetec.feature.playintegrity.domain.VerificationFailureReporter

class ProfileActionSupplier(
    val kind: Int,
    val target: Any,
    val payload: Any?
) : Supplier<Any> {
    /**
     * A kind whose target and payload are not of the cast types fails with ClassCastException when
     * the deferred source is subscribed.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            val command = target as GeofencingProfileCommand
            val data = payload as GeofencingProfileEditData
            val isActive: Boolean = command.dao.isActive(data.profileId, ProfileType.GEOFENCING)
            // The delete runs only for an active geofencing profile, and the add is chained after
            // it through ProfileRemoveMapper.
            if (isActive) {
                val deleted = command.geofencingProfileDel(data.profileDelData)
                SingleFlatMap<Any, Any>(deleted, ProfileRemoveMapper<Any, Any>(command, data))
            } else {
                // An inactive profile skips both delete and add and returns a result carrying the
                // ProfileDoesNotExistException message.
                SingleUtils.justResult(
                    true,
                    false,
                    ProfileDoesNotExistException.message
                )
            }
        }
        1 -> {
            val mtp = target as MtpContext
            val parameters = payload as String
            // An UNKNOWN stored wifi status completes immediately. Any other status first runs
            // SyncActionRunnable, then sends the UNKNOWN status and reacts to ROGUE_AP in
            // parallel.
            when (mtp.databasePort.mtpStatusDao().getWifiStatus()) {
                WifiMtpStatus.UNKNOWN -> CompletableEmpty.INSTANCE
                else -> CompletableFromAction(SyncActionRunnable(1, mtp)).andThen(
                    Completable.mergeArray(
                        mtp.sender.applyWifiStatus(WifiMtpStatus.UNKNOWN, parameters, null),
                        mtp.executor.react(ActionType.ROGUE_AP)
                    )
                )
            }
        }
        else -> {
            // Reached for every kind other than 0 and 1, with the error as target and the handler
            // as payload.
            val exception = target as Throwable
            val context = payload as VerificationErrorHandler
            if (exception is PlayIntegrityException) {
                val repository = context.repository
                val message = exception.message
                // The non-null assertion throws when the PlayIntegrityException has no message,
                // before anything is dispatched.
                val e = message!!
                repository.inputPort.getActionGateway().dispatch(PlayIntegrityErrorDto(e)).doOnComplete(
                    SyncActionRunnable(
                        2,
                        context
                    )
                ).doOnError(VerificationFailureReporter(context))
            } else {
                CompletableFromAction(StatusActionRunnable(2, exception, context))
            }
        }
    }
}
