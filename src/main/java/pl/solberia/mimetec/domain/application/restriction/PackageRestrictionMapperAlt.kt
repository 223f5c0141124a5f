/*
 * Behaves exactly like PackageRestrictionMapper: apply delegates to completableFor, which acts
 * only on blacklisted, non-whitelisted packages.
 */
package pl.solberia.mimetec.domain.application.restriction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class PackageRestrictionMapperAlt(
    private val owner: AppRestrictionService,
    private val packageName: String
) : Function<SpecificRestrictionData, Completable> {
    override fun apply(it: SpecificRestrictionData) =
        AppRestrictionService.completableFor(owner, it, packageName)
}
