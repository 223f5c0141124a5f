/*
 * Bundles the policy repository, the timer controller that reschedules inactivity work, and the
 * PelleTia switch checked before rescheduling.
 */
package pl.solberia.mimetec.domain.inactivity

import app.devicecontrol.TimerController
import app.policy5.PolicyRepository
import pl.solberia.mimetec.domain.pelletia.PelleTiaSwitch

class InactivityWork(
    val policyRepo: PolicyRepository,
    val workSchedulerApi: TimerController,
    val inactivityPelleTiaRepo: PelleTiaSwitch
)
