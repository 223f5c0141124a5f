package app.permission4

import app.devicecontrol.PackageLookup
import app.services.VersionApi
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class PackagePermissionRefresher(val applicationsPermissionsApi: PackageLookup, val versionApi: VersionApi) {

    /**
     * Nothing runs until the result is subscribed; each subscription repeats the managed check and
     * the grant, using this object's two APIs.
     */
    fun refreshPackagePermissions(packageName: String): CompletableFromAction {
        return CompletableFromAction(PackagePermissionRefreshTask(this, packageName))
    }
}
