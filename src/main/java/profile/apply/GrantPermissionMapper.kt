package profile.apply

import io.reactivex.rxjava3.functions.Function

class GrantPermissionMapper<T : Any, R : Any>(val deps: AppPermissionsDependencies) : Function<Any, Any> {

	/**
	 * Input must be a package name String; the refresh result goes downstream unchanged.
	 */
	override fun apply(t: Any): Any {
		val s = t as String
		return deps.grantRequiredPermissionsToApp.refreshPackagePermissions(s)
	}
}
