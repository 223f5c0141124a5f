package pl.solberia.mimetec.domain.application.restriction.edit.androidforwork

import app.restriction.edit.RestrictionEditBase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.management.AppInfo
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionData
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.add.androidforwork.AfwAddByRegistrationEnableOnly
import app.restrictions2.AppRestrictionResultData

class EditDeviceOwner(
        helper: ListRestrictionResolver,
        val addDeviceOwner: AfwAddByRegistrationEnableOnly,
        val repo: AppRestrictionRepo,
        val applicationsPort: ApplicationManager
) : RestrictionEditBase(helper) {

    /**
     * Each filtered package is unblocked and then kept only if it reports enabled. toList
     * emits even when nothing passes, so the merge can run with an empty list. If unblockPackage
     * throws, the whole Single fails.
     */
    override fun resolve(data: AppRestrictionData, storedResult: AppRestrictionResultData): Single<AppRestrictionResultData> {
        return Single.fromCallable(AppListCallable(0, this, storedResult))
                .flatMapObservable { packages -> Observable.fromIterable(filterPackages(packages as List<String>, data.deviceData?.blacklist)) }
                .doOnNext { packageName -> applicationsPort.unblockPackage(packageName) }
                .filter { packageName -> applicationsPort.withConfiguration(packageName, AppInfo::isEnabled) }
                .toList()
                .flatMap { enabledApps ->
                    addDeviceOwner.add(data).map(MergeDeviceOwnerFunction(this, enabledApps, storedResult))
                }
    }
}
