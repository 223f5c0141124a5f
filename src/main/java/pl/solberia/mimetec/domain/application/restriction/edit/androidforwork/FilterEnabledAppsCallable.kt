/*
 * Builds the package list that EditCopeProfile.resolve passes on. It joins stored
 * container-disabled packages and repo packages, removes duplicates and filters them against the
 * request's container blacklist through the handler. It then unblocks them and narrows them to
 * those that report enabled.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import app.management.AppInfo
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import app.restrictions2.AppRestrictionResultData
import java.util.concurrent.Callable

class FilterEnabledAppsCallable(
        private val handler: EditCopeProfile,
        private val request: AppRestrictionData,
        private val storedResult: AppRestrictionResultData
) : Callable<List<String>> {

    override fun call(): List<String> {
        val packages = mutableListOf<String>()
        packages.addAll(storedResult.containerData?.disabled.orEmpty())
        packages.addAll(handler.repo.getPackageNames())
        // Order follows first occurrence, so stored disabled names come before repo-only ones.
        val allPackageNames = packages.distinct()
        val newPackages = handler.filterPackages(allPackageNames, request.containerData?.blacklist)
        // No exception is caught here, so a failed unblock ends call(), leaves later packages
        // untouched and fails the Single.
        for (packageName in newPackages) {
            handler.applicationsPort.unblockPackage(packageName)
        }
        // Every filtered package is unblocked first. Only packages that report enabled after
        // unblocking are returned.
        val newPackagesEnabled: MutableList<String> = ArrayList()
        for (packageName in newPackages) {
            if (handler.applicationsPort.withConfiguration(packageName, AppInfo::isEnabled)) {
                newPackagesEnabled.add(packageName)
            }
        }
        return newPackagesEnabled
    }
}
