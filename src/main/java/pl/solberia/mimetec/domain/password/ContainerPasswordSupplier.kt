/*
 * Decides at subscription time whether the container password must change. If a change is needed,
 * it starts a container change attributed to POLICY_COMPLIANCE. If not, it only cancels the
 * POLICY_COMPLIANCE notification through PasswordComplianceRunnable kind 0.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.api.PasswordQuality
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class ContainerPasswordSupplier(

        val owner: DefaultPasswordChange
) : Supplier<Completable> {

    override fun get(): Completable {
        return with(owner) {
            val completable: Completable
            // No change is needed when the quality is UNSPECIFIED, or when the repo reports
            // completion and the password is compliant. Because of short-circuiting, an
            // UNSPECIFIED quality skips both repo and compliance checks.
            if ((adminApi.passwordApi.getQuality() == PasswordQuality.UNSPECIFIED) || (passwordRepo.isCompleted()
                            && adminApi.passwordApi.isCompliant())) {
                completable = Completable.fromAction(
                        PasswordComplianceRunnable(0, this)
                )
            } else {
                completable = changeContainerPassword.changePasswordAndNotify(PasswordNotificationInvokedBy.POLICY_COMPLIANCE)
            }
            completable
        }
    }

}
