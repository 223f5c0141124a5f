/*
 * Builds a Completable whose work depends on type. Type 0 treats owner as work-account
 * dependencies and, only while logging is enabled, reads a reaction config, keeps it if it has
 * values and checks the listed packages. Any other type treats owner as startup dependencies, gets
 * each task provider while get runs, and merges the startup chains so they run concurrently. Some
 * chains are built by calling methods right away, and others are wrapped in defer or fromAction so
 * their work waits for subscription. Errors from the merged chain are dropped at the end.
 */
package pl.solberia.mimetec.domain.mtp

import app.tasks.TaskRunnable as CleanupAction
import common.IndexedCallable
import app.permission4.ConditionalPermissionCompletable as ComplianceCheckSupplier
import app.permission4.SolberiaStatusCheck as ComplianceMapper
import app.permission4.LocationSettingToggle as ComplianceReportFunction
import apps.AppsSyncSupplier
import handlers.DeferredTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.datarecovery.RecoveryAction as DataRecoveryAction
import pl.solberia.mimetec.domain.kiosk.KioskErrorConsumer
import pl.solberia.mimetec.domain.kiosk.KioskFunction
import pl.solberia.mimetec.domain.kiosk.ReactionConfigCallable
import pl.solberia.mimetec.domain.mtp.MtpDependencies2 as AddWorkAccount
import pl.solberia.mimetec.domain.pelletia.PelleTiaCheckCallable
import pl.solberia.mimetec.domain.pelletia.PelleTiaCheckFunction
import pl.solberia.mimetec.domain.pelletia.PelleTiaInitSupplier
import pl.solberia.mimetec.domain.pelletia.PelleTiaMessageCallable
import pl.solberia.mimetec.domain.pelletia.PelleTiaMessageFunction
import pl.solberia.mimetec.domain.pelletia.PelleTiaResetSupplier
import pl.solberia.mimetec.domain.pelletia.PelleTiaStateCallable
import pl.solberia.mimetec.domain.pelletia.PelleTiaStateFunction
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatePredicate
import pl.solberia.mimetec.domain.password.PasswordPolicyFunction
import app.messenger.ProfileBindingAction as ProfileSwitchAction
import app.startup2.AppStartDependencies
import app.calls.CallsActionRunnable as StartupAction

class MtpSwitchSupplier(
    val type: Int,
    val owner: Any,
) : Supplier<Completable> {

    /**
     * Every type value other than 0 takes the startup branch.
     */
    override fun get(): Completable = when (type) {
        0 -> {
            val addWorkAccount = owner as AddWorkAccount
            if (addWorkAccount.databasePort.logger.isEnabled()) {
                // A null config completes empty, and a config with null or empty values is
                // filtered out, so ConfigFunction only receives configs that hold values.
                Maybe.fromCallable(ReactionConfigCallable(1, addWorkAccount))
                    .filter(NonEmptyPredicate)
                    .flatMapCompletable(ConfigFunction(addWorkAccount))
            } else {
                Completable.complete()
            }
        }
        else -> {
            val dependencies = owner as AppStartDependencies
            val tasks = dependencies.runNeededTasks.get()

            // The builder is invoked here while get runs, before any subscription, and its result
            // is then sequenced with PelleTia and kiosk.
            val initialCheck = tasks.initialCheck.get().invoke()
            val pelleTiaManager = tasks.pelleTiaManager.get()
            val pelleTiaState = pelleTiaManager.state
            // The five PelleTia steps run one after another in this order. A failing step does not
            // stop the later ones, and its error is emitted after the last step. The state step
            // continues only when PelleTiaStatePredicate accepts the state value.
            val pelleTia = Completable.concatArrayDelayError(
                Single.fromCallable(PelleTiaStateCallable(pelleTiaState))
                    .filter(PelleTiaStatePredicate(pelleTiaState))
                    .flatMapCompletable(PelleTiaStateFunction(pelleTiaState)),
                Maybe.fromCallable(PelleTiaCheckCallable(pelleTiaManager))
                    .flatMapCompletable(PelleTiaCheckFunction(pelleTiaManager)),
                Completable.defer(PelleTiaResetSupplier(pelleTiaManager)),
                Completable.defer(PelleTiaInitSupplier(pelleTiaManager)),
                Maybe.fromCallable(PelleTiaMessageCallable(pelleTiaManager))
                    .flatMapCompletable(PelleTiaMessageFunction(pelleTiaManager))
            )
            val kioskManager = tasks.kioskManager.get()
            // doOnError only hands kiosk errors to KioskErrorConsumer, so the error still reaches
            // initialTasks.
            val kiosk = Maybe.fromCallable(IndexedCallable(1, kioskManager))
                .flatMapCompletable(KioskFunction(kioskManager))
                .doOnError(KioskErrorConsumer(kioskManager))
            // Initial check, PelleTia and kiosk run strictly in sequence, unlike the startup tasks
            // merged below.
            val initialTasks = Completable.concatArrayDelayError(initialCheck, pelleTia, kiosk)

            // fromAction and defer hold this work until subscription, while policies and startup
            // below call their methods right away.
            val cleanup = Completable.fromAction(CleanupAction(0, tasks.cleanupManager.get()))
            val policies = tasks.policyApplier.get().resultSender.send()
            val startup = tasks.startupUseCase.get().execute()
            val compliance = Completable.defer(ComplianceCheckSupplier(tasks.complianceChecker.get()))
            val apps = Completable.defer(AppsSyncSupplier(tasks.appsSynchronizer.get()))
            val mtp = Completable.defer(DeferredTask(1, tasks.mtpManager.get()))
            val inventory = Completable.fromAction(StartupAction(1, tasks.inventoryManager.get()))

            val dataRecovery = Completable.fromAction(DataRecoveryAction(2, tasks))
            val profileSwitcher = tasks.profileSwitcher.get()
            val settings = profileSwitcher.applicationsPort
            settings.getApplicationState().geofencingPackageName()
            // Each profile switch runs as an action at subscription, with a fixed profile type and
            // package string.
            val geofencing = Completable.fromAction(
                ProfileSwitchAction(profileSwitcher, ProfileType.GEOFENCING, "pl.solberia.geofencing")
            )
            settings.getApplicationState().backupPackageName()
            val backup = Completable.fromAction(
                ProfileSwitchAction(profileSwitcher, ProfileType.BACKUP, "pl.solberia.backup")
            )
            // Data recovery and both profile switches run concurrently, and their errors are
            // delayed until all of them finish.
            val profiles = Completable.mergeArrayDelayError(
                dataRecovery,
                Completable.mergeArrayDelayError(geofencing, backup)
            )

            val passwordPolicyManager = tasks.passwordPolicyManager.get()
            // The value from firstActivated is turned into the policy work by
            // PasswordPolicyFunction.
            val passwordPolicy = passwordPolicyManager.observeActivated.firstActivated()
                .flatMapCompletable(PasswordPolicyFunction(passwordPolicyManager))
            val complianceReporter = tasks.complianceReporter.get()
            // ComplianceMapper turns the activation value into a stream of items, and each item is
            // reported by ComplianceReportFunction. Any error here completes the chain quietly, so
            // reporting never fails the merge.
            val complianceReport = complianceReporter.observeActivated.firstActivated()
                .flatMapObservable(ComplianceMapper(complianceReporter))
                .flatMapCompletable(ComplianceReportFunction(complianceReporter))
                .onErrorComplete()
            val locationStateTasks = tasks.locationStateTasks.get()
            // Refresh and report run concurrently, and both invoke calls happen while get runs.
            val locationState = Completable.mergeArrayDelayError(
                locationStateTasks.refresh.invoke(),
                locationStateTasks.report.invoke()
            )
            // Called with a null argument during get, and the Completable it returns joins the
            // merge.
            val notifications = tasks.notificationCleaner.get().onEncryptionChanged(null)

            // Startup tasks run independently; a failing task does not fail the whole chain.
            Completable.mergeArrayDelayError(
                initialTasks,
                cleanup,
                policies,
                startup,
                compliance,
                apps,
                mtp,
                inventory,
                profiles,
                passwordPolicy,
                complianceReport,
                locationState,
                notifications
            ).onErrorComplete()
        }
    }
}
