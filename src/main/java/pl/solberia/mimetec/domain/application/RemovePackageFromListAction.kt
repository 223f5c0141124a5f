/*
 * Loads the stored package list from the interactor's location-restrictions repository and saves a
 * new ArrayList without the package. A null list, or one without the package, is left unchanged.
 * Every copy of the package is dropped: ["a","b","a"] with "a" saves ["b"].
 */
package pl.solberia.mimetec.domain.application

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.application.AppData

class RemovePackageFromListAction(
    private val interactor: ApplicationsInteractor,
    private val data: AppData
): Action {
    override fun run() {
        val packageName = data.packageName
        val storage = interactor.handleLocationRestrictions.repo
        // Only rewrite the stored list when it actually contains the package
        storage.load()
            ?.takeIf { it.contains(packageName) }
            ?.let { packages ->
                storage.save(packages.filterTo(ArrayList<String>()) { it != packageName })
            }
    }
}
