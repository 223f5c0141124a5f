/*
 * Loads the stored sources of a files profile. A null result makes Maybe.fromCallable complete
 * empty, and FilesProfileReaction turns that into an empty list.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import java.util.concurrent.Callable
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import profile.model.ProfileInfoDto

class FilesProfileCallable(
	
	val `owner`: FilesProfileReaction,
	
	val `payload`: ProfileInfoDto
	) : Callable<List<ProfileSource>?> {
	public override fun call(): List<ProfileSource>? = owner.`profileDao`.`getSourcesFor`(payload)
	}
