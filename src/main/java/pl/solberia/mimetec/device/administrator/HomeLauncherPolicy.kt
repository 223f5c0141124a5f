/*
 * Controls which app serves as the home screen by querying the activities that handle the HOME
 * intent. onComplete clears persistent preferred activities for every home app except the MDM
 * package, and onToken sets the named package's home activity through the admin API.
 */
package pl.solberia.mimetec.device.administrator

import android.content.Intent
import android.content.pm.PackageManager
import authdata.TokenCallback
import pl.solberia.mimetec.domain.api.AdminApi

internal class HomeLauncherPolicy(
    private val adminApi: AdminApi,
    private val packageManager: PackageManager,
    private val mdmPackageName: String
): TokenCallback {
    override fun onComplete() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        packageManager.queryIntentActivities(intent, 0).filter {
            it.activityInfo.packageName != mdmPackageName
        }.forEach {
            adminApi.clearPersistentPreferredActivities(it.activityInfo.packageName)
        }
    }

    override fun onToken(packageName: String) {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val info = packageManager.queryIntentActivities(intent, 0).firstOrNull {
            it.activityInfo.packageName == packageName
        }?.activityInfo

        // A package with no HOME activity is ignored, so the current home setting stays as it was.
        if (info != null) {
            adminApi.setHomeActivity(
                info.packageName,
                info.name
            )
        }
    }
}
