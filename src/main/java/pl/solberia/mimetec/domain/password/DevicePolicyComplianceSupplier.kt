/*
 * Device half of DefaultPasswordChange's chain. It runs after the container step when containers
 * are supported, and alone otherwise. Its check reads the parent profile password API rather than
 * the container one used by ContainerPasswordSupplier.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.password.PasswordComplianceRunnable as ActionRunnable
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class DevicePolicyComplianceSupplier(

        val owner: DefaultPasswordChange,
        val force: Boolean
) : Supplier<Completable> {

    override fun get(): Completable {
        return with(owner) {
            val completable: Completable
            // If the device password meets policy, no prompt is needed and only ActionRunnable
            // kind 0 runs. Otherwise a POLICY_COMPLIANCE device change starts, honouring force.
            if (adminApi.parentProfilePasswordApi.isCompliant()) {
                completable = Completable.fromAction(
                        ActionRunnable(
                                0,
                                owner
                        )
                )
            } else {
                // force is passed through unchanged, and in this class the caller is always
                // recorded as POLICY_COMPLIANCE.
                completable = changeDevicePassword.changePasswordWithFlag(
                        force,
                        PasswordNotificationInvokedBy.POLICY_COMPLIANCE
                )
            }
            completable
        }
    }

}
