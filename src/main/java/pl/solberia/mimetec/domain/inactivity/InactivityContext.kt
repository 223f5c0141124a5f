/*
 * Groups what the inactivity check and its follow-up actions read: the PelleTia switch and state,
 * the CalendarSources whose connectionRepository supplies the location time, the deactivate and
 * wipe handlers, the deactivate sender, the loading event bus and the policy repository. The
 * handlers are wrapped in dagger.Lazy, so each is built only on its first get().
 */
package pl.solberia.mimetec.domain.inactivity

import app.calendar.CalendarSources
import app.policy5.PolicyRepository
import devicepolicy.wipe.ResetAction
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import pl.solberia.mimetec.domain.pelletia.PelleTia
import pl.solberia.mimetec.domain.pelletia.PelleTiaSwitch
import dagger.Lazy

class InactivityContext(
    val inactivityPelleTiaRepo: PelleTiaSwitch,
    val calculator: CalendarSources,
    val deactivateByRegistration: Lazy<DeactivateHandler>,
    val wipeByRegistration: Lazy<ResetAction>,
    val deactivateSender: DeactivateSender,
    val loadingMessageEventBus: DeviceEventBus,
    val policyRepo: PolicyRepository,
    val pelleTia: PelleTia
)
