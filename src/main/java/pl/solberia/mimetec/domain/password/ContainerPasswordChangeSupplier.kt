/*
 * Chooses, at each subscription, which password steps a DefaultPasswordChange runs. When the
 * version API supports a container, the container step runs first and the device compliance step
 * follows; otherwise only the device step runs.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class ContainerPasswordChangeSupplier(
    val owner: DefaultPasswordChange,
    val force: Boolean
) : Supplier<Completable> {

    override fun get(): Completable {
        return with(owner) {
            val completable: Completable
            if (versionApi.supportsContainer()) {
                // andThen subscribes to the device step only after the container step completes,
                // so an error in the container step skips the device step.
                completable = Completable.defer(ContainerPasswordSupplier(this))
                    .andThen(Completable.defer(DevicePolicyComplianceSupplier(this, force)))
            } else {
                completable = Completable.defer(DevicePolicyComplianceSupplier(this, force))
            }
            completable
        }
    }


}
