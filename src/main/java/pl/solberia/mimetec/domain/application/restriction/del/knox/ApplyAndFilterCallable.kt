/*
 * Computes the device-level package list for DelKnox. It merges the combined device blacklist with
 * the stored disabled packages and unblocks each one through the owner's port. It keeps only the
 * packages the port reports as enabled.
 */
package pl.solberia.mimetec.domain.application.restriction.del.knox

import app.management.AppInfo
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import app.restrictions2.AppRestrictionResultData
import java.util.concurrent.Callable

internal class ApplyAndFilterCallable(
        private val owner: DelKnox,
        private val data: AppRestrictionData,
        private val storedResult: AppRestrictionResultData) : Callable<List<String>> {

    override fun call(): List<String> {
        val port = owner.applicationsPort

        // This is empty when deviceData or its blacklist is null. In that case only the stored
        // disabled packages are unblocked.
        val blocked = data
                .deviceData
                ?.blacklist
                ?.let {
                    owner.helper.combine(it, port.getPackageNames())
                }
                .orEmpty()

        // Unblocks every collected package, then returns only those reported as enabled
        return mutableListOf<String>().also { list ->
            list.addAll(blocked)
            // Blocked packages come first here, unlike the afw task. For example, [x,y] + [y,z]
            // becomes [x,y,z], and if z stays disabled the result is [x,y].
            storedResult.deviceData?.disabled?.let(list::addAll)
        }.distinct()
                .onEach { port.unblockPackage(it) }
                .filter { port.withConfiguration(it, AppInfo::isEnabled) }
    }
}
