/*
 * Holder that gives CancelEnforcingFunction and EnforceFunction a shared lock task manager.
 */
package pl.solberia.mimetec.domain.location.state

import pl.solberia.mimetec.domain.location.LocationStatusListener
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager

class DeviceOwnerLocationEnforcingAndroidP(
    val lockTaskManager: DeviceOwnerLockTaskManager,
    val meltaTraRepo: LocationStatusListener
)
