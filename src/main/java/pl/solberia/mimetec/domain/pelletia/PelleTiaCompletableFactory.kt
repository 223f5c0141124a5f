package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.registration.ActivateLicense
import pl.solberia.mimetec.domain.registration.HardwareKeyCancelHandler

/**
 * Kind 0 (built with a photo sender) takes a lost-mode photo and sends it. The camera is let on
 * for the shot and set back to what the policy says afterwards, whether or not the shot
 * succeeded. Kind 1 (built with an ActivateLicense) fails the licence activation on the first
 * hardware key the user presses while it runs.
 */
class PelleTiaCompletableFactory(
    val kind: Int,
    private val target: Any
) : Supplier<CompletableSource> {

    override fun get(): CompletableSource = when (kind) {
        1 -> (target as ActivateLicense).hardwareKeyPressEventBus.keyEvents
            .flatMapCompletable(HardwareKeyCancelHandler)
        else -> {
            val sender = target as PelleTiaPhotoSender
            Single.fromCallable {
                sender.adminApi.setCameraDisabled(false)
                try {
                    sender.cameraApi.createFile()
                } finally {
                    sender.adminApi.setCameraDisabled(sender.policyRepo.isCameraDisabled())
                }
            }.flatMapCompletable(SendPhotoMapper(sender))
        }
    }
}
