/*
 * Groups the APIs handed to the Enable*Restriction actions, which use only deviceSettingsApi.
 */
package app.policy5

import app.devicecontrol.FeatureToggles
import app.devicecontrol.TimerController
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.api.AdminApi

class PolicyApiBundle(
    adminApi: AdminApi,
    val knoxApi: KnoxFacade,
    val workSchedulerApi: TimerController,
    val revokeMaxTimeToLock: MaxTimeToLockRevoker,
) {
    /**
     * Read once at construction; adminApi itself is not kept as a property.
     */
    val deviceSettingsApi: FeatureToggles = adminApi.userRestrictionsApi
}
