/*
 * Produces a value chosen by caseId from two untyped arguments. Case 0 maps an error, as
 * CmdNotFoundMapper does. Any other id builds the work that applies a geofencing location profile.
 * Each branch casts its arguments, so arguments of the wrong type throw ClassCastException.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.internal.operators.maybe.MaybeDelayWithCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import java.util.NoSuchElementException
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingLocationProfile
import app.dto.LocationProfileAddDto
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.ResultMapper
import profile.model.ProfileInfoDto
import pl.solberia.mimetec.domain.cmd.PayloadDispatchAction as ReactionAction

class ReactionSupplier(private val caseId: Int,
                       private val firstArg: Any?,
                       private val secondArg: Any?
) : io.reactivex.rxjava3.functions.Supplier<Any?> {
    override fun get(): Any? {
        when(caseId) {
            // A NoSuchElementException becomes a CmdNotFoundException naming the task's cmd; any
            // other error is returned unchanged.
            0 -> return (firstArg as Throwable).let { error ->
                val data = secondArg as CmdExecutor.TaskWithEmitter
                if (error is NoSuchElementException) {
                    CmdNotFoundException("CMD NOT FOUND: ${data.task.cmd}")
                } else {
                    error
                }
            }
            else -> return with(firstArg as GeofencingLocationProfile) {
                (secondArg as ProfileInfoDto).let {
                    if (requiresReapply(it)) {
                        // Restoring the removed profile comes first, and the PayloadDispatchAction
                        // runs when that restore completes.
                        val removeLocation = removeLocationProfile.restoreProfile().doOnComplete(ReactionAction(1, this, it))

                        // MaybeDelayWithCompletable subscribes to the config read only after
                        // removeLocation completes. If getConfig returns null, the Maybe is empty
                        // and the result completes without calling ResultMapper.
                        MaybeFlatMapCompletable(
                            MaybeDelayWithCompletable(
                                io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable<LocationProfileAddDto> { locationRepo.getConfig() },
                                removeLocation
                            ),
                            ResultMapper(this)
                        )
                    } else {
                        applyProfile(it)
                    }
                }
            }
        }
    }
}
