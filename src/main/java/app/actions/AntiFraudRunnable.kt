/*
 * Runs one of three unrelated side effects, chosen by runnableId: it opens the anti-fraud
 * enrollment screen, emits Idle on the sync event bus, or turns location on. Each branch casts
 * parameter to the type it needs, so a parameter of the wrong type throws ClassCastException.
 */
package app.actions

import android.content.Intent
import app.common.Idle
import location.LocationPolicyManager
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.app.ui.enroll.antifraud.AntiFraudEnrollActivity
import pl.solberia.mimetec.domain.cmd.cloudmessaging.SyncConnect

class AntiFraudRunnable(
    private val runnableId: Int,
    private val parameter: Any
) : Action {

    override fun run() {
        when (runnableId) {
            0 -> with(parameter as DeviceActionsImpl) {
                context.startActivity(
                    Intent(
                        context,
                        AntiFraudEnrollActivity::class.java
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            1 -> with(parameter as SyncConnect) {
                syncEventBus.emit(Idle)
            }
            else -> with(parameter as LocationPolicyManager) {
                with(adminApi) {
                    // Turns location on through the device admin, as an enforced location state does.
                    setLocationEnabled(true)
                }
            }
        }
    }
}
