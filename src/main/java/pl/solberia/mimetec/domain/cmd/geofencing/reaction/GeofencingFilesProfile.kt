/*
 * Handles a files profile command by deferring the geofencing work from ReactionSupplier branch 0
 * until subscription, then reporting a fixed TaskOptions result. Its profileDao is also read by
 * GeofencingNotifyRunnable and GeofencingSideEffectRunnable in their branch 0, so those runnables
 * expect this class as their target.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofenceReactionFailureMapper as FilesErrorMapper
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData
import pl.solberia.mimetec.domain.files.FilesProfileEditor
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.ReactionSupplier as GeofencingTask

internal class GeofencingFilesProfile(
    @JvmField val profileDao: ProfileRepository,
    @JvmField val applyFilesProfile: FilesProfileEditor,
) : CommandHandler<FilesProfileAddData> {

    override val group: Group = Group.FILES_PROFILE

    /**
     * CompletableDefer calls the supplier again on each subscription. TaskOptions(false, true,
     * null) is emitted only after the work completes, and any error becomes FilesErrorMapper's
     * result instead of reaching the subscriber.
     */
    override fun invoke(payload: FilesProfileAddData): Single<TaskOptions> =
        io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(GeofencingTask(0, this, payload))
            .andThen(Single.just(TaskOptions(false, true, null)))
            .onErrorReturn(FilesErrorMapper())
}
