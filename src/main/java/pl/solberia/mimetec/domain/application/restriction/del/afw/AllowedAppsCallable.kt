/*
 * Builds, on call, the device-scope list of package names to re-enable. The list holds previously
 * disabled device packages, then the device blacklist combined by the owner's helper with the
 * owner's applicationsPort package names, then the owner repo's package names, with duplicates
 * removed.
 */
package pl.solberia.mimetec.domain.application.restriction.del.afw

import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import app.restrictions2.AppRestrictionResultData
import java.util.concurrent.Callable

class AllowedAppsCallable(
    owner: AllowedAppsRestrictionSingle,
    data: AppRestrictionData,
    storedResult: AppRestrictionResultData
) :
    Callable<List<String>> {

    private val owner: AllowedAppsRestrictionSingle = owner
    private val data: AppRestrictionData = data
    private val storedResult: AppRestrictionResultData = storedResult

    override fun call(): List<String> {
        // A missing device section or blacklist adds nothing rather than failing.
        val list =
            data.deviceData?.blacklist?.let {
                this.owner.helper.combine(it, this.owner.applicationsPort.getPackageNames())
            } ?: emptyList()
        val mutableList: MutableList<String> = mutableListOf<String>()
        val device = storedResult.deviceData
        if (device != null) {
            device.disabled?.let {
                mutableList.addAll(it)
            }
        }
        mutableList.addAll(list)
        mutableList.addAll(this.owner.repo.getPackageNames())
        // distinct keeps the first occurrence in insertion order, so [a, b] then [b, c] then [a]
        // gives [a, b, c].
        return mutableList.distinct()
    }
}
