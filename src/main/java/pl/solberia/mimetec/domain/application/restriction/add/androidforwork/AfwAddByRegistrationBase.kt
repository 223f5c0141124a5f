package pl.solberia.mimetec.domain.application.restriction.add.androidforwork

import io.reactivex.rxjava3.core.Single
import app.management.AppInfo
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionListData
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.AddByRegistration

abstract class AfwAddByRegistrationBase(
    protected val applicationsPort: ApplicationManager,
    protected val helper: ListRestrictionResolver,
) : AddByRegistration {

    // With useListPolicy the whole list is handed to the port at once and nothing is reported back;
    // otherwise each matching installed package is handled on its own and the ones left enabled are returned.
    protected fun disableApps(listData: AppRestrictionListData?, useListPolicy: Boolean): Single<List<String>> =
        Single.fromCallable {
            // A missing list or blacklist does nothing and yields an empty list. A null whitelist
            // counts as empty.
            listData?.blacklist?.let { blacklist ->
                val allowedPackages = listData.whitelist ?: emptyList()
                if (useListPolicy) {
                    applicationsPort.setBlockedPackages(blacklist)
                    emptyList<String>()
                } else {
                    // System packages are included so they can be matched and blocked. Whitelisted
                    // and own pl.solberia.* packages are excluded below.
                    val systemApps = applicationsPort.listApplications(withSystemApps = true)

                    val safeListCompoundPackages =
                        helper.combine(allowedPackages + "pl.solberia.*", systemApps)

                    // For ADD -> The list of packages that exist intersected with 'it.blacklist()'
                    val packagesToDisable =
                        helper.combine(blacklist, systemApps)
                            .filter { it !in safeListCompoundPackages }
                            .distinct()

                    packagesToDisable.forEach { applicationsPort.blockPackage(it) }

                    // Returns only the blocked packages that now report not enabled.
                    packagesToDisable.filter {
                        !applicationsPort.withConfiguration(it, AppInfo::isEnabled)
                    }
                }
            } ?: emptyList()
        }

    // Mirrors disableApps for the whitelist; returns the packages that ended up enabled.
    protected fun enableApps(listData: AppRestrictionListData?, useListPolicy: Boolean): Single<List<String>> =
        Single.fromCallable {
            // Nothing happens without a whitelist. Only installed packages matching it are
            // unblocked, each once.
            listData?.whitelist?.let { whitelist ->
                if (useListPolicy) {
                    applicationsPort.setAllowedPackages(whitelist)
                    emptyList<String>()
                } else {
                    val existing = applicationsPort.listApplications()
                    val toUnblock = helper.combine(whitelist, existing).distinct()

                    toUnblock.forEach(applicationsPort::unblockPackage)
                    // Returns only the packages the port reports enabled after unblocking.
                    toUnblock.filter {
                        applicationsPort.withConfiguration(
                            it,
                            AppInfo::isEnabled
                        )
                    }
                }
            } ?: emptyList()
        }
}
