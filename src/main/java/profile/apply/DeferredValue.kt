/*
 * Defers a lookup until call(): kind 0 reads a geofencing action's profiles, and any other kind
 * reads the admin repository's restricted packages.
 */
package profile.apply

import admin.AdminRepoProvider
import app.action.GeofencingActionData
import java.util.concurrent.Callable

class DeferredValue(val kind: Int, val target: Any) : Callable<Any?> {

	override fun call(): Any? = when (kind) {
		0 -> (target as GeofencingActionData).profiles
		else -> (target as AdminRepoProvider).repo.getRestrictedPackages()
	}
}
