/*
 * Handles FILES_PROFILE commands that carry a profile's info. invoke loads the profile's sources
 * through FilesProfileCallable, lets FilesProfileSourceMapper choose between a source update, a
 * removal or nothing, and emits TaskOptions(false, true, null) once that work completes.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.files.FileInfoSaver
import profile.model.ProfileInfoDto

/**
 * FilesProfileSourceMapper calls removeFilesProfile's save when GEOFENCING is the only source.
 */
class FilesProfileReaction(
	val `profileDao`: ProfileRepository,
	val `removeFilesProfile`: FileInfoSaver
	) : CommandHandler<ProfileInfoDto> {
	public override val `group`: Group = Group.FILES_PROFILE
	/**
	 * A null source list becomes empty and completes with no changes. Any error is mapped by
	 * GeofenceReactionErrorMapper instead of failing the Single.
	 */
	public override fun invoke(`payload`: ProfileInfoDto): Single<TaskOptions> = Maybe.fromCallable<List<ProfileSource>>(FilesProfileCallable(this, payload))
		.defaultIfEmpty(emptyList())
		.flatMapCompletable(FilesProfileSourceMapper(this, payload))
		.andThen(Single.just(TaskOptions(false, true, null)))
		.onErrorReturn(GeofenceReactionErrorMapper())
	}
