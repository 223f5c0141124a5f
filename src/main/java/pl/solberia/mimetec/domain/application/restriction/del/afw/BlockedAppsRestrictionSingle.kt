/*
 * Deletes a blocked-apps restriction. CollectAllowedAppsTask gathers the packages and the
 * inherited enableApps acts on them. The repository's restrictions are disabled after that
 * succeeds, and the list is mapped into the second field of the result. The steps run in this
 * order only when the returned Single is subscribed.
 */
package pl.solberia.mimetec.domain.application.restriction.del.afw

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import rx.scheduler.SchedulerProvider

class BlockedAppsRestrictionSingle(
            scheduler: SchedulerProvider,
        applicationsPort: ApplicationManager,
        val repo: AppRestrictionRepo,
        val helper: ListRestrictionResolver
) : DelByRegistrationBase(applicationsPort, scheduler) {

    override fun delete(data: AppRestrictionData, storedResult: AppRestrictionResultData): Single<AppRestrictionResultData> {
        return Single
                .fromCallable(CollectAllowedAppsTask(this, data, storedResult))
                .flatMap { enableApps(it) }
                .doOnSuccess {
                    // Skipped if enableApps fails. An exception here stops the chain before
                    // ToBlockedResultMapper runs.
                    repo.disableRestrictions()
                }
                .map(ToBlockedResultMapper)
    }

    object ToBlockedResultMapper : Function<List<String>, AppRestrictionResultData> {
        override fun apply(t: List<String>): AppRestrictionResultData {
            // This mirrors ToAllowedResultMapper with the fields swapped: the first field is
            // always null. An empty factory result becomes null in the second field.
            return AppRestrictionResultData(
                    null,
                    t
                            .let { SpecificResultData.SpecificResultDataFactory.create(it, null) }
                            .let { if (it.isEmpty()) null else it }
            )
        }
    }
}
