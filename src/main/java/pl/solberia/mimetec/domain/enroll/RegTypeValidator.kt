/*
 * Decides whether a registration type fits the device's current admin role and Knox support,
 * returning a result code instead of throwing.
 */
package pl.solberia.mimetec.domain.enroll

import app.restriction.settings.ProviderSnapshot
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType.AFW_BYOD
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType.AFW_DEVICE_OWNER
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType.ANTI_FRAUD
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType.KNOX_MDM
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.enroll.EnrollRegTypeValidationResult.DEVICE_OWNER_NOT_POSSIBLE
import pl.solberia.mimetec.domain.enroll.EnrollRegTypeValidationResult.KNOX_NOT_SUPPORTED
import pl.solberia.mimetec.domain.enroll.EnrollRegTypeValidationResult.ONLY_DEVICE_OWNER_ALLOWED
import pl.solberia.mimetec.domain.enroll.EnrollRegTypeValidationResult.ONLY_PROFILE_OWNER_ALLOWED
import pl.solberia.mimetec.domain.enroll.EnrollRegTypeValidationResult.VALID

class RegTypeValidator(
    val adminApi: AdminApi,
    val knoxSupportInfoApi: ProviderSnapshot
) {
    /**
     * Branches are tried in order and the first match wins, so device owner state outranks the
     * Knox check. Example: a device owner asked for KNOX_MDM gets ONLY_DEVICE_OWNER_ALLOWED even
     * when Knox is present.
     */
    fun validate(regType: RegType): EnrollRegTypeValidationResult = when {
        // Being device owner, or in device owner provisioning, accepts only AFW_DEVICE_OWNER and
        // ANTI_FRAUD.
        adminApi.isDeviceOwner() || adminApi.isDeviceOwnerProvisioning() -> when (regType) {
            AFW_DEVICE_OWNER, ANTI_FRAUD -> VALID
            else -> ONLY_DEVICE_OWNER_ALLOWED
        }
        // KNOX_MDM is valid only where the Knox snapshot reports presence, whatever the profile
        // owner state.
        regType == KNOX_MDM -> when {
            knoxSupportInfoApi.isPresent() -> VALID
            else -> KNOX_NOT_SUPPORTED
        }
        // Device owner types reach this branch only on a device that is neither device owner nor
        // being provisioned as one.
        regType == AFW_DEVICE_OWNER || regType == ANTI_FRAUD -> when {
            adminApi.isDeviceOwner() -> VALID
            else -> DEVICE_OWNER_NOT_POSSIBLE
        }
        // A profile owner accepts only AFW_BYOD; with no admin role, any type left over falls
        // through to VALID.
        adminApi.isProfileOwner() -> when (regType) {
            AFW_BYOD -> VALID
            else -> ONLY_PROFILE_OWNER_ALLOWED
        }
        else -> VALID
    }
}
