/*
 * Maps a Boolean to a removal Completable whose work is built at subscription time.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import profile.model.ProfileInfoDto

class ApnRemoveDeferredMapper(private val handler: HandleApnProfileRemove, private val info: ProfileInfoDto) : Function<Boolean, CompletableSource> {
    override fun apply(t: Boolean): CompletableSource {
        // Reading the lazy value here initialises it on first use; the Boolean itself is ignored.
        val removeDeviceOwner = handler.apnRemoveDeviceOwnerLazy.value
        // Defer makes ApnRemoveSupplier build its Completable on each subscription, not when this
        // mapper runs.
        return Completable.defer(ApnRemoveSupplier(removeDeviceOwner, info))
    }
}
