/*
 * Runs one of four steps chosen by action and casts target to the type that step uses.
 * DeactivationSequence passes code 0 to clear certificates. Code 1 records the kiosk unlock time
 * and sends a disabled status, then schedules or cancels the scheduler based on the kiosk
 * settings. Code 2 resets first-status, enrollment and event-bus state and checks password status
 * after five minutes. Any other code dismisses the safe mode dialog.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers
import pl.solberia.mimetec.domain.kiosk.KioskStatusData
import pl.solberia.mimetec.domain.kiosk.afw.DisableKioskDeviceOwner
import pl.solberia.mimetec.domain.status.StatusReceivedUseCase
import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity
import domain.rx.subscribeIgnoring
import java.util.concurrent.TimeUnit

class DeactivationTask(
    val action: Int,
    val target: Any
) : Action {

    override fun run() {
        when (action) {
            0 -> (target as DeactivationSequence).certificatePort.clear()
            1 -> {
                val owner = target as DisableKioskDeviceOwner
                val handleKioskDisabled = owner.handleKioskDisabled
                val sendKioskDisabled = handleKioskDisabled.sendKioskDisabled
                val now = System.currentTimeMillis()
                sendKioskDisabled.repo.setUnlockTime(now)
                val status = KioskStatusData(time = now, enabled = false)
                sendKioskDisabled.sender.disable(status).subscribeIgnoring()
                val kioskRepo = handleKioskDisabled.repo
                val settings = kioskRepo.getSettings()
                val schedulerApi = handleKioskDisabled.schedulerApi
                val maxDisableMinutes = settings?.maxDisableTimeInMinutes
                if (maxDisableMinutes != null) {
                    // If no unlock time is stored, this throws NullPointerException.
                    val unlockTime = kioskRepo.getUnlockTime()!!
                    // End of the allowed disable period, measured from the unlock time
                    val disableEnd = unlockTime + (maxDisableMinutes.toInt() * 60_000L)
                    val currentTime = System.currentTimeMillis()
                    // The delay comes out negative if the period has already ended, and it is
                    // passed to schedule unchanged.
                    val delay = disableEnd - currentTime
                    schedulerApi.schedule(delay)
                } else {
                    schedulerApi.cancel()
                }
            }
            2 -> {
                val useCase = target as StatusReceivedUseCase
                useCase.firstStatusRepo.clear()
                useCase.loadingMessageEventBus.clearSubject()
                useCase.registrationInfoRepo.setEnrolled(false)
                useCase.allowBackgroundActivity.syncKnoxPolicy()
                val verifyStatus = useCase.verifyPasswordStatus
                // The timer runs on the computation scheduler, and verify is subscribed only after
                // the five minutes complete.
                val timer = Completable.timer(5, TimeUnit.MINUTES, Schedulers.computation())
                timer.andThen(verifyStatus.verifyPasswordStatus.verify()).subscribeIgnoring()
            }
            else -> (target as ManageSpaceSafeModeActivity).dialogPresenter.dismiss()
        }
    }

}
