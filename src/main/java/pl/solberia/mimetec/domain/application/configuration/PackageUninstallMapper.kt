package pl.solberia.mimetec.domain.application.configuration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Removes the managed configuration of one package when the returned Completable is subscribed.
 */
class PackageUninstallMapper(
    private val owner: ApplicationConfigurationDependencies,
) : Function<String, Completable> {
    override fun apply(packageName: String): Completable =
        Completable.fromAction { owner.adminApi.clearApplicationRestrictions(packageName) }
}
