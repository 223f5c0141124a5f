package app.util

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.PersistableBundle
import authdata.TokenSupplier
import pl.solberia.mimetec.device.tool.BuildVersion

/**
 * Builds the intent that starts managed-profile provisioning with this app as the profile's admin.
 * The admin is named by component from API 23 (where the extra exists), otherwise by package; the server
 * address and token travel in the admin extras bundle, read when the intent is built.
 */
class ProvisioningIntentFactory(
    val packageName: String,
    val adminComponent: ComponentName,
    val serverConfigProvider: TokenSupplier,
) {
    fun createProvisioningIntent(): Intent {
        val intent = Intent(DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE)
        if (BuildVersion.isAtLeastApi23()) {
            intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME, adminComponent)
        } else {
            intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_PACKAGE_NAME, packageName)
        }
        val config = serverConfigProvider.getCredentials()
        val extras = PersistableBundle()
        extras.putString("server_addr", config.serverAddress)
        extras.putString("authToken", config.authToken)
        return intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, extras)
    }
}
