/*
 * Rx action that, only on managed devices, grants a package every permission it requests and
 * otherwise does nothing.
 */
package app.permission4

import io.reactivex.rxjava3.functions.Action

class PackagePermissionRefreshTask(val refresher: PackagePermissionRefresher, val packageName: String) : Action {

    override fun run() {
        if (refresher.versionApi.isManaged()) {
            refresher.applicationsPermissionsApi
                .grantPermissions(packageName, refresher.applicationsPermissionsApi.getRequestedPermissions(packageName))
        }
    }
}
