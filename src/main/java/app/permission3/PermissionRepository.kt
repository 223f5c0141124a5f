/*
 * Keeps permission bookkeeping in two stores: per-permission "_asked" flags in the key-value
 * store, and per-package runtime permission states in Realm. findPermissionData rebuilds a payload
 * from the Realm record that updatePermissionData writes. States are saved by enum name and read
 * back with valueOf.
 */
package app.permission3

import app.command.RealmSource
import app.permission4.PermissionRepo
import app.repository.KeyValueStore
import io.realm.RealmList
import pl.solberia.mimetec.domain.cmd.application.permission.AfwAppRuntimePermissionPayload
import pl.solberia.mimetec.domain.permission.PermissionState
import authdata.PermissionData as PermissionData2
import app.sync3.DispatchTransaction

class PermissionRepository(private val realmApi: RealmSource, private val prefsLocalDao: KeyValueStore, private val mapper: PermissionMapper) : PermissionRepo {
    /**
     * Returns true only when every given permission has its "_asked" flag set, and an empty list
     * also gives true. Example: for ["a","b"] with a_asked true and b_asked never written, b reads
     * the default false, so the result is false.
     */
    override fun savePermissions(permissions: ArrayList<String>): Boolean {
        if (permissions.isEmpty()) {
            return true
        }
        permissions.forEach { permission ->
            if (!prefsLocalDao.getBooleanOr(permission + "_asked", false)) {
                // This return leaves savePermissions itself at the first permission that is not
                // flagged.
                return false
            }
        }
        return true
    }

    /**
     * Writes the flags that savePermissions checks, using the same key suffix.
     */
    override fun setRequestedPackages(permissions: List<String>) {
        permissions.forEach { permission ->
            prefsLocalDao.putBoolean(permission + "_asked", true)
        }
    }

    override fun findPermissionData(packageName: String): AfwAppRuntimePermissionPayload? {
        val result = realmApi.realm.use { realm ->
            val record = realm.where(CachedAppPermissions::class.java).equalTo("packageName", packageName).findFirst()
            // copyFromRealm detaches the record, so its fields stay readable after use has closed
            // the Realm.
            if (record != null) realm.copyFromRealm(record) else null
        }
        return result?.let { cached ->
            val cachedPackageName = cached.packageName!!
            val entries = cached.permissions!!.map { cachedPermission ->
                val permissionName = cachedPermission.permission!!
                val stateName = cachedPermission.state!!
                // Unknown stored states fall back to DEFAULT
                val state = try {
                    PermissionState.valueOf(stateName)
                } catch (e: IllegalArgumentException) {
                    PermissionState.DEFAULT
                }
                PermissionData2(permissionName, state)
            }
            AfwAppRuntimePermissionPayload(cachedPackageName, entries)
        }
    }

    override fun updatePermissionData(data: AfwAppRuntimePermissionPayload) {
        val cachedPermissions = data.permissions.map { entry ->
            CachedPermission(entry.permissionId, entry.value.name)
        }
        val cached = CachedAppPermissions(data.packageName, RealmList(*cachedPermissions.toTypedArray()))
        realmApi.realm.use { realm ->
            realm.executeTransaction(DispatchTransaction(1, cached))
        }
    }
}
