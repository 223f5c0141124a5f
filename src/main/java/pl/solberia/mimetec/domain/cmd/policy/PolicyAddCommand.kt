/*
 * Handles a policy command by first running MtpActionRunnable with code 1 on the DTO. If the
 * repository's source is DEFAULT or NONE, it then applies the policies while a loading message is
 * shown, and sets the source to DEFAULT once applying completes. With any other source the apply
 * step is skipped. Success yields TaskOptions(true, true, null), and any error in the chain
 * becomes TaskOptions(true, false, message).
 */
package pl.solberia.mimetec.domain.cmd.policy

import app.policy.PolicyDto
import app.policy5.PolicyRepository
import app.policy6.PolicyCoordinator
import domain.rx.andThenCompletable
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource
import pl.solberia.mimetec.data.mtp.MtpActionRunnable
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.cmd.CommandHandler

class PolicyAddCommand(
    val policyRepo: PolicyRepository,
    val applyPolicy: PolicyCoordinator,
    val loadingMessageEventBus: DeviceEventBus
) : CommandHandler<Any> {
    override val group: Group get() {
        return Group.POLICY
    }

    override operator fun invoke(o: Any): Single<TaskOptions> {
        // A payload that is not a PolicyDto throws here, before the Single exists, so
        // onErrorReturn cannot catch it.
        val policyDto = o as PolicyDto

        return Completable.fromAction(MtpActionRunnable(1, this, policyDto))
            .andThenCompletable {
                // Policies are only applied while the default (or no) policy source is active
                when (policyRepo.getSource()) {
                    // HideLoadingConsumer runs through doOnEvent, so the loading message is
                    // cleared whether applying completes or fails.
                    PolicySource.DEFAULT, PolicySource.NONE -> applyPolicy
                        .applyPolicies(policyDto, null)
                        .doOnComplete(PolicyAction(actionCode = 0, actionClass = this))
                        .doOnSubscribe(ShowLoadingConsumer(this))
                        .doOnEvent(HideLoadingConsumer(this))
                    else -> Completable.complete()
                }
            }
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn(ErrorToResult())
    }
}
