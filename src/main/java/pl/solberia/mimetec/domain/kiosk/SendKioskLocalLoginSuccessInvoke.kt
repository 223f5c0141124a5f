package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable

/**
 * Sends a saved local kiosk login to the server; KioskLocalLoginMapper runs it after saving and
 * before the unsent entry is deleted.
 */
internal class SendKioskLocalLoginSuccessInvoke(
        private val owner: KioskLoginContext,
        private val data: KioskUnlockData
) : () -> Completable {
    override fun invoke(): Completable = owner.sender.unlock(data)
}
