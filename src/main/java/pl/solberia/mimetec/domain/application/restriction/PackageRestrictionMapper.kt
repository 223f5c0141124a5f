/*
 * Rx mapper that binds a package name to a restriction list pair. apply delegates to
 * completableFor, so the package is acted on only when it is blacklisted and not whitelisted.
 */
package pl.solberia.mimetec.domain.application.restriction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class PackageRestrictionMapper(
    private val owner: AppRestrictionService,
    private val packageName: String
) : Function<SpecificRestrictionData, Completable> {
    override fun apply(it: SpecificRestrictionData) =
        AppRestrictionService.completableFor(owner, it, packageName)
}
