/*
 * Chooses the cleanup work after a device command, based on whether the app is device owner at the
 * time get() is called.
 */
package pl.solberia.mimetec.domain.cmd.device

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class ResolveDeviceCleanup(
    private val owner: DeviceCommandDeps,
) : Supplier<Completable> {
    /**
     * As device owner, the result completes at once with no work. Otherwise the root-status sync
     * and the SIM-slot report run merged: the result completes after both do, and an error from
     * either ends it. The root evaluation itself waits until subscription.
     */
    override fun get(): Completable = when (owner.adminApi.isDeviceOwner()) {
        true -> io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
        false -> Completable.mergeArray(
            SingleFromCallable { owner.rootCheck.evaluate() }
                .flatMapCompletable(ApplyRootStatus(owner)),
            with(owner.handleSendSimSlotsInfo) {
                // getSubscriptions() runs while the Completable is built in get(), not at subscription.
                sendSimSlots.sendSimSlots(telephonyApi.getSubscriptions())
            },
        )
    }
}
