package pl.solberia.mimetec.domain.cmd.administrator

import app.devicecontrol.CompletableFactory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.afw.account.SingleSupplier
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.system.UserPresentEventBus
import app.policy5.PolicyRepository
import domain.rx.andThenSingle
import domain.rx.retryWithDelay
import domain.task.result.TaskOptions

class AddWorkAccountCommand(
    val userPresentEventBus: UserPresentEventBus,
    val workAccountApi: CompletableFactory,
    val refreshWorkAccountToken: SingleSupplier,
    val policyRepo: PolicyRepository,
    val adminApi: AdminApi,
) : CommandHandler<String> {
    override fun group(): Group {
        return Group.NONE
    }

    /**
     * AdminSetupRunnable runs only after a successful add. Errors left after the retry become a
     * result through ErrorToResultMapper, so the returned Single does not fail on them.
     */
    override fun invoke(payload: String): Single<TaskOptions> {
        return addWorkAccount(payload)
            .retryWithDelay(0, 300000L)
            .doOnComplete(AdminSetupRunnable(0, this))
            .andThenSingle(InternalAddWorkAccountInvoke)
            .onErrorReturn(ErrorToResultMapper(0))
    }

    /**
     * Deferred so every subscription, including retries and the error handler's resubscriptions,
     * starts a fresh attempt instead of replaying an earlier one.
     */
    fun addWorkAccount(payload: String): Completable = Completable.defer(
        EnsureAccountAddedSupplier(
            this,
            payload,
        )
    )
}
