/*
 * Keeps only stream items that the application manager currently lists as installed package names,
 * re-reading that state for every item.
 */
package profile.apply

import io.reactivex.rxjava3.functions.Predicate

class ApplicationPackageFilter<T : Any>(val deps: AppPermissionsDependencies) : Predicate<T> {

	override fun test(t: T): Boolean {
		val s = t as String
		return s in deps.applicationsPort.getApplicationState().packageNames()
	}
}
