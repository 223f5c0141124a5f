/*
 * On any error, disables the kiosk in the repository. It then unlocks the kiosk when a device
 * admin is active, and unblocks phone control when Knox is activated.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Consumer

class KioskErrorConsumer(
        private val interactor: KioskService
) : Consumer<Throwable> {
    override fun accept(t: Throwable) = interactor.run {
        repo.setEnabled(false)

        if (adminApi.isAnyAdminActive) {
            kioskApi.unlockKiosk()
        }

        knoxApi.run {
            if (isActivated()) {
                getPhoneControl().unblock()
            }
        }
    }
}
