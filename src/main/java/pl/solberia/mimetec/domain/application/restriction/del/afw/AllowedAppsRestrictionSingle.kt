/*
 * Deletes an allowed-apps restriction. The package list from AllowedAppsCallable goes to the
 * inherited enableApps, the repository's restrictions are disabled once that succeeds, and the
 * list becomes the first field of the result. Nothing runs until the returned Single is
 * subscribed.
 */
package pl.solberia.mimetec.domain.application.restriction.del.afw

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import rx.scheduler.SchedulerProvider

class AllowedAppsRestrictionSingle(
            scheduler: SchedulerProvider,
        applicationsPort: ApplicationManager,
        val repo: AppRestrictionRepo,
        val helper: ListRestrictionResolver
) : DelByRegistrationBase(applicationsPort, scheduler) {

    override fun delete(data: AppRestrictionData, storedResult: AppRestrictionResultData): Single<AppRestrictionResultData> {
        return Single
                .fromCallable(AllowedAppsCallable(this, data, storedResult))
                .flatMap(::enableApps)
                .doOnSuccess {
                    // Runs only after enableApps emits, and before the mapper. If this throws, the
                    // whole Single fails and no result is produced.
                    repo.disableRestrictions()
                }
                .map(ToAllowedResultMapper)
    }

    object ToAllowedResultMapper : Function<List<String>, AppRestrictionResultData> {
        override fun apply(t: List<String>): AppRestrictionResultData {
            // The list fills the first field and the second field is always null. An empty factory
            // result is stored as null, not as an empty object.
            return AppRestrictionResultData(
                    t
                            .let { SpecificResultData.SpecificResultDataFactory.create(it, null) }
                            .let { if (it.isEmpty()) null else it },
                    null
            )
        }
    }
}
