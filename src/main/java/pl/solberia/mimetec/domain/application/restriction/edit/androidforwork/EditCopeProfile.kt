package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import app.devicecontrol.PackageLookup
import app.restriction.edit.RestrictionEditBase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwDualAddByRegistration
import app.restrictions2.AppRestrictionResultData

class EditCopeProfile(
        helper: ListRestrictionResolver,
        val api: PackageLookup,
        val applicationsPort: ApplicationManager,
        val addCopeProfile: AfwDualAddByRegistration,
        val repo: AppRestrictionRepo
) : RestrictionEditBase(helper) {

    /**
     * Policies are applied before packages are filtered and unblocked, and the add runs only after
     * that. If any step fails, the Single ends with that error and the later steps are skipped.
     */
    override fun resolve(data: AppRestrictionData, storedResult: AppRestrictionResultData): Single<AppRestrictionResultData> {
        return Completable.fromAction(ActionRunnable(0, this))
                .andThen(Single.fromCallable(FilterEnabledAppsCallable(this, data, storedResult)))
                .flatMap { newPackages ->
                    addCopeProfile.add(data).map(MergeCopeRestrictionFunction(this, newPackages, storedResult))
                }
    }
}
