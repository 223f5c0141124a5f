package pl.solberia.mimetec.app.service.kiosk

import app.policy5.PolicyApiBundle
import io.reactivex.rxjava3.functions.Action

/**
 * Kind 1, the one its caller uses, takes a PolicyApiBundle and turns the kiosk-mode restriction
 * back on (setters of this group take enabled, so true turns it on).
 */
class KioskTask(
    private val kind: Int,
    private val target: Any,
) : Action {
    override fun run() {
        (target as PolicyApiBundle).deviceSettingsApi.setKioskModeEnabled(true)
    }
}
