/*
 * Maps a files profile's stored source list to the change a geofencing reaction makes.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import profile.model.ProfileInfoDto
import checks.SerialChecks

class FilesProfileSourceMapper(
	
	val `owner`: FilesProfileReaction,
	
	val `payload`: ProfileInfoDto
	) : Function<List<ProfileSource>, Completable> {
	/**
	 * The second check is exact list equality, so only a one-element GEOFENCING list reaches the
	 * removal.
	 */
	public override fun apply(`it`: List<ProfileSource>): Completable = if (SerialChecks.containsSame(it, listOf(ProfileSource.TASK, ProfileSource.GEOFENCING))) {
	Completable.fromAction(FilesProfileSaveAction(owner, payload))
} else if (it == listOf(ProfileSource.GEOFENCING)) {
	// The profile info is written back with profileDao.addProfile through DispatchRunnable case 0,
	// and only after save completes.
	owner.`removeFilesProfile`.`save`(payload).andThen(Completable.fromAction(DispatchRunnable(0, owner, payload)))
} else {
	Completable.complete()
}
	}
