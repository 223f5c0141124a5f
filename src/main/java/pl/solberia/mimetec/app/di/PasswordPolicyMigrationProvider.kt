package pl.solberia.mimetec.app.di

import app.password.AndroidPasswordPolicyApi
import pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration6
import pl.solberia.mimetec.domain.policy.apply.password.provider.VersionAwarePasswordPolicyProvider
import app.realm.RealmUtilsKt
import app.repository.ApplicationsPolicyLocalDao
import app.services.VersionApi
import app.task.component.TaskDependencies

// Builds one of two objects, chosen by [variant]; for variant 1 [module] holds the third provider.
class PasswordPolicyMigrationProvider private constructor(val variant: Int, val firstProvider: javax.inject.Provider<*>, val secondProvider: javax.inject.Provider<*>, val module: Any) : javax.inject.Provider<Any> {
    /**
     * Variant 0 builds VersionAwarePasswordPolicyProvider. Any other variant builds
     * DatabaseContentMigration6.
     */
    override fun get(): Any {
        return when (variant) {
            0 -> {
                val api = firstProvider.get() as AndroidPasswordPolicyApi
                val versionApi = secondProvider.get() as VersionApi
                VersionAwarePasswordPolicyProvider(api, versionApi)
            }
            else -> {
                val databasePort = firstProvider.get() as TaskDependencies
                val realmUtils = secondProvider.get() as RealmUtilsKt
                // In variant 1 the module slot carries the ApplicationsPolicyLocalDao provider, so
                // it is cast back to javax.inject.Provider here. This cast throws if variant 1 was built with
                // anything else in that slot.
                val applicationsPolicyLocalDao = (module as javax.inject.Provider<*>).get() as ApplicationsPolicyLocalDao
                DatabaseContentMigration6(databasePort, realmUtils, applicationsPolicyLocalDao)
            }
        }
    }

    /**
     * Fixes variant 0.
     */
    constructor(
        module: SecurityProviderModule,
        firstProvider: ProvidersFactory,
        secondProvider: VersionApiFactory,
    ) : this(0, firstProvider, secondProvider, module)

    /**
     * Fixes variant 1 and passes thirdProvider through the module slot, where get() reads it back.
     */
    constructor(
        databaseFactory: DatabaseFactory,
        secondProvider: javax.inject.Provider<RealmUtilsKt>,
        thirdProvider: javax.inject.Provider<ApplicationsPolicyLocalDao>,
    ) : this(1, databaseFactory, secondProvider, thirdProvider)

}
