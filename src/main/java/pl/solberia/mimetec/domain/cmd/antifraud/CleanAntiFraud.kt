/*
 * Handles the anti-fraud cleanup command as one chain of stages. These are policy revocation after
 * pelleTiaDisable, confirmation and deactivation, work-account removal, local task cleanup, and
 * finally a permission revoke that ends in TaskOptions. invoke builds each stage as a Completable
 * and composes them, placing onErrorComplete so that a failed stage skips only the stages inside
 * its own scope. Several stages are built from helper objects that receive this handler, so they
 * reach its properties directly.
 */
package pl.solberia.mimetec.domain.cmd.antifraud

import app.management.ApplicationManager
import app.task.component.TaskComponent
import app.devicecontrol.CredentialsController
import app.profile2.DispatchRunnable
import app.services.FileStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import app.knox.KnoxFacade
import belbero.PelleTiaEnableCommand
import app.permission4.PermissionCompletableBuilder
import pl.solberia.mimetec.app.service.kiosk.KioskTask
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaActionRunnable
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaCleanupAction
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaEventRunnable
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaRunnable
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaEventRunnable as RevokeAntiFraudServicePolicyRunnable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.afw.account.RemoveWorkAccount
import pl.solberia.mimetec.domain.application.ActionRunnable
import pl.solberia.mimetec.domain.application.RestartTaskRunnable
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.communication.connection.DeferredConnectionAction
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import pl.solberia.mimetec.domain.deactivate.Reason
import pl.solberia.mimetec.domain.enroll.TaskCallable
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskApi
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import app.policy5.EnableAppRestriction
import app.policy5.EnableLockRestriction
import app.policy5.EnableSystemRestriction
import app.policy5.PolicyApiBundle
import app.policy5.PolicyRepository
import domain.rx.andThenCompletable
import app.sync3.TaskRunnable
import domain.task.result.TaskOptions
import app.dispatch.RunnableTask

/**
 * invoke reads only some of these properties itself; helper objects built with this, such as
 * TaskCallable and AntiFraudCleanupRunnable, receive the whole handler.
 */
class CleanAntiFraud(
    val revokeAntiFraudPolicy: PolicyApiBundle,
    val viewApi: CredentialsController,
    val policyRepo: PolicyRepository,
    val eventBus: PublishEventBus,
    val fileManagementApi: FileStorage,
    val componentApi: KioskApi,
    val databasePort: TaskComponent,
    val lockTaskApi: LockTaskApi,
    val deviceConfigRepository: DeactivationController,
    val pelleTiaDisable: PelleTiaEnableCommand,
    val deactivateSender: DeactivateSender,
    val revokeAllPermissions: PermissionCompletableBuilder,
    val knoxApi: KnoxFacade,
    val applicationsPort: ApplicationManager,
    val removeWorkAccount: RemoveWorkAccount,
) : CommandHandler<Any> {
    override val group: Group = Group.CLEAN_ANTI_FRAUD
    override fun invoke(payload: Any): Single<TaskOptions> {
        // The revoke steps run one after another only after lost mode disabling emits.
        // onErrorComplete covers only this chain: a failing step skips the steps after it but not
        // the later stages. Errors from pelleTiaDisable itself still propagate.
        val cleanup = pelleTiaDisable.invoke(payload).flatMapCompletable {
            // concatArray subscribes to each action only after the previous one completes, so the
            // revocations run in the listed order. The last action receives only
            // revokeMaxTimeToLock instead of the whole bundle.
            Completable.concatArray(
                Completable.fromAction(RevokeAntiFraudServicePolicyRunnable(2, revokeAntiFraudPolicy)),
                Completable.fromAction(EnableLockRestriction(revokeAntiFraudPolicy)),
                Completable.fromAction(
                    ActionRunnable(
                        1,
                        revokeAntiFraudPolicy
                    )
                ),
                Completable.fromAction(KioskTask(1, revokeAntiFraudPolicy)),
                Completable.fromAction(
                    PelleTiaRunnable(
                        2,
                        revokeAntiFraudPolicy,
                    )
                ),
                Completable.fromAction(EnableSystemRestriction(revokeAntiFraudPolicy)),
                Completable.fromAction(
                    RunnableTask(
                        2,
                        revokeAntiFraudPolicy
                    )
                ),
                Completable.fromAction(
                    TaskRunnable(
                        2,
                        revokeAntiFraudPolicy
                    )
                ),
                Completable.fromAction(
                    PelleTiaCleanupAction(
                        2,
                        revokeAntiFraudPolicy,
                    )
                ),
                Completable.fromAction(
                    RestartTaskRunnable(
                        1,
                        revokeAntiFraudPolicy
                    )
                ),
                Completable.fromAction(
                    EnableAppRestriction(
                        revokeAntiFraudPolicy
                    )
                ),
                Completable.fromAction(
                    PelleTiaEventRunnable(
                        2,
                        revokeAntiFraudPolicy,
                    )
                ),
                Completable.fromAction(
                    PelleTiaActionRunnable(
                        3,
                        revokeAntiFraudPolicy,
                    )
                ),
                Completable.fromAction(
                    DeferredConnectionAction(
                        1,
                        revokeAntiFraudPolicy
                    )
                ),
                Completable.fromAction(
                    DispatchRunnable(
                        1,
                        revokeAntiFraudPolicy.revokeMaxTimeToLock
                    )
                )
            )
                .onErrorComplete()
        }

        // If TaskCallable returns null, the Maybe is empty and AntiFraudConfirmFunction is skipped
        // without error. Deactivation failures are ignored. A failing removeAccount, or an error
        // from pelleTiaDisable, errors this stage and, through finishCleanup, causes
        // cleanupDatabase to be skipped.
        val deactivateMdm = cleanup
            .andThen(
                Maybe.fromCallable(TaskCallable(2, this))
                    .flatMapCompletable(AntiFraudConfirmFunction(this))
            )
            .andThen(
                deactivateSender.deactivate(Reason.DEACTIVATE_TASK)
                    .onErrorComplete()
            )
            .andThen(
                removeWorkAccount.removeAccount()
            )

        // databasePort.removeTask is read once, when invoke builds this value.
        // AntiFraudCleanupRunnable must complete before removeTask is subscribed, and
        // CleanAntiFraudStopRunnable runs only if both succeed.
        val cleanupDatabase = Completable.concatArray(
            Completable.fromAction(
                AntiFraudCleanupRunnable(0, this)
            ),
            databasePort.removeTask
        ).andThen(
            Completable.fromAction(
                CleanAntiFraudStopRunnable(
                    this
                )
            )
        )

        // The first onErrorComplete covers deactivateMdm and cleanupDatabase together, so an error
        // in either ends both quietly. AntiFraudActionRunnable then runs after that part finishes,
        // whether it succeeded or failed. Its own failure is also ignored, so this stage never
        // emits an error.
        val finishCleanup = deactivateMdm
            .andThen(cleanupDatabase)
            .onErrorComplete()
            .andThen(
                Completable.fromAction(
                    AntiFraudActionRunnable(0, this)
                ).onErrorComplete()
            )

        // revokeAllPermissions runs after finishCleanup. AntiFraudTaskRunnable and the success
        // result TaskOptions(false, true, null) follow only if it completes. Any error from it or
        // from AntiFraudTaskRunnable is mapped by AntiFraudErrorMapper(0) to a returned result
        // instead of failing the Single.
        return finishCleanup
            .andThenCompletable {
                revokeAllPermissions()
            }
            .doOnComplete(AntiFraudTaskRunnable(0, this))
            .andThen(Single.just(TaskOptions(false, true, null)))
            .onErrorReturn(AntiFraudErrorMapper(0))

    }


}
