/*
 * Edits an existing app restriction on a work profile by chaining reactive steps. A package list
 * comes from ListFilteredAppsCallable. RemoveAppsRunnable runs with that list, and then a
 * TokenRefreshTask callable yields a new list. AppsRestrictionMapper receives that new list and
 * runs the add step, merging its output with the stored result. The companion helper filters
 * packages by their enabled state through the applications port.
 */
package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import app.management.AppInfo
import app.management.ApplicationManager
import fcm.TokenRefreshTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwAddRestriction
import app.restriction.edit.RestrictionEditBase
import app.restrictions2.AppRestrictionResultData

/**
 * The suppression covers the unchecked cast of the TokenRefreshTask to Callable<List<String>>
 * inside resolve.
 */
@Suppress("UNCHECKED_CAST")
class EditWorkProfile(
    helper: ListRestrictionResolver,
    val applicationsPort: ApplicationManager,
    val addWorkProfile: AfwAddRestriction,
    val repo: AppRestrictionRepo
) : RestrictionEditBase(helper) {

    /**
     * The steps run strictly in order, and any error ends the Single and skips the steps after it.
     * The mapper receives the list from TokenRefreshTask, not the first filtered list.
     */
    override fun resolve(
        data: AppRestrictionData,
        storedResult: AppRestrictionResultData
    ): Single<AppRestrictionResultData> = Single.fromCallable(ListFilteredAppsCallable(data, this, storedResult))
        .flatMap { filteredPackages ->
            Completable.fromAction(RemoveAppsRunnable(0, this, filteredPackages))
                .andThen(Single.fromCallable(TokenRefreshTask(1, filteredPackages, this) as Callable<List<String>>))
                .flatMap(AppsRestrictionMapper(data, this, storedResult))
        }

    /**
     * The edit is passed in explicitly because a companion function has no instance of this class.
     */
    companion object {
        // Keeps only the packages that the applications port reports as enabled.
        fun filterEnabled(
            packages: List<String>,
            edit: EditWorkProfile
        ): ArrayList<String> = packages.filterTo(arrayListOf()) {
            // The result keeps the input order.
            edit.applicationsPort.withConfiguration(it, AppInfo::isEnabled)
        }
    }
}
