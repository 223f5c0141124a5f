/*
 * Supplier for Completable.defer that checks profile ownership on each subscription. It completes
 * if the app is profile owner and otherwise errors with ProfileOwnerRequiredException.
 */
package pl.solberia.mimetec.domain.cmd.lockcontainer

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class LockContainerDeferred(private val container: LockContainer)  : Supplier<Completable> {

    override fun get(): Completable = if (container.adminApi.isProfileOwner()) {
        Completable.complete()
    } else {
        Completable.error(LockContainer.ProfileOwnerRequiredException())
    }
}
