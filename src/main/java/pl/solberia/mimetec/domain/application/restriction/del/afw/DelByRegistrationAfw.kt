/*
 * Deletes restrictions for one registration type. It collects package names from the container
 * sections of the request and the stored result, plus the repo's names, and re-enables them
 * through the base class. On success it disables restrictions in the repo and wraps the names that
 * were enabled into a result. Nothing is read until subscription, because the list is built inside
 * fromCallable.
 */
package pl.solberia.mimetec.domain.application.restriction.del.afw

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData
import rx.scheduler.SchedulerProvider

class DelByRegistrationAfw(
    scheduler: SchedulerProvider,
    applicationsPort: ApplicationManager,
    repo: AppRestrictionRepo,
    helper: ListRestrictionResolver
) : DelByRegistrationBase(applicationsPort, scheduler) {

    private val repo: AppRestrictionRepo = repo
    private val helper: ListRestrictionResolver = helper
    private val appsPort: ApplicationManager

    init {
        this.appsPort = applicationsPort
    }

    override fun delete(
        data: AppRestrictionData,
        storedResult: AppRestrictionResultData
    ): Single<AppRestrictionResultData> {
        // Missing container data or a missing blacklist adds nothing. Stored disabled entries come
        // first and distinct keeps first-seen order. enableApps emits only the names it managed to
        // enable, and disableRestrictions then runs only on success, before PartitionMapper builds
        // the result.
        return Single.fromCallable {
            val list =
                data.containerData?.blacklist?.let {
                    helper.combine(it, appsPort.getPackageNames())
                } ?: emptyList()
            val mutableList: MutableList<String> = mutableListOf<String>()
            val container = storedResult.containerData
            if (container != null) {
                container.disabled?.let {
                    mutableList.addAll(it)
                }
            }
            mutableList.addAll(list)
            mutableList.addAll(repo.getPackageNames())
            mutableList.distinct()
        }
            .flatMap { ts -> this.enableApps(ts) }
            .doOnSuccess { repo.disableRestrictions() }
            .map(PartitionMapper)
    }

    /**
     * Stateless singleton, so delete does not allocate a new mapper on each call.
     */
    private object PartitionMapper : Function<List<String>, AppRestrictionResultData> {
        override fun apply(list: List<String>): AppRestrictionResultData {
            // Both sections are created from the same list with a null second argument, and each
            // is replaced by null when its isEmpty reports true.
            val deviceData = SpecificResultData.create(list, null)
            val containerData = SpecificResultData.create(list, null)
            return AppRestrictionResultData(
                if (deviceData.isEmpty()) null else deviceData,
                if (!containerData.isEmpty()) containerData else null
            )
        }
    }
}
