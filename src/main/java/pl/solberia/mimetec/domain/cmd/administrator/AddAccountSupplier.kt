/*
 * Builds, at subscribe time through Completable.defer, the Completable for one of three flows
 * chosen by variant: 0 adds a work account, 1 adds a kiosk profile, and any other value makes the
 * app device owner. Each branch casts target and argument to the types it expects. A mismatched
 * pair throws inside get, and defer then delivers that exception as the Completable's error.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

import app.enroll.events.ActivateDeviceOwner
import app.enroll.events.EnrollState
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAdd
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import pl.solberia.mimetec.domain.enroll.DeviceOwnerCreationNotAllowed
import pl.solberia.mimetec.domain.enroll.DeviceOwnerEnroller
import domain.rx.andThenCompletable

/**
 * Shared deferred source; [variant] selects how [target] and [argument] are used.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
class AddAccountSupplier(val variant: Int, val target: Any, val argument: Any) : Supplier<Completable> {
    override fun get(): Completable =
        when (variant) {
            0 -> {
                val owner = target as AddWorkAccountCommand
                val token = argument as String
                // With an existing account, removal is allowed first, and then removeAllAccounts
                // runs. A failed removal is re-raised with its message, and only after removal
                // succeeds is ensureEnvironment called again with the same token.
                if (owner.adminApi.hasWorkAccount) {
                    // An account already exists: remove it first, then add it again
                    owner.adminApi.setRemoveAccountAllowed(true)
                    owner.workAccountApi.removeAllAccounts()
                        .onErrorResumeNext(RemoveAccountFailureMapper)
                        .andThenCompletable(AfwAccountReAddHandleAddAccountLambda(owner, token))
                } else {
                    // Without an account, the token goes straight to ensureEnvironment, and
                    // AddAccountErrorHandler retries the three known failures once with a
                    // refreshed token.
                    owner.workAccountApi.ensureEnvironment(token)
                        .onErrorResumeNext(AddAccountErrorHandler(owner))
                }
            }
            1 -> KioskProfileAdd.addProfile(target as KioskProfileAdd, argument as KioskProfileAddData)
            else -> {
                val enroller = target as DeviceOwnerEnroller
                val emitter = argument as io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>
                // If the app is already device owner, the flow completes at once. When
                // isNoOtherAdminActive is false, it fails with DeviceOwnerCreationNotAllowed.
                // Otherwise the enroller makes the request and is given the emitter to report
                // enroll states.
                if (enroller.adminApi.isDeviceOwner()) {
                    Completable.complete()
                } else if (!enroller.adminApi.isNoOtherAdminActive) {
                    Completable.error(DeviceOwnerCreationNotAllowed())
                } else {
                    enroller.requestDeviceOwnerCreation(emitter, ActivateDeviceOwner())
                }
            }
        }
}
