/*
 * Builds the database migration chain as a single Completable. buildMigrations wraps each numbered
 * step in deferMigration, which gives DeferredMigrationSource the version and a lambda. When the
 * chain is subscribed, that source runs the lambda only if the version's flag is set, and clears
 * the flag after success. Each step's dependencies come from a Lazy, so only the steps that
 * actually run create them.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.app.ui.enroll.EnrollAction
import pl.solberia.mimetec.app.ui.enroll.EnrollStepSupplier
import pl.solberia.mimetec.app.ui.enroll.antifraud.EnrollCompletableSupplier
import pl.solberia.mimetec.core.database.api.InitDatabaseAction
import pl.solberia.mimetec.core.database.domain.migration.ProfileMatchCallable
import pl.solberia.mimetec.core.database.domain.migration.QueryListCallable
import pl.solberia.mimetec.domain.application.suspend.SuspendSwitchAction
import pl.solberia.mimetec.domain.application.suspend.UnSuspendSwitchSupplier
import app.task.component.TaskComponent
import pl.solberia.mimetec.domain.database.migration.AntiFraudResetRunnable as FlagClearAction
import kotlin.Lazy

/**
 * databasePort is internal because DeferredMigrationSource and SetMigrationVersionAction reach its
 * dispatcher.
 */
class MigrateDomain(
    internal val databasePort: TaskComponent,
    private val migration1Lazy: Lazy<PasswordMigrationDeps>,
    private val migration2Lazy: Lazy<MigrationDependencies>,
    private val migration3Lazy: Lazy<EnterpriseConfigFixDeps>,
    private val migration4Lazy: Lazy<MigrationDependencies2>,
    private val migration5Lazy: Lazy<KioskMigrationDependencies>,
    private val migration6Lazy: Lazy<AdminMigrationDependencies>,
    private val migration7Lazy: Lazy<PolicyMigrationDependencies>,
    private val migration8Lazy: Lazy<ApplicationsMigrationDependencies>,
    private val migration9Lazy: Lazy<RegistrationMigrationDeps>
) {

    /**
     * Completable.defer postpones the flag check until subscription, so building the chain reads
     * no flags, and each resubscription checks them again.
     */
    fun deferMigration(
        v: Int,
        migrate: () -> Completable
    ): Completable {
        return Completable.defer(
            DeferredMigrationSource(
                this,
                v,
                migrate
            )
        )
    }

    fun buildMigrations(): Completable {
        // concatArray runs steps 1 to 9 strictly in order, each starting after the previous one
        // completes. An error stops the chain, so later versions keep their flags for a later run.
        return Completable.concatArray(
            deferMigration(1) { Completable.fromAction(InitDatabaseAction(1, migration1Lazy.value)) },
            deferMigration(2) {
                val factory = migration2Lazy.value
                // All three sources start together. mergeArrayDelayError waits for every one
                // before reporting an error, and onErrorComplete then drops that error. Version 2
                // therefore always completes and its flag is cleared.
                Completable.mergeArrayDelayError(
                    Completable.fromAction(AdminApiSyncAction(factory)),
                    Completable.fromAction(EnrollAction(1, factory)),
                    Completable.defer(EnrollStepSupplier(1, factory))
                ).onErrorComplete().subscribeOn(factory.scheduler.newThreadScheduler())
            },
            deferMigration(3) { Completable.fromAction(SuspendSwitchAction(1, migration3Lazy.value)) },
            deferMigration(4) {
                val factory = migration4Lazy.value
                // Same pattern as version 2: both actions run side by side, failures are
                // swallowed, and the step counts as done.
                Completable.mergeArrayDelayError(
                    Completable.fromAction(ConditionalCleanupAction(factory)),
                    Completable.fromAction(FlagClearAction(factory))
                ).onErrorComplete().subscribeOn(factory.scheduler.newThreadScheduler())
            },
            deferMigration(5) { Completable.defer(UnSuspendSwitchSupplier(1, migration5Lazy.value)) },
            deferMigration(6) { Completable.defer(EnrollCompletableSupplier(1, migration6Lazy.value)) },
            deferMigration(7) {
                val factory = migration7Lazy.value
                // There is no onErrorComplete here, so a failure in either branch fails the whole
                // chain and keeps flag 7. If ProfileMatchCallable returns null, the Maybe is empty
                // and AppListMigrationMapper is skipped.
                Completable.mergeArrayDelayError(
                    Maybe.fromCallable(ProfileMatchCallable(1, factory)).flatMapCompletable(AppListMigrationMapper(factory) as io.reactivex.rxjava3.functions.Function<Any?, Completable>),
                    Single.fromCallable(QueryListCallable(1, factory)).flatMapCompletable(PolicyMigrationMapper(factory) as io.reactivex.rxjava3.functions.Function<Any?, Completable>)
                )
            },
            deferMigration(8) {
                // Single.fromCallable turns a null result into an error, which also halts the
                // chain.
                val factory = migration8Lazy.value
                Single.fromCallable(MigrationValueCallable(0, factory)).flatMapCompletable(AppMigrationMapper(factory) as io.reactivex.rxjava3.functions.Function<Any?, Completable>)
            },
            deferMigration(9) { Completable.fromAction(DispatchingAction(0, migration9Lazy.value)) }
        )
    }
}
