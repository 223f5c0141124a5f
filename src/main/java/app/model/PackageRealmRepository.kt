/*
 * Implements ApplicationPolicyRepository on Realm. Each read or write opens a Realm from realmApi
 * and closes it with use, so no Realm instance outlives one call.
 */
package app.model

import app.command.RealmSource
import app.uninstall3.ApplicationPolicyRepository

class PackageRealmRepository(
    val realmApi: RealmSource
): ApplicationPolicyRepository {
    /**
     * Results are copied out with copyFromRealm before use closes the Realm, then non-null
     * packageName values are kept; records whose uninstallEnabled is false end up here.
     */
    override val enabledPackages: ArrayList<String> get() = realmApi.realm.use { realm ->
        realm.where(PackageRecord::class.java)
            .equalTo(PackageRecord::uninstallEnabled.name, false).findAll().let { realm.copyFromRealm(it) }
            .mapNotNullTo(ArrayList()) { it.packageName }
    }

    /**
     * Same steps as enabledPackages, but it selects records whose uninstallEnabled is true.
     */
    override val disabledPackages: ArrayList<String> get() = realmApi.realm.use { realm ->
        realm.where(PackageRecord::class.java)
            .equalTo(PackageRecord::uninstallEnabled.name, true).findAll().let { realm.copyFromRealm(it) }
            .mapNotNullTo(ArrayList()) { it.packageName }
    }

    /**
     * executeTransaction runs synchronously on the calling thread, inside the Realm that use
     * closes afterwards.
     */
    override fun setPolicy(packageName: String, uninstallEnabled: Boolean) = realmApi.realm.use { realm ->
        realm.executeTransaction(AddPackageTransaction(packageName, uninstallEnabled))
    }

    override fun removePolicy(packageName: String) = realmApi.realm.use { realm ->
        realm.executeTransaction(RemovePackageTransaction(packageName))
    }
}
