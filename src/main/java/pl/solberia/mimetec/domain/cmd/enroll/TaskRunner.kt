/*
 * Action whose effect depends on purpose: it stops a repository, clears one, or resets a count to
 * zero on the given target.
 */
package pl.solberia.mimetec.domain.cmd.enroll

import app.enrollment.EnrollmentUseCase
import app.profile.serial.SplashPresenter
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.pelletia.PelleTiaUnlockSequence

// Shared action: purpose selects which step runs on the target.
class TaskRunner(
    private val purpose: Int,
    private val target: Any,
) : Action {
    override fun run() {
        // The target must match purpose or run throws ClassCastException. Any purpose other than
        // 0, 1 or 2 treats the target as a SplashPresenter.
        when (purpose) {
            0 -> (target as EnrollAntiFraud).directBootRepo.stop()
            1 -> (target as PelleTiaUnlockSequence).repo.clear()
            2 -> (target as EnrollmentUseCase).settingsRepo.count = 0
            else -> (target as SplashPresenter).settingsService.count = 0
        }
    }
}
