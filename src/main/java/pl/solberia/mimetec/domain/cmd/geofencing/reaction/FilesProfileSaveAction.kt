/*
 * Runs when a files profile is held by both TASK and GEOFENCING, and records GEOFENCING as its
 * source in the repository.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import profile.model.ProfileInfoDto

class FilesProfileSaveAction(
	
	val `owner`: FilesProfileReaction,
	
	val `payload`: ProfileInfoDto
	) : Action {
	public override fun run() {
		owner.`profileDao`.`updateProfileSource`(payload, ProfileSource.GEOFENCING)
	}
	}
