/*
 * Maps each ProfileDto to a deferred Completable that runs PackageCleanupAction with the load
 * dependencies on every subscription; the result is typed Any.
 */
package profile.apply

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.application.configuration.PackageCleanupAction
import profile.model.ProfileDto

class ProfileApplyMapper<T : Any, R : Any>(val deps: ProfileLoadDependencies) : Function<Any, Any> {

	override fun apply(t: Any): Any {
		val profile = t as ProfileDto
		return CompletableFromAction(PackageCleanupAction(1, deps, profile))
	}
}
