/*
 * Base for profile types that geofencing can switch. A subclass names its profile type and its
 * currently active profile. Applying a profile is deferred: the returned Completable runs
 * ConfigurationActionRunnable on each subscription.
 */
package profile.apply

import app.repository.ProfileRepository
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.application.configuration.ConfigurationActionRunnable
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

abstract class GeofenceProfileBase(val profileDao: ProfileRepository) {

	abstract fun getProfileType(): ProfileType

	abstract fun findActiveProfile(): ProfileDto?

	fun applyProfile(info: ProfileInfoDto): CompletableFromAction = CompletableFromAction(ConfigurationActionRunnable(2, this, info))

	/**
	 * Returns false unless the stored source for this type is GEOFENCING. It then returns true
	 * when no profile is active or the active id differs. For example, with active id 5, info id 7
	 * gives true and info id 5 gives false.
	 */
	fun requiresReapply(info: ProfileInfoDto): Boolean {
		if (profileDao.getSource(getProfileType()) != ProfileSource.GEOFENCING) return false
		val profile = findActiveProfile()
		return profile == null || profile.info.id != info.id
	}
}
