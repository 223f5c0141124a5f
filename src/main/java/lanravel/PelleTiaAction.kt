package lanravel

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.pelletia.PelleTia

/**
 * Kind 0 hides the lost-mode view; any other kind clears stored lost-mode state from a PelleTia
 * payload.
 */
class PelleTiaAction(val kind: Int, val payload: Any?) : Action {
	override fun run() {
		when (kind) {
			0 -> {
				// ViewPelleTiaActions.disable
				(payload as ViewPelleTiaActions).run {
					viewApi.disablePelleTia()
				}
			}
			else -> {
				(payload as PelleTia).run {
					repo.resetPelleTia()
					repo.disable()
					sendPelleTiaStatus.sendInBackground()
					inactivityPelleTiaRepo.refresh()
				}
			}
		}
	}
}
