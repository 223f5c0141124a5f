/*
 * Implements ApnRemovalHandler on top of DevicePolicyManager's override-APN calls, always acting
 * as adminComponent. add and update first turn a DeviceOwnerApnDto into an APN setting through
 * settingsMapper and then pass it to the platform, returning its result. enable and disable
 * delegate to ApnOverrideEnabler and ApnOverrideDisabler.
 */
package apn

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import apn.profile.DeviceOwnerApnDto
import pl.solberia.mimetec.domain.apn.ApnRemovalHandler

class ApnOverridePolicy(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName,
    private val settingsMapper: ApnSettingMapper
): ApnRemovalHandler {

    override fun enable() = ApnOverrideEnabler.enableOverrideApns(devicePolicyManager, adminComponent)

    override fun remove(id: Int): Boolean {
        return devicePolicyManager.removeOverrideApn(adminComponent, id)
    }

    override fun add(data: DeviceOwnerApnDto): Int {
        val setting = settingsMapper.toApnSetting(data)
        return devicePolicyManager.addOverrideApn(adminComponent, setting)

    }

    override fun disable() = ApnOverrideDisabler.disableOverrideApns(devicePolicyManager, adminComponent)

    override fun removeAll() {
        // Reads the current override list once, then removes each entry by its id through
        // ApnOverrideRemover; an empty list does nothing.
        val apnProfiles = devicePolicyManager.getOverrideApns(adminComponent)
        for (apnProfile in apnProfiles) {
            ApnOverrideRemover.removeOverrideApn(devicePolicyManager, adminComponent, apnProfile.id)
        }
    }

    override fun update(id: Int, data: DeviceOwnerApnDto): Boolean {
        val setting = settingsMapper.toApnSetting(data)
        return devicePolicyManager.updateOverrideApn(adminComponent, id, setting)
    }

}
