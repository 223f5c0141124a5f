/*
 * Checks versionApi.isSupported() each time the deferred restart chain is subscribed, giving a
 * completed Completable or one failing with UnsupportedOperationException that stops the chain.
 */
package pl.solberia.mimetec.device.restart

import io.reactivex.rxjava3.core.Completable

class RequireAndroid7Supplier(val owner: HandleRestartDeviceOwner) : io.reactivex.rxjava3.functions.Supplier<Completable> {

    override fun get(): Completable {
        return if (owner.versionApi.isSupported()) {
            Completable.complete()
        } else {
            Completable.error(UnsupportedOperationException("This operation requires Android 7 or higher."))
        }
    }
}
