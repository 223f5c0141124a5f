/*
 * Builds one of two objects on demand behind a single javax.inject.Provider, an
 * ApplicationPolicyManager or a DatabaseContentMigration3, picked by an integer selector fixed at
 * construction. Each secondary constructor sets that selector. get() then pulls one value from
 * each of the six dependency providers, casts it to the type its branch needs and passes it to
 * that constructor. The field names fit the policy-manager branch, while in the migration branch
 * the same fields carry other dependencies. Every get() call constructs a new object.
 */
package pl.solberia.mimetec.app.di

import mdm.adapter.ApplicationPolicyManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.RestrictionsManager
import applications.ApplicationsComponent
import app.contract.ItemQueue
import javax.inject.Provider
import app.management.ApplicationState
import pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration3
import pl.solberia.mimetec.device.administrator.RestrictionBundles
import app.restrictions.ProtoPolicyBuilder
import app.realm.RealmUtilsKt
import app.repository.EntryStore
import app.repository.GeofenceStore
import app.repository.ProfileHolder
import app.profile.storage.ProfileDataMapper
import app.task.component.TaskDependencies

class AdminMigrationProvider private constructor(val selector: Int, val source: Any, val adminProvider: Provider<*>, val dpmProvider: Provider<*>, val protoBufWrapperProvider: Provider<*>, val packageNamesProvider: Provider<*>, val managedConfigMapperProvider: Provider<*>, val restrictionsManagerProvider: Provider<*>) : Provider<Any> {
    /**
     * Selector 1 is the migration binding, and source here is a provider whose value becomes the
     * ProfileDataMapper argument.
     */
    constructor(adminProvider: Provider<*>, dpmProvider: TaskDependenciesFactory, protoBufWrapperProvider: Provider<*>, packageNamesProvider: Provider<*>, managedConfigMapperProvider: Provider<*>, restrictionsManagerProvider: Provider<*>, source: Provider<*>) : this(1, source, adminProvider, dpmProvider, protoBufWrapperProvider, packageNamesProvider, managedConfigMapperProvider, restrictionsManagerProvider)
    /**
     * Selector 0 is the policy-manager binding, and source is the ApplicationsComponent, used only
     * for a type check.
     */
    constructor(source: ApplicationsComponent, adminProvider: AdminComponentFactory, dpmProvider: DevicePolicyManagerFactory, protoBufWrapperProvider: ProtoBufWrapperFactory, packageNamesProvider: PackageNamesProviderFactory, managedConfigMapperProvider: ManagedConfigMapperFactory, restrictionsManagerProvider: RestrictionsManagerFactory) : this(0, source, adminProvider, dpmProvider, protoBufWrapperProvider, packageNamesProvider, managedConfigMapperProvider, restrictionsManagerProvider)

    override fun get(): Any {
        return when (selector) {
            0 -> {
                // The cast on the next line only checks the module type, so a mismatched source
                // throws ClassCastException before any provider is called.
                @Suppress("UNCHECKED_CAST")
                source as ApplicationsComponent
                // Each cast throws ClassCastException if its provider yields a different type.
                val admin = adminProvider.get() as ComponentName
                val dpm = dpmProvider.get() as DevicePolicyManager
                val protoBufWrapper = protoBufWrapperProvider.get() as ProtoPolicyBuilder
                val packageNames = packageNamesProvider.get() as ApplicationState
                val managedConfigMapper = managedConfigMapperProvider.get() as RestrictionBundles
                val restrictionsManager = restrictionsManagerProvider.get() as RestrictionsManager
                // Arguments follow the constructor's order, not the fetch order: dpm and admin
                // come first and the protobuf builder last.
                ApplicationPolicyManager(dpm, admin, restrictionsManager, packageNames, managedConfigMapper, protoBufWrapper)
            }
            else -> {
                // In this binding the source holds the profile mapper provider.
                @Suppress("UNCHECKED_CAST")
                DatabaseContentMigration3((adminProvider.get() as RealmUtilsKt),
                    (dpmProvider.get() as TaskDependencies),
                    (protoBufWrapperProvider.get() as ProfileHolder),
                    (packageNamesProvider.get() as ItemQueue),
                    (managedConfigMapperProvider.get() as GeofenceStore),
                    (restrictionsManagerProvider.get() as EntryStore),
                    ((source as Provider<*>).get() as ProfileDataMapper))
            }
        }
    }
}
