/*
 * Builds the package list for BlockedAppsRestrictionSingle. It draws on the owner's helper, port
 * and repo, so it depends on that owner's state at call time.
 */
package pl.solberia.mimetec.domain.application.restriction.del.afw

import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import app.restrictions2.AppRestrictionResultData
import java.util.concurrent.Callable

internal class CollectAllowedAppsTask(
        private val owner: BlockedAppsRestrictionSingle,
        private val data: AppRestrictionData,
        private val storedResult: AppRestrictionResultData
) : Callable<List<String>> {

    override fun call(): List<String> {
        // With no containerData or no blacklist, this is empty and the port's package names are
        // never fetched.
        val blocked = data
                .containerData
                ?.blacklist
                ?.let {
                    owner.helper.combine(it, owner.applicationsPort.getPackageNames())
                }
                .orEmpty()

        // Order is stored disabled, then blocked, then repo, and distinct keeps first occurrences.
        // For example, [a,b] + [b,c] + [c,d] gives [a,b,c,d].
        return mutableListOf<String>().also { list ->
            storedResult.containerData?.let {
                it.disabled?.let(list::addAll)
            }
            list.addAll(blocked)
            list.addAll(owner.repo.getPackageNames())
        }.distinct()
    }
}
