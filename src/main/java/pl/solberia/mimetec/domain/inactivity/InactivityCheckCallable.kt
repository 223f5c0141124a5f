package pl.solberia.mimetec.domain.inactivity

import app.policy.InactivePolicyDto as InactivityPolicyDto
import java.util.concurrent.Callable

class InactivityCheckCallable(
    private val data: InactivityPolicyDto,
    private val context: InactivityContext
) : Callable<Boolean> {
    // True when lost mode is already on or the time since data.threshold has reached the allowed period.
    override fun call(): Boolean {
        // Example: now 10,000 and threshold 3,000 give true when the last server contact is at or
        // before 7,000. With no contact recorded, the current time is used instead.
        return if (context.inactivityPelleTiaRepo.isEnabled()) true
        else System.currentTimeMillis() - data.threshold >= (context.calculator.connectionRepository.getLocation()?.time ?: System.currentTimeMillis())
    }
}
