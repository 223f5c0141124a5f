package pl.solberia.mimetec.domain.application.configuration

import io.reactivex.rxjava3.functions.Predicate

/**
 * Lets through the packages that hold a managed configuration set by this admin, so deactivation
 * clears only those.
 */
class InstalledPackageFilter(
    private val owner: ApplicationConfigurationDependencies,
) : Predicate<String> {
    override fun test(packageName: String): Boolean = owner.adminApi.hasApplicationRestrictions(packageName)
}
