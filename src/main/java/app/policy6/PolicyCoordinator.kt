/*
 * Runs policy steps as a single Completable pipeline. A callable built from this coordinator and
 * the PolicyDto yields the step list. PolicyResultStream turns that list into progress snapshots,
 * each snapshot feeds the percentage callback and the completion logger, and a final action runs
 * on completion. Nothing runs until the Completable is subscribed.
 */
package app.policy6

import app.command3.ResultCallback
import app.policy.PolicyDto
import app.policy5.PasswordPolicyDependencies as HandlePolicyChanged
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.app.ui.managespace.normal.ManageSpaceTask
import pl.solberia.mimetec.core.database.room.domain.EncryptPasswordOrPolicyCallable

class PolicyCoordinator(
    val policyProvider: PolicyProvider,
    val logger: ResultCallback,
    val handlePolicyChanged: HandlePolicyChanged,
) {
    /**
     * onProgress may be null, in which case no percentages are reported. A failing step only
     * yields a failed PolicyResult. An error from the callable or the stream ends the Completable
     * with onError and skips the completion action.
     */
    fun applyPolicies(
        policyData: PolicyDto,
        onProgress: ((progress: Int) -> Unit)?
    ): Completable =
        Single.fromCallable(EncryptPasswordOrPolicyCallable(1, this, policyData) as java.util.concurrent.Callable<List<PolicyStep>>)
        .flatMapObservable(PolicyResultStream(this))
        .doOnNext(ProgressReporter(callback = onProgress))
        .doOnNext(CompletionLogger(this))
        .ignoreElements()
        .doOnComplete(ManageSpaceTask(2, this))
}
