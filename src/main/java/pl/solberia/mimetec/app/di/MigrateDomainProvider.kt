/*
 * Assembles a MigrateDomain from a database port and nine sets of migration dependencies. The
 * constructor takes concrete factory types and stores each one as a typed javax Provider. Seven of
 * these go through unchecked generic casts, so a factory yielding the wrong type fails only when
 * its value is first used. On each get the port is resolved at once, while every migration set is
 * wrapped in a Dagger lazy. That lazy calls its provider at most once and then reuses the result,
 * so nothing from the nine factories is built until MigrateDomain asks for it.
 */
package pl.solberia.mimetec.app.di

import app.task.component.TaskComponent as DatabasePort
import javax.inject.Provider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.domain.database.migration.PasswordMigrationDeps as DomainMigration1
import pl.solberia.mimetec.domain.database.migration.MigrationDependencies as DomainMigration2
import pl.solberia.mimetec.domain.database.migration.EnterpriseConfigFixDeps as DomainMigration3
import pl.solberia.mimetec.domain.database.migration.MigrationDependencies2 as DomainMigration4
import pl.solberia.mimetec.domain.database.migration.KioskMigrationDependencies as DomainMigration5
import pl.solberia.mimetec.domain.database.migration.AdminMigrationDependencies as DomainMigration6
import pl.solberia.mimetec.domain.database.migration.PolicyMigrationDependencies as DomainMigration7
import pl.solberia.mimetec.domain.database.migration.ApplicationsMigrationDependencies as DomainMigration8
import pl.solberia.mimetec.domain.database.migration.RegistrationMigrationDeps as DomainMigration9

class MigrateDomainProvider(
    val module: DeviceComponent,
    databasePortProvider: DatabaseApiFactory,
    migration1Provider: KnoxFactory,
    migration2Provider: AdminApiProvider,
    migration3Provider: KioskMigrationProvider,
    migration4Provider: SwitchingProviderAppInstalled,
    migration5Provider: DatabaseMigrationProvider,
    migration6Provider: MigrationAndListenerFactory,
    migration7Provider: AppMigrationFactory,
    migration8Provider: ApplicationModuleFactory,
    migration9Provider: DatabaseMigrationProvider2,
) : Provider<Any> {

    /**
     * The port and the first two migration factories are assigned without casts, so their types
     * must already implement the matching Provider interfaces. The seven casts below are erased at
     * runtime and cannot fail at this point.
     */
    val databasePortProvider: Provider<DatabasePort> = databasePortProvider
    val migration1Provider: Provider<DomainMigration1> = migration1Provider
    val migration2Provider: Provider<DomainMigration2> = migration2Provider
    val migration3Provider: Provider<DomainMigration3> = migration3Provider as Provider<DomainMigration3>
    val migration4Provider: Provider<DomainMigration4> = migration4Provider as Provider<DomainMigration4>
    val migration5Provider: Provider<DomainMigration5> = migration5Provider as Provider<DomainMigration5>
    val migration6Provider: Provider<DomainMigration6> = migration6Provider as Provider<DomainMigration6>
    val migration7Provider: Provider<DomainMigration7> = migration7Provider as Provider<DomainMigration7>
    val migration8Provider: Provider<DomainMigration8> = migration8Provider as Provider<DomainMigration8>
    val migration9Provider: Provider<DomainMigration9> = migration9Provider as Provider<DomainMigration9>

    override fun get(): Any {
        val databasePort = databasePortProvider.get()
        // The lazies are created fresh on every get, so the once-only caching holds within one
        // MigrateDomain. A second get builds a new MigrateDomain whose lazies call the providers
        // again.
        val domainMigration1Lazy =
            dagger.internal.DoubleCheck.lazy(migration1Provider)
        val domainMigration2Lazy =
            dagger.internal.DoubleCheck.lazy(migration2Provider)
        val domainMigration3Lazy =
            dagger.internal.DoubleCheck.lazy(migration3Provider)
        val domainMigration4Lazy =
            dagger.internal.DoubleCheck.lazy(migration4Provider)
        val domainMigration5Lazy =
            dagger.internal.DoubleCheck.lazy(migration5Provider)
        val domainMigration6Lazy =
            dagger.internal.DoubleCheck.lazy(migration6Provider)
        val domainMigration7Lazy =
            dagger.internal.DoubleCheck.lazy(migration7Provider)
        val domainMigration8Lazy =
            dagger.internal.DoubleCheck.lazy(migration8Provider)
        val domainMigration9Lazy =
            dagger.internal.DoubleCheck.lazy(migration9Provider)

        // MigrateDomain receives the port first, then the nine wrapped lazies in order one to
        // nine, matching the numbering of the provider fields.
        val obj = pl.solberia.mimetec.domain.database.migration.MigrateDomain(
            databasePort,
            domainMigration1Lazy.toLazy(),
            domainMigration2Lazy.toLazy(),
            domainMigration3Lazy.toLazy(),
            domainMigration4Lazy.toLazy(),
            domainMigration5Lazy.toLazy(),
            domainMigration6Lazy.toLazy(),
            domainMigration7Lazy.toLazy(),
            domainMigration8Lazy.toLazy(),
            domainMigration9Lazy.toLazy()
        )
        return obj
    }
}
