package pl.solberia.mimetec.domain.pelletia

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

/**
 * Kind 0 (the only kind built with a photo sender) takes a lost-mode photo and sends it. The
 * camera is let on for the shot and set back to what the policy says afterwards, whether or not
 * the shot succeeded.
 */
class PelleTiaCompletableFactory(
    val kind: Int,
    private val sender: PelleTiaPhotoSender
) : Supplier<CompletableSource> {

    override fun get(): CompletableSource =
        Single.fromCallable {
            sender.adminApi.setCameraDisabled(false)
            try {
                sender.cameraApi.createFile()
            } finally {
                sender.adminApi.setCameraDisabled(sender.policyRepo.isCameraDisabled())
            }
        }.flatMapCompletable(SendPhotoMapper(sender))
}
