/*
 * Builds the add result for the container by zipping disableApps and enableApps, both called with
 * false and inherited from AfwAddByRegistrationBase, through AfwMergeRestrictionLists and then
 * wrapping the merge in AfwAddResultMapper. The zip emits only once both Singles succeed, and an
 * error from either one fails the whole result.
 */
package pl.solberia.mimetec.domain.application.restriction.add.androidforwork

import app.management.ApplicationManager
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver

class AfwAddRestriction(
        applicationsPort: ApplicationManager,
        helper: ListRestrictionResolver
) : AfwAddByRegistrationBase(applicationsPort, helper) {

    override fun add(data: AppRestrictionData): Single<AppRestrictionResultData> =
            disableApps(data.containerData, false)
                    .zipWith(enableApps(data.containerData, false),
                            AfwMergeRestrictionLists)
                    .map(AfwAddResultMapper)

    object AfwMergeRestrictionLists : BiFunction<List<String>, List<String>, SpecificResultData> {
        // For example, disabled [a, b, c] and enabled [b] give enabled [b] and still-disabled [a,
        // c]. Disabled [b] with enabled [b] leaves nothing, so the second argument becomes null,
        // and the first argument is null whenever enabled is empty.
        override fun apply(disabled: List<String>, enabled: List<String>): SpecificResultData {
            // packages that are enabled are no longer reported as disabled
            val stillDisabled = disabled.takeIf { it.isNotEmpty() }
                    ?.toMutableList()
                    ?.apply { removeAll(enabled.toSet()) }
                    ?.toList()
            return SpecificResultData(
                    enabled.takeIf { it.isNotEmpty() },
                    stillDisabled?.takeIf(Collection<String>::isNotEmpty)
            )
        }
    }

    /**
     * Puts the result in the second slot of AppRestrictionResultData with null in the first, which
     * is the reverse of KnoxResultMapper; a result whose isEmpty reports true becomes null.
     */
    object AfwAddResultMapper : Function<SpecificResultData, AppRestrictionResultData> {
        override fun apply(result: SpecificResultData): AppRestrictionResultData =
                AppRestrictionResultData(null, result.takeUnless { it.isEmpty() })
    }
}
