/*
 * An RxJava Action that picks its work by kind. first and second are stored as Any and cast only
 * inside run, so the caller must pass types that match the kind. If they do not match, run fails
 * with a ClassCastException. Kind 0 touches only the profile's source. Any other kind writes the
 * activation data into the registration and settings repositories and then sends messaging topic
 * tokens.
 */
package pl.solberia.mimetec.domain.cmd.files

import pl.solberia.mimetec.domain.cmd.files.FilesProfileRemove as FilesProfileDel
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceDependencies
import registration3.RegistrationOrganizationInfo

/**
 * Kind 0 marks a geofencing files profile as coming from a task; any other kind stores the
 * data received on device activation and subscribes to the messaging topics.
 */
class ProfileActionRunnable(
    kind: Int,
    first: Any,
    second: Any,
) : Action {
    private val kind: Int = kind
    private val first: Any = first
    private val second: Any = second
    override fun run() {
        when (this.kind) {
            0 -> run {
                val command = this.first as FilesProfileDel
                val payload = this.second as FilesProfileDelData
                // The profile's source becomes TASK. The profile itself is neither removed nor
                // changed in any other way.
                command.profileDao.updateProfileSource(
                    payload.profileInfo,
                    ProfileSource.TASK
                )
            }

            else -> run {
                val dependencies = this.first as ActivateDeviceDependencies
                val data = this.second as ActivateDeviceData
                val user = data.user
                // With no user in the activation data, the stored user info is left as it is.
                if (user != null) {

                    val userInfoRepo = dependencies.registrationInfoRepo
                    // fetchUserInfo must already return a value. If it returns null, the !! throws
                    // and the rest of the activation data is not stored.
                    userInfoRepo.setUserInfo(userInfoRepo.fetchUserInfo()!!.copy(
                        name = user.firstName + " " + user.lastName,
                        mail = user.email
                    ))
                }
                val org = data.organization
                // hostName comes from the credentials repository, not from the activation payload.
                val organizationInfo = RegistrationOrganizationInfo(
                    name = org.name,
                    address = org.address,
                    city = org.city,
                    phone = org.phone,
                    mail = org.email,
                    hostName = dependencies.credentialsRepo.getServerAddress()
                )
                val registrationInfoRepo = dependencies.registrationInfoRepo
                registrationInfoRepo.setOrganizationInfo(organizationInfo)
                val settings = dependencies.settingsRepo

                // This is set on every activation, unlike the optional values below.
                settings.setHttpUnauthorizedReaction(data.unauthorizedReaction)

                val eula = data.eula
                // Each optional value is written only when present. A null leaves the previously
                // stored setting unchanged.
                if (eula != null) {
                    settings.setCustomEula(eula)
                }

                val token = data.enterpriseToken
                if (token != null) {
                    registrationInfoRepo.setRegistrationCode(token)
                }
                val dataUsagePermissionRequired = data.dataUsagePermissionRequired
                if (dataUsagePermissionRequired != null) {
                    settings.setCustomEulaEnabled(dataUsagePermissionRequired)
                }
                val topics = dependencies.topicSubscriptionManager
                val messagingApi = topics.cloudMessagingApi
                // The general token is sent for every activation, whatever the registration type.
                messagingApi.sendToken("solberia-general")
                val repo = topics.repo
                if (repo.getRegType() != RegType.NOT_REGISTERED) {
                    // A host ending in ":8443" gives "solberia-server-8443". A host with no colon is
                    // used whole.
                    messagingApi.sendToken("solberia-server-" + repo.getServerAddress().substringAfterLast(":"))
                }
            }
        }
    }
}
