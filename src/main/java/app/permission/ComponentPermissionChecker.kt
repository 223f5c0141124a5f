/*
 * Decides whether a runtime permission counts as granted. It uses device-policy grant state when
 * the app is a device or profile owner, and a plain self-permission check otherwise. clearFlag
 * hands the permission to PermissionGranter from API 23.
 */
package app.permission

import android.Manifest
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.api.AdminApi

import app.permission4.PermissionFlagStore
import app.dpcsupport.PermissionGranter

class ComponentPermissionChecker(
    val devicePolicyManager: DevicePolicyManager,
    val adminComponent: ComponentName,
    val context: Context,
    val mdmPackageName: String,
    val adminApi: AdminApi,
) : PermissionFlagStore {

    /**
     * The owner branch returns directly; the final self-check runs only when granted is false or
     * the app is neither device nor profile owner.
     */
    override fun setFlag(permission: String, granted: Boolean): Boolean {
        if (granted) {
            val isOwner = adminApi.isDeviceOwner() || adminApi.isProfileOwner()
            if (isOwner) {
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    return true
                }
                // The grant-state query is made for mdmPackageName, not this context, and only
                // from API 23 on.
                return if (!BuildVersion.isAtLeastApi23()) {
                    false
                } else if (devicePolicyManager.getPermissionGrantState(adminComponent, mdmPackageName, permission) == DevicePolicyManager.PERMISSION_GRANT_STATE_GRANTED) {
                    true
                } else {
                    // Example: on API 31 as profile owner, CAMERA without a GRANTED state returns
                    // false here, while READ_CONTACTS in the same case goes on to
                    // PermissionStateReader.
                    val isProfileOwnerAndroid12 = BuildVersion.isAtLeastApi31() && adminApi.isProfileOwner()
                    val isRestricted = isProfileOwnerAndroid12 && permission in setOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                        Manifest.permission.BODY_SENSORS,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACTIVITY_RECOGNITION,
                    )
                    if (isRestricted)
                        false
                    else
                        PermissionStateReader.isGranted(devicePolicyManager, adminComponent, mdmPackageName, permission)
                }
            }
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Below API 23 this does nothing, and no result is returned in either case.
     */
    override fun clearFlag(permission: String) {
        if (BuildVersion.isAtLeastApi23()) {
            PermissionGranter.grantPermission(devicePolicyManager, adminComponent, mdmPackageName, permission)
        }
    }
}
