/*
 * Builds the Rx Completables that add a work account and that recover when adding fails.
 * deferAddAccount wraps a TokenEnrollSupplier in CompletableDefer, so the supplier is asked for
 * its Completable only on subscription, once for each subscriber. dependOnAccountStatus picks a
 * recovery from the failure's message. One path probes connectivity and refreshes the token. One
 * path builds a task for CreateWorkAccountFlow. One path runs SessionCompleteSupplier and then
 * AddWorkAccountDependOnAccountStatusLambda. Any other message re-emits the original error. Both
 * functions are static, so they reach the constructor's collaborators through the enrollment
 * argument.
 */
package pl.solberia.mimetec.domain.enroll

import app.command3.LifecycleCallbacks
import app.connectivity3.ConnectivityChecker
import app.devicecontrol.CompletableFactory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.domain.afw.account.SingleSupplier
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.TaskQueue
import domain.rx.andThenCompletable
import rx.scheduler.SchedulerProvider
import app.wifi3.LocalEventDao

/**
 * Holds the collaborators for the add flow. The companion functions read netCheck and
 * refreshWorkAccountToken from the instance passed to them, not from this.
 */
class AddWorkAccount(
    val adminApi: AdminApi,
    val workAccountApi: CompletableFactory,
    val refreshWorkAccountToken: SingleSupplier,
    val commandRepo: LocalEventDao,
    val taskExecutor: TaskQueue,
    val scheduler: SchedulerProvider,
    val logger: LifecycleCallbacks,
    val netCheck: ConnectivityChecker
) {
    companion object {
        /**
         * These codes are matched against Throwable.message by exact, case-sensitive equality. A
         * message with any extra text falls to the else branch.
         */
        private const val ACCOUNT_ERROR_FAILED_PRECONDITION =
            "ACCOUNT_ERROR_FAILED_PRECONDITION"
        private const val ACCOUNT_ERROR_EMPTY_TOKEN = "ACCOUNT_ERROR_EMPTY_TOKEN"
        private const val ENVIRONMENT_ERROR_FAILED_PRECONDITION =
            "ENVIRONMENT_ERROR_FAILED_PRECONDITION"
        private const val ACCOUNT_ERROR_EXCEPTION_ADDING_ACCOUNT =
            "ACCOUNT_ERROR_EXCEPTION_ADDING_ACCOUNT"

        @JvmStatic
        fun deferAddAccount(
            emitter: ObservableEmitter<EnrollState>?,
            token: String,
            status: WorkAccount,
            enrollment: AddWorkAccount
        ): CompletableDefer {
            // CompletableDefer calls the supplier again on every subscribe, so a retried or
            // resubscribed chain gets a fresh Completable built from the same token and status.
            return CompletableDefer(
                TokenEnrollSupplier(
                    emitter,
                    token,
                    status,
                    enrollment
                )
            )
        }

        @JvmStatic
        fun dependOnAccountStatus(
            enrollment: AddWorkAccount,
            emitter: ObservableEmitter<EnrollState>?,
            status: WorkAccount,
            token: String,
            throwable: Throwable
        ): Completable {
            // A null message matches none of the constants, so the original throwable is
            // re-emitted unchanged.
            return when (throwable.message) {
                // Both token codes share one path. The refreshed token Single is subscribed only
                // after the probe completes, so a failed probe ends the chain with its error and
                // no refresh happens.
                ACCOUNT_ERROR_EMPTY_TOKEN, ACCOUNT_ERROR_FAILED_PRECONDITION -> {
                    // check connectivity, then fetch a fresh token and retry with it
                    SingleFlatMapCompletable(
                        enrollment.netCheck.probeConnectivity()
                            .andThen(enrollment.refreshWorkAccountToken.invoke()),
                        TokenRefreshMapper(emitter, status, enrollment)
                    )
                }

                ENVIRONMENT_ERROR_FAILED_PRECONDITION -> {
                    // SingleFromCallable runs TaskCallable(0, token) on subscription. Its result
                    // goes to CreateWorkAccountFlow, which expects a Task.
                    SingleFlatMapCompletable(
                        SingleFromCallable(TaskCallable(0, token)),
                        CreateWorkAccountFlow(
                            emitter,
                            status,
                            enrollment
                        )
                    )
                }

                // SessionCompleteSupplier runs only on subscription.
                // AddWorkAccountDependOnAccountStatusLambda is chained after it and receives the same
                // status and enrollment.
                ACCOUNT_ERROR_EXCEPTION_ADDING_ACCOUNT -> {
                    val deferWorkAccountAdd =
                        CompletableDefer(SessionCompleteSupplier(enrollment))
                    deferWorkAccountAdd.andThenCompletable(
                        AddWorkAccountDependOnAccountStatusLambda(
                            emitter,
                            status,
                            enrollment
                        )
                    )
                }

                else -> Completable.error(throwable)
            }
        }
    }

}
