package pl.solberia.mimetec.domain.rtc

import app.devicecontrol.Reboot
import app.policy5.PolicyRepository

/**
 * What the RTC session commands act on around a session: the pending reboot and the policy
 * repository.
 */
class RtcManager(
    val reboot: Reboot,
    val repo: PolicyRepository,
)
