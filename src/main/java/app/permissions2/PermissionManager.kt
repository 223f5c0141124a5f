/*
 * Maps each PermissionType to a PermissionData bundle chosen by API level and uses that bundle's
 * permission strings to drive a flag store and the admin API. The companion helpers pick the
 * API-dependent location, phone and nearby-device bundles. getPackagesWithPermission is the lookup
 * behind grantPermission, isPermissionGranted and setPermissionState. The setPermissionState and
 * resetPermissions methods push states to adminApi for mdmPackage, while isPackageAllowed asks the
 * platform about this app.
 */
package app.permissions2

import android.content.Context
import android.content.pm.PackageManager
import app.permission2.BackgroundLocationPermission
import app.permission2.BasicPhonePermission
import app.permission2.CallLogPermission
import app.permission2.CameraPermission
import app.permission2.ContactsPermission
import app.permission2.EmptyNearbyDevicesPermission
import app.permission2.EmptyStoragePermission
import app.permission2.ForegroundLocationPermission
import app.permission2.LegacyLocationPermission
import app.permission2.LocationPermission
import app.permission2.NearbyDevicesPermission
import app.permission2.NotificationPermission
import app.permission2.PhonePermission
import app.permission2.SmsPermission
import app.permission2.StoragePermission
import app.permission4.PermissionApi
import app.permission4.PermissionFlagStore
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.permission.PermissionData
import pl.solberia.mimetec.domain.permission.PermissionState

class PermissionManager(
    val context: Context,
    val mdmPackage: String,
    val adminApi: AdminApi,
    val permissionChecker: PermissionFlagStore
) : PermissionApi {

    /**
     * Clears the store flag for each permission string of the type; a type with no bundle, such as
     * NOTIFICATION below API 33, clears nothing.
     */
    override fun grantPermission(permission: PermissionType) {
        getPackagesWithPermission(permission).forEach {
            permissionChecker.clearFlag(it)
        }
    }

    override fun getGrantedPermissions(): List<PermissionData> {
        return defaultPermissions()
    }

    /**
     * Fixed order: camera, contacts, SMS, call log, then the location bundles, phone, nearby
     * devices and storage, with notification appended only on API 33 and up. On API 30, for
     * example, location adds two entries, foreground and background.
     */
    override fun getAllPermissions(): List<PermissionData> {
        return listOf(
            CameraPermission(),
            ContactsPermission(),
            SmsPermission(),
            CallLogPermission()
        ) + defaultPermissions() + listOf(
            phonePermissionData(),
            nearbyPermissionData(),
            if (BuildVersion.isAtLeastApi33()) EmptyStoragePermission() else StoragePermission()
        ) + if (BuildVersion.isAtLeastApi33()) {
            listOf(NotificationPermission())
        } else {
            listOf()
        }
    }

    override fun isPermissionGranted(permission: PermissionType): Boolean {
        val receivers = getPackagesWithPermission(permission)
        // With no permission strings, for example BACKGROUND_LOCATION below API 29, the type
        // counts as granted and the store is not touched.
        return if (receivers.isEmpty()) {
            true
        } else {
            // all stops at the first setFlag call that returns false, so the remaining strings are
            // never passed to the store.
            receivers.all { permissionChecker.setFlag(it, true) }
        }
    }

    override fun getPackagesWithPermission(type: PermissionType): List<String> {
        // The when covers every PermissionType, so a new enum value needs a branch here;
        // BACKGROUND_LOCATION and NOTIFICATION yield null on older APIs.
        val permissionData = when (type) {
            PermissionType.CAMERA -> CameraPermission()
            PermissionType.CONTACTS -> ContactsPermission()
            PermissionType.LOCATION ->
                if (BuildVersion.isAtLeastApi29()) {
                    LocationPermission()
                } else {
                    LegacyLocationPermission()
                }
            PermissionType.BACKGROUND_LOCATION -> {
                if (BuildVersion.isAtLeastApi29()) BackgroundLocationPermission() else null
            }
            PermissionType.FOREGROUND_LOCATION -> ForegroundLocationPermission()
            PermissionType.SMS -> SmsPermission()
            PermissionType.PHONE -> phonePermissionData()
            PermissionType.STORAGE -> if (BuildVersion.isAtLeastApi33()) {
                EmptyStoragePermission()
            } else {
                StoragePermission()
            }
            PermissionType.CALL_LOG -> CallLogPermission()
            PermissionType.NEARBY_DEVICES -> nearbyPermissionData()
            PermissionType.NOTIFICATION -> {
                if (BuildVersion.isAtLeastApi33()) NotificationPermission() else null
            }
        }
        // A null bundle becomes an empty list, which the callers above treat as nothing to act on.
        return permissionData?.permissions?.toList() ?: listOf()
    }

    /** Sets the grant state of this app's own permissions of the type. */
    override fun setPermissionState(permission: PermissionType, state: PermissionState) {
        // Each permission string gets its own adminApi call for mdmPackage, all with the same
        // state.
        getPackagesWithPermission(permission).forEach { adminApi.setPermissionState(mdmPackage, it, state) }
    }

    override fun isPackageAllowed(permission: String): Boolean {
        // Unlike the other checks, this asks the platform whether the app owning this context
        // holds the raw permission string.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun resetPermissions() {
        // Flattens six bundles into one list of strings; storage comes from StoragePermission at
        // every API level here.
        val permission = listOf(
            ContactsPermission(),
            SmsPermission(),
            StoragePermission(),
            CallLogPermission(),
            phonePermissionData(),
            nearbyPermissionData()
        ).flatMap {
            it.permissions.toList()
        }
        permission.forEach {
            adminApi.setPermissionState(mdmPackage, it, PermissionState.GRANTED)
        }
    }

    companion object {

        @JvmStatic
        fun defaultPermissions(): List<PermissionData> {
            // API 30 and up split location into foreground and background bundles, API 29 uses one
            // combined bundle, and older levels the legacy one.
            return if (BuildVersion.isAtLeastApi30()) {
                listOf(ForegroundLocationPermission(), BackgroundLocationPermission())
            } else if (BuildVersion.isAtLeastApi29()) {
                listOf(LocationPermission())
            } else {
                listOf(LegacyLocationPermission())
            }
        }

        @JvmStatic
        fun phonePermissionData(): PermissionData {
            return if (BuildVersion.isAtLeastApi26()) PhonePermission() else BasicPhonePermission()
        }

        @JvmStatic
        fun nearbyPermissionData(): PermissionData {
            return if (BuildVersion.isAtLeastApi31()) {
                NearbyDevicesPermission()
            } else {
                EmptyNearbyDevicesPermission()
            }
        }
    }
}
