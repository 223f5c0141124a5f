/*
 * Builds the work-account part of policy enrollment each time get is called. It does nothing when
 * account restrictions are set or the app is neither device owner nor profile owner. Otherwise it
 * reads account settings from the policy and applies them through PolicyChangeMapper. Errors are
 * then reported and swallowed, and the completion action runs in either case.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import app.policy.PolicyDto

class PolicyEnrollSupplier(
    private val owner: WorkAccountEnroller,
    private val emitter: ObservableEmitter<EnrollState>?,
    private val token: String?,
    private val policy: PolicyDto
) : Supplier<Completable> {

    override fun get(): Completable {
        // For example, a device owner with no account restriction goes on to the policy branch. A
        // device with neither owner role, or with the restriction set, completes at once and emits
        // nothing.
        val completable =
            if ((owner.adminApi.isAccountsRestrictionSet()) ||
                (!owner.adminApi.isDeviceOwner() && !owner.adminApi.isProfileOwner())) {
                Completable.complete()
            } else {
                // A new WorkAccount step is created on each call and shared by the mapper and the
                // completion action.
                val step = WorkAccount()
                // A null token is passed on as an empty string, because the mapper receives a
                // non-null String.
                val tokenOrEmpty: String = token ?: ""
                val tokenOrEmptyFinal = tokenOrEmpty
                // onErrorComplete comes after doOnError, so a failure is first handed to
                // ErrorMessageConsumer and then turned into completion. doOnComplete's
                // EnrollCompleteAction therefore runs after both success and failure.
                Single.fromCallable(PolicyAccountSettingsCallable(policy))
                    .flatMapCompletable(
                        PolicyChangeMapper(
                            emitter,
                            tokenOrEmptyFinal,
                            step,
                            owner
                        )
                    )
                    .doOnError(
                        ErrorMessageConsumer(
                            owner
                        )
                    ).onErrorComplete()
                    .doOnComplete(
                        EnrollCompleteAction(
                            emitter,
                            step,
                            owner
                        )
                    )
            }
        return completable
    }
}
