/*
 * Maps each package name to the Completable that refreshes that package's required permissions;
 * non-String items throw ClassCastException.
 */
package profile.apply

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class GrantPermissionMapper(val deps: AppPermissionsDependencies) : Function<Any, CompletableSource> {

	override fun apply(t: Any): CompletableSource {
		val s = t as String
		return deps.grantRequiredPermissionsToApp.refreshPackagePermissions(s)
	}
}
