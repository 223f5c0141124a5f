/*
 * Answers two questions from admin state, registration type, first-status flag, Knox license flag
 * and stored bearer token. Both answers start from whether any admin is active.
 */
package pl.solberia.mimetec.domain.registration

import credentials.CredentialsRepository2
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.status.FirstStatusRepository
import registration.RegistrationHandler

/**
 * Service responsible for determining if the device requires registration
 * based on its management mode and current status.
 */
class RegistrationStateChecker(
    private val regTypeProvider: SolberiaRepositoryHolder,
    private val firstStatusRepo: FirstStatusRepository,
    private val adminApi: AdminApi,
    private val knoxLicenseRepo: RegistrationHandler,
    private val credentialsRepo: CredentialsRepository2
) {
    fun requiresRegistration(): Boolean {
        // With no active admin, registration is never required, whatever the type.
        if (!adminApi.isAnyAdminActive) {
            return false
        }

        // Registration types not listed here fall to the else branch and give false.
        return when (regTypeProvider.repo.getRegistrationType()) {
            RegType.ANDROID_MDM -> {
                // Android MDM depends only on the Knox license handler's enabled flag.
                knoxLicenseRepo.isEnabled
            }

            RegType.KNOX_MDM,
            RegType.AFW_DEVICE_OWNER -> {
                // All three must hold, so once the first status is sent, or while the bearer is
                // blank, registration is not required.
                adminApi.isDeviceOwner()
                        && !firstStatusRepo.isFirstStatusSent()
                        && credentialsRepo.getBearer().isNotBlank()
            }

            RegType.AFW_BYOD -> {
                // True whenever the app is not profile owner; as profile owner, true only until
                // the first status is sent.
                !adminApi.isProfileOwner()
                        || (adminApi.isProfileOwner() && !firstStatusRepo.isFirstStatusSent())
            }

            else -> {
                false
            }
        }
    }

    /**
     * Unlike requiresRegistration, this ignores the registration type and needs only an active
     * admin and a sent first status.
     */
    fun isReadyForStatus(): Boolean = adminApi.isAnyAdminActive && firstStatusRepo.isFirstStatusSent()
}
