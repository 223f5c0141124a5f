/*
 * Collects stored container-disabled packages and repo packages, removes duplicates and returns
 * what the handler's filterPackages keeps against the request's container blacklist.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import app.restrictions2.AppRestrictionResultData
import java.util.concurrent.Callable

class ListFilteredAppsCallable(
        private val data: AppRestrictionData,
        private val handler: EditWorkProfile,
        private val storedResult: AppRestrictionResultData
) : Callable<List<String>> {

    override fun call(): List<String> {
        val packages = mutableListOf<String>()
        packages.addAll(storedResult.containerData?.disabled.orEmpty())
        packages.addAll(handler.repo.getPackageNames())
        val allPackageNames = packages.distinct()
        // Unlike FilterEnabledAppsCallable, nothing here is unblocked or checked for enabled
        // state.
        return handler.filterPackages(allPackageNames, data.containerData?.blacklist)
    }
}
